package com.welritro.mtrussliband.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welritro.mtrussliband.widgets.MenuAdapter;

/**
 * Hosts the SDK's menu: a list of sdk.mtConfig.menuItems through a MenuAdapter, which becomes
 * sdk.mtConfig.menuAdapter.
 */
public class MTrussSDKHandler extends Activity {
	public MTrussSDK sdk = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sdk = MTrussSDK.getInstance();
		setContentView(createMenu(this, sdk));
	}

	static ListView createMenu(Activity activity, MTrussSDK sdk) {
		MenuAdapter adapter = new MenuAdapter(activity, sdk.mtConfig.menuItems);
		adapter.setSdk(sdk);
		sdk.mtConfig.menuAdapter = adapter;
		ListView list = new ListView(activity);
		list.setAdapter(adapter);
		return list;
	}

	/** The menu filling the screen above a strip (the gallery or the app cards). */
	static LinearLayout menuAbove(Activity activity, MTrussSDK sdk, View strip) {
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(createMenu(activity, sdk), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		layout.addView(strip, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		return layout;
	}
}
