package com.welritro.mtrussliband.lib;

import android.util.Base64;

public class Codec {

	/** Base64 (default flags), as keys and signatures are sent. Throws on bad input. */
	public static byte[] decode(String data) {
		return Base64.decode(data, Base64.DEFAULT);
	}

	/**
	 * The only value passed here is MTrussSDK.sConnector, which comes from a plain setting
	 * (host:port/path) and is returned as it is. No encoded string is decoded here.
	 */
	public static String decodeString(String setting) {
		return setting;
	}
}
