/*
 * Adds a FreeTrialOverView filling the screen through the WindowManager when the service is
 * created and removes it when the service is destroyed. The view gets the display metrics before
 * it is added.
 */
package com.welritro.mtrussliband.core;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.WindowManager;

/**
 * Shows the trial-over overlay (FreeTrialOverView) over the whole screen while it runs; the
 * overlay's OK stops this service and ends the process.
 */
public class MTHudSvc extends Service {
	private FreeTrialOverView overView;

	@Override
	public IBinder onBind(Intent intent) {
		// Not bindable; the service only works through being started.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		overView = new FreeTrialOverView(this);
		overView.displayMetrics = getResources().getDisplayMetrics();
		// From API 26 on, TYPE_APPLICATION_OVERLAY is the required overlay type. Flags 0 leave the
		// view focusable and touchable, so it takes the input under it.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
				Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
						: WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
				0, PixelFormat.TRANSLUCENT);
		((WindowManager) getSystemService(WINDOW_SERVICE)).addView(overView, params);
	}

	@Override
	public void onDestroy() {
		((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(overView);
		// The view is removed before the service shuts down, so no overlay outlives it.
		super.onDestroy();
	}
}
