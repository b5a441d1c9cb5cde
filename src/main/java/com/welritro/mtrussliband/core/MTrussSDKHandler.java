package com.welritro.mtrussliband.core;

import android.app.Activity;
import android.os.Bundle;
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
}
