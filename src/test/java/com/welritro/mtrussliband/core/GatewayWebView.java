package com.welritro.mtrussliband.core;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/**
 * Test helper: Robolectric's WebView neither loads pages nor runs scripts. This shadow keeps what
 * postUrl sends, and runPage plays the browser: it posts that body and makes the page script's one
 * bridge call on the object the activity registered.
 */
@Implements(WebView.class)
public class GatewayWebView extends ShadowWebView {

	String postedUrl;
	byte[] postedData;

	@Implementation
	protected void postUrl(String url, byte[] postData) {
		postedUrl = url;
		postedData = postData;
	}

	static GatewayWebView of(Activity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return Shadow.extract((WebView) content.getChildAt(0));
	}

	String posted() {
		return new String(postedData, StandardCharsets.UTF_8);
	}

	void runPage() throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(postedUrl).openConnection();
		conn.setDoOutput(true);
		conn.getOutputStream().write(postedData);
		String page = new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		Matcher m = Pattern.compile("<script>mtrussinterface\\.(\\w+)\\((\"?)(.*?)\"?\\);</script>").matcher(page);
		assertTrue(page, m.find());
		Object bridge = getJavascriptInterface("mtrussinterface");
		if (m.group(2).isEmpty()) {
			bridge.getClass().getMethod(m.group(1), int.class).invoke(bridge, Integer.parseInt(m.group(3)));
		} else {
			bridge.getClass().getMethod(m.group(1), String.class).invoke(bridge, m.group(3));
		}
	}
}
