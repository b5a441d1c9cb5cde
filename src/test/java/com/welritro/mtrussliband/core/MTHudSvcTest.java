/*
 * Creates MTHudSvc through Robolectric and checks the overlay it adds to the window manager. After
 * a full-screen layout and a draw, a tap in the top-left corner is consumed without stopping the
 * service. Tapping down the centre column eventually hits OK, which stops the service and calls
 * System.exit(0).
 */
package com.welritro.mtrussliband.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.welritro.mtrussliband.ExitTrap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class MTHudSvcTest {

	private static boolean tap(View v, int x, int y) {
		long t = SystemClock.uptimeMillis();
		// Sends only ACTION_DOWN with no matching UP. The result is whether the view consumed the
		// event, so the overlay must act on the down event alone.
		return v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	@Test
	public void overlayIsDrawnAndItsOkStopsTheServiceAndExits() {
		MTrussSDK.GLO_APP_NAME = " Lion Kingdom";
		MTHudSvc svc = Robolectric.buildService(MTHudSvc.class).create().get();
		ShadowWindowManagerImpl wm = Shadow.extract(svc.getSystemService(Context.WINDOW_SERVICE));
		// The first view added to the window manager is taken as the overlay.
		View overlay = wm.getViews().get(0);
		assertTrue(overlay instanceof FreeTrialOverView);

		DisplayMetrics dm = svc.getResources().getDisplayMetrics();
		Bitmap screen = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
		overlay.layout(0, 0, dm.widthPixels, dm.heightPixels);
		// drawing places the OK button (its touch area)
		overlay.draw(new Canvas(screen));

		// a tap beside the OK button is taken but does nothing
		assertTrue(tap(overlay, 1, 1));
		assertFalse(shadowOf(svc).isStoppedBySelf());

		// OK sits centred below the text: tap down the middle until it is hit
		final int x = dm.widthPixels / 2;
		// Taps each row at mid-width from the top. The first hit on OK calls System.exit. ExitTrap
		// turns that into an exception that ends the loop and returns the status.
		Integer status = ExitTrap.run(() -> {
			for (int y = 0; y < dm.heightPixels; y++) tap(overlay, x, y);
		});
		assertTrue(shadowOf(svc).isStoppedBySelf());
		assertEquals(Integer.valueOf(0), status);
	}
}
