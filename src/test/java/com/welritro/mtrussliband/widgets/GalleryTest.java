package com.welritro.mtrussliband.widgets;

import static com.welritro.mtrussliband.widgets.MenuAdapterTest.first;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.welritro.mtrussliband.core.GalleryHandler;
import com.welritro.mtrussliband.core.MTrussSDK;
import com.welritro.mtrussliband.core.MTrussSDKHandlerGalN;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
	private MTrussSDK sdk;

	@Before
	public void sdk() {
		sdk = new MTrussSDK("app", "chan", Robolectric.setupActivity(Activity.class), null, false);
	}

	@After
	public void cleanup() {
		sdk.vCleanupSDK();
	}

	@Test
	public void appCardsSkipTheHostAndACardClickReachesTheHandler() {
		MTrussSDKHandlerGalN handler = Robolectric.setupActivity(MTrussSDKHandlerGalN.class);
		AppListView apps = first(handler.findViewById(android.R.id.content), AppListView.class);
		// mtgal.json lists three apps; the host app (this package) is left out
		assertEquals(2, apps.cards.size());
		AppCardView card = apps.cards.get(0);
		assertEquals("Tower Run", card.title);
		assertEquals(3f, first(card, RatingBar.class).getRating(), 0f);

		card.performClick();
		assertEquals("Tower Run", ShadowToast.getTextOfLatestToast());
		Intent opened = shadowOf(handler).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("market://details?id=com.example.towerrun", opened.getDataString());
	}

	@Test
	public void aTileClickZoomsItAndATapOnTheImageShowsItsTitle() {
		GalleryHandler handler = Robolectric.setupActivity(GalleryHandler.class);
		GalleryLayout gallery = first(handler.findViewById(android.R.id.content), GalleryLayout.class);
		LinearLayout tiles = (LinearLayout) ((ViewGroup) gallery.getChildAt(0)).getChildAt(0);
		assertEquals(3, tiles.getChildCount());

		tiles.getChildAt(1).performClick();
		Dialog zoom = ShadowDialog.getLatestDialog();
		first(zoom.findViewById(android.R.id.content), ImageView.class).performClick();
		assertEquals("Tower Run", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aTallImageOverTheHeightLimitShrinksItsWidthToKeepItsShape() {
		GalleryItemView item = new GalleryItemView(Robolectric.setupActivity(Activity.class));
		ShapeDrawable tall = new ShapeDrawable();
		tall.setIntrinsicWidth(100);
		tall.setIntrinsicHeight(400);
		item.setImage(tall);
		View image = item.getChildAt(0);
		image.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST));
		assertEquals(75, image.getMeasuredWidth());
		assertEquals(300, image.getMeasuredHeight());
	}
}
