/*
 * Tests the MTWapGW payment page against a fresh MTrussSDK whose listener records each status id
 * in events, with an empty MTPayment set as paramPayment. The page's posted body follows sBillType
 * and sLicOption. The bridge's updateLic reports success only for the transaction id in sTxnID.
 * Without sLicOption the page reports a general failure and finishes during setup.
 */
package com.welritro.mtrussliband.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GatewayWebView.class)
public class MTWapGWTest {

	private final List<Integer> events = new ArrayList<Integer>();
	private MTrussSDK sdk;

	@Before
	public void setUp() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// The listener keeps only the id. The ordered list lets each test assert exactly which
		// status fired, and that only one did.
		sdk = new MTrussSDK("app1", "chan1", host, (id, args) -> events.add(id), false);
		sdk.paramPayment = new MTPayment();
	}

	@Test
	public void postsTheBillTypePageAndReportsTheBridgeAnswer() throws Exception {
		// Bill type MODEL4A shows up in the body as mtpg=MTrussMODEL4, with sLicOption appended
		// after it as &txnid=T42.
		sdk.paramPayment.sBillType = "MODEL4A";
		sdk.paramPayment.sLicOption = "txnid=T42";
		sdk.paramPayment.sTxnID = "T42";
		MTWapGW gateway = Robolectric.buildActivity(MTWapGW.class).setup().get();

		GatewayWebView web = GatewayWebView.of(gateway);
		assertEquals("http://" + MTrussSDK.sURLTPC, web.postedUrl);
		assertTrue(web.posted(), web.posted().startsWith("UIDMSN=&apid=app1&cid=chan1&"));
		assertTrue(web.posted(), web.posted().endsWith("&mtpg=MTrussMODEL4&txnid=T42"));

		((MTWapGW.MtrussJSI) web.getJavascriptInterface("mtrussinterface")).updateLic("T42");
		// A matching id gives exactly one success status, sets the static bLastTransactionSuccess
		// and finishes the page.
		assertEquals(List.of(MTrussSDKListener.STATUS_PAYMENT_SUCCESS), events);
		assertTrue(MTrussSDK.bLastTransactionSuccess);
		assertTrue(gateway.isFinishing());
	}

	@Test
	public void withoutLicenceOptionReportsFailureAndFinishes() {
		MTWapGW gateway = Robolectric.buildActivity(MTWapGW.class).setup().get();

		assertEquals(List.of(MTrussSDKListener.STATUS_PAYMENT_FAILURE_GEN), events);
		assertTrue(gateway.isFinishing());
	}

	@Test
	public void licenceForAnotherTransactionFails() throws Exception {
		// A licence for T42 against transaction T43 must give the general failure, not success.
		sdk.paramPayment.sBillType = "BONTPC";
		sdk.paramPayment.sLicOption = "txnid=T42";
		sdk.paramPayment.sTxnID = "T43";
		MTWapGW gateway = Robolectric.buildActivity(MTWapGW.class).setup().get();

		((MTWapGW.MtrussJSI) GatewayWebView.of(gateway).getJavascriptInterface("mtrussinterface")).updateLic("T42");
		assertEquals(List.of(MTrussSDKListener.STATUS_PAYMENT_FAILURE_GEN), events);
	}

	@Test
	public void alertAndToastCalledOnTheBridgeThreadShow() throws Exception {
		// sLicOption is set so the page stays up for the bridge; without it the page finishes at
		// setup, as the test above shows.
		sdk.paramPayment.sLicOption = "txnid=T42";
		MTWapGW gateway = Robolectric.buildActivity(MTWapGW.class).setup().get();
		MTWapGW.MtrussJSI bridge = (MTWapGW.MtrussJSI) GatewayWebView.of(gateway).getJavascriptInterface("mtrussinterface");
		Thread alert = new Thread(() -> bridge.showAlert("Hello")), toast = new Thread(() -> bridge.showToast("Saved"));
		alert.start(); toast.start(); alert.join(); toast.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Hello", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
	}
}
