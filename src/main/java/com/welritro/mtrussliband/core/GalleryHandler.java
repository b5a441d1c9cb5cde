package com.welritro.mtrussliband.core;

import android.app.Activity;
import android.os.Bundle;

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
		setContentView(MTrussSDKHandler.menuAbove(this, sdk, new GalleryLayout(this, 1)));
	}
}
