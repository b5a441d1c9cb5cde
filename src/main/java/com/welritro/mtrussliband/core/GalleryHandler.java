package com.welritro.mtrussliband.core;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.welritro.mtrussliband.widgets.GalleryLayout;

/**
 * Hosts the SDK's menu above a strip of the gallery read from mtgal.json.
 */
public class GalleryHandler extends Activity {
	public MTrussSDK sdk = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sdk = MTrussSDK.getInstance();
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(MTrussSDKHandler.createMenu(this, sdk), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		layout.addView(new GalleryLayout(this, 1), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		setContentView(layout);
	}
}
