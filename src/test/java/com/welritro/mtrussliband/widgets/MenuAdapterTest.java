package com.welritro.mtrussliband.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welritro.mtrussliband.core.MTrussSDK;
import com.welritro.mtrussliband.core.MTrussSDKHandler;
import com.welritro.mtrussliband.lib.ItemData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuAdapterTest {

	private static ItemData item(int id, String title) {
		ItemData d = new ItemData();
		d.id = id;
		d.title = title;
		return d;
	}

	/** The first view of the given type under g, depth first. */
	static <T extends View> T first(View g, Class<T> type) {
		if (type.isInstance(g)) return type.cast(g);
		for (int i = 0; g instanceof ViewGroup && i < ((ViewGroup) g).getChildCount(); i++) {
			T t = first(((ViewGroup) g).getChildAt(i), type);
			if (t != null) return t;
		}
		return null;
	}

	private static String title(View row) {
		return first(row, TextView.class).getText().toString();
	}

	@Test
	public void handlerListsTheRowsAndATouchHighlightsOne() {
		MTrussSDK sdk = new MTrussSDK("app", "chan", Robolectric.setupActivity(Activity.class), null, false);
		TextMenuEntry play = new TextMenuEntry(item(1, "Play/Level 1"), Robolectric.setupActivity(Activity.class));
		sdk.mtConfig.menuItems.add(new HeaderEntry(0, "Options", null));
		sdk.mtConfig.menuItems.add(play);
		sdk.mtConfig.menuItems.add(new RecommendationEntry(item(2, "Tower Run/RATING4")));

		MTrussSDKHandler handler = Robolectric.setupActivity(MTrussSDKHandler.class);
		ListView list = first(handler.findViewById(android.R.id.content), ListView.class);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, list.getChildCount());
		assertEquals("Options", title(list.getChildAt(0)));
		assertEquals("Play", title(list.getChildAt(1)));
		assertEquals("Tower Run", title(list.getChildAt(2)));
		// the recommendation's subtitle "RATING4" shows as four stars
		assertEquals(4f, first(list.getChildAt(2), RatingBar.class).getRating(), 0f);
		// the header is not clickable
		assertFalse(list.getAdapter().isEnabled(0));

		long t = SystemClock.uptimeMillis();
		list.getChildAt(1).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(play.highlighted);
		assertFalse(sdk.mtConfig.menuItems.get(2).highlighted);
		sdk.vCleanupSDK();
	}

	@Test
	public void aHalfStarRatingShowsHalfAStar() {
		View row = new RecommendationEntry(item(2, "Tower Run/RATING3.5")).createView(Robolectric.setupActivity(Activity.class));
		assertEquals(3.5f, first(row, RatingBar.class).getRating(), 0f);
	}
}
