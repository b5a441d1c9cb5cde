package com.welritro.mtrussliband.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GatewayWebView.class)
public class MTWapGWExternTest {

	@Test
	public void postsTheRecommendationsPageAndCloseFinishes() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		new MTrussSDK("app1", "chan1", host, null, false);
		MTWapGWExtern page = Robolectric.buildActivity(MTWapGWExtern.class).setup().get();

		GatewayWebView web = GatewayWebView.of(page);
		assertEquals("http://" + MTrussSDK.sURLTPC, web.postedUrl);
		assertTrue(web.posted(), web.posted().startsWith("UIDMSN=&apid=app1&cid=chan1&"));
		assertTrue(web.posted(), web.posted().endsWith("&mtpg=MtrussReco"));
		assertFalse(page.isFinishing());

		((MTWapGWExtern.MtrussJSIExtern) web.getJavascriptInterface("mtrussinterface")).close();
		assertTrue(page.isFinishing());
	}
}
