package com.welritro.mtrussliband.lib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.regex.Pattern;

public class HttpHelper {

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * POSTs the fields as a form body to url and returns the response body, or "" on any failure
	 * (never null). url2 and the last argument are not used: every caller passes url twice and 0.
	 */
	public static String fetchResponse(String url, String url2, List<FormField> fields, Context context, int unused) {
		HttpURLConnection conn = null;
		try {
			byte[] body = FormField.buildQuery(fields).getBytes("UTF-8");
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream os = conn.getOutputStream();
			os.write(body);
			os.close();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) return "";
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = is.read(buf)) > 0; ) bos.write(buf, 0, n);
			is.close();
			return bos.toString("UTF-8");
		} catch (Exception ex) {
			return "";
		} finally {
			if (conn != null) conn.disconnect();
		}
	}

	/** Undoes a route that bound the process to one network (e.g. forced mobile data). */
	public static void restoreNetworkPreference(Context context) {
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			cm.bindProcessToNetwork(null);
		} catch (Exception ex) {
		}
	}

	/** Splits on the literal separator; always at least one element ("" gives {""}). */
	public static String[] splitString(String text, String separator) {
		return (text == null ? "" : text).split(Pattern.quote(separator), -1);
	}
}
