package com.welritro.mtrussliband.lib;

import android.graphics.Bitmap;

/** Plain data of one menu row; the entries copy these fields. */
public class ItemData {

	public int id = 0;
	// title, parts separated by "/"
	public String title = "";
	public String subtitle = "";
	public String serverUrl = "";
	public String action = "";
	public String extra = "";
	public String tag = "";
	public Bitmap icon = null;
	public int count = 0;
	public String value = "0";
	public int width = 0;
	public int height = 0;
	public int padding = 0;
	public String note = "";
}
