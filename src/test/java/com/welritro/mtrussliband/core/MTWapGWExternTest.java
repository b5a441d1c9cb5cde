/*
 * Checks the MTWapGWExtern page through the GatewayWebView shadow. Its WebView posts a body with
 * the SDK's app and channel ids, ending in mtpg=MtrussReco, to sURLTPC. The mtrussinterface bridge
 * it registers closes the page, shows alerts and toasts called from other threads, and opens
 * external links. Each test first builds an MTrussSDK over a host activity, and the page takes its
 * ids from that SDK.
 */
package com.welritro.mtrussliband.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GatewayWebView.class)
public class MTWapGWExternTest {

	@Test
	public void postsTheRecommendationsPageAndCloseFinishes() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// The instance is not kept, yet app1 and chan1 appear in the posted body, so the page
		// reads them from the SDK state this constructor sets.
		new MTrussSDK("app1", "chan1", host, null, false);
		MTWapGWExtern page = Robolectric.buildActivity(MTWapGWExtern.class).setup().get();

		GatewayWebView web = GatewayWebView.of(page);
		assertEquals("http://" + MTrussSDK.sURLTPC, web.postedUrl);
		// The body starts with an empty UIDMSN value before the ids.
		assertTrue(web.posted(), web.posted().startsWith("UIDMSN=&apid=app1&cid=chan1&"));
		assertTrue(web.posted(), web.posted().endsWith("&mtpg=MtrussReco"));
		assertFalse(page.isFinishing());

		((MTWapGWExtern.MtrussJSIExtern) web.getJavascriptInterface("mtrussinterface")).close();
		assertTrue(page.isFinishing());
	}

	private static MTWapGWExtern.MtrussJSIExtern bridge(MTWapGWExtern page) {
		return (MTWapGWExtern.MtrussJSIExtern) GatewayWebView.of(page).getJavascriptInterface("mtrussinterface");
	}

	@Test
	public void alertAndToastCalledOnTheBridgeThreadShow() throws Exception {
		new MTrussSDK("app1", "chan1", Robolectric.setupActivity(Activity.class), null, false);
		MTWapGWExtern.MtrussJSIExtern bridge = bridge(Robolectric.setupActivity(MTWapGWExtern.class));
		Thread alert = new Thread(() -> bridge.showAlert("Hello")), toast = new Thread(() -> bridge.showToast("Saved"));
		// Both bridge calls run off the main thread. Their dialog and toast appear only after the
		// main looper is idled, so the bridge posts that UI work to the main thread.
		alert.start(); toast.start(); alert.join(); toast.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Hello", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anExternalLinkOpensAndOneNothingHandlesLeavesThePageUp() {
		new MTrussSDK("app1", "chan1", Robolectric.setupActivity(Activity.class), null, false);
		MTWapGWExtern page = Robolectric.setupActivity(MTWapGWExtern.class);
		bridge(page).openextURL("https://example.com/app");
		Intent opened = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("https://example.com/app", opened.getDataString());
		assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE));

		// With checkActivities(true), startActivity throws when no activity resolves the intent.
		// The page must stay open after such a link.
		shadowOf(page.getApplication()).checkActivities(true);
		bridge(page).openextURL("nosuchapp://open");
		assertFalse(page.isFinishing());
	}
}
