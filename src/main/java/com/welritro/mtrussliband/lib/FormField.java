package com.welritro.mtrussliband.lib;

import java.net.URLEncoder;
import java.util.List;

/** One name/value pair of a form body. */
public class FormField {

	public final String name;
	public final String value;

	public FormField(String name, String value) {
		this.name = name;
		this.value = value;
	}

	/** The URL-encoded body "a=b&c=d"; a null value is sent empty. */
	public static String buildQuery(List fields) {
		StringBuilder sb = new StringBuilder();
		try {
			for (Object o : fields) {
				FormField f = (FormField) o;
				if (sb.length() > 0) sb.append('&');
				sb.append(URLEncoder.encode(f.name, "UTF-8")).append('=')
						.append(URLEncoder.encode(f.value == null ? "" : f.value, "UTF-8"));
			}
		} catch (java.io.UnsupportedEncodingException ex) {
			throw new RuntimeException(ex);
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		return name + "=" + value;
	}
}
