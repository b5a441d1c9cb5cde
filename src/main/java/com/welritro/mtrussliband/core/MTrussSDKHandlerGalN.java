package com.welritro.mtrussliband.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.welritro.mtrussliband.widgets.AppCardView;
import com.welritro.mtrussliband.widgets.AppListView;

/**
 * Hosts the SDK's menu above a row of app cards read from mtgal.json; a selected card opens its
 * app's page (the card's url).
 */
public class MTrussSDKHandlerGalN extends Activity {
	public MTrussSDK sdk = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sdk = MTrussSDK.getInstance();
		setContentView(MTrussSDKHandler.menuAbove(this, sdk, new AppListView(this, 1)));
	}

	public void onAppCardSelected(AppCardView card) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(card.url)));
	}
}
