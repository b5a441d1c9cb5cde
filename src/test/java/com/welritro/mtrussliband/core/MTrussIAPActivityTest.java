package com.welritro.mtrussliband.core;

import static com.welritro.mtrussliband.core.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welritro.mtrussliband.stub.BillingServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GatewayWebView.class)
public class MTrussIAPActivityTest {

	private BillingServer server;

	@Before
	public void setUp() throws Exception {
		server = StandIn.start();
		server.addItem("KAR_INAPP_10", "Ten lives", "0.99");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/**
	 * After setup the purchase proceeds on its own, so callers poll with waitFor for what it
	 * starts or shows.
	 */
	private MTrussIAPActivity buy(String sku) {
		MTPayment payment = new MTPayment();
		payment.sAppID = "app1";
		payment.sChanID = "chan1";
		payment.sGPlaySKU = sku;
		payment.sGPlayPackage = "com.m2funpremium.lionkingdom";
		payment.sGPlayDeveloperPayload = "12345";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MTrussIAPActivity.class)
				.putExtra("MTRUSS_PAY_OBJ", payment);
		return Robolectric.buildActivity(MTrussIAPActivity.class, intent).setup().get();
	}

	/** The SDK opens the gateway page; it is run as a browser would, and the purchase ends. */
	private ShadowActivity payAtGateway(MTrussIAPActivity iap) throws Exception {
		// The activity starts the gateway asynchronously, so this polls until a started intent
		// shows up. That intent must target MTWapGW.
		Intent gateway = waitFor(() -> shadowOf(iap).getNextStartedActivity());
		assertEquals(MTWapGW.class.getName(), gateway.getComponent().getClassName());
		GatewayWebView.of(Robolectric.buildActivity(MTWapGW.class, gateway).setup().get()).runPage();
		waitFor(iap::isFinishing);
		return shadowOf(iap);
	}

	/**
	 * Depth-first search for the first ListView in the tree. It gives null while none is shown, so
	 * waitFor keeps polling until the options list appears.
	 */
	private static ListView findList(View v) {
		if (v instanceof ListView) return (ListView) v;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				ListView found = findList(((ViewGroup) v).getChildAt(i));
				if (found != null) return found;
			}
		}
		return null;
	}

	@Test
	public void paidPurchaseOfTheChosenOptionReturnsSignedData() throws Exception {
		server.addOption("KAR_INAPP_10", "card10", "Pay by card", "Pick a way to pay", "0.99");
		server.addOption("KAR_INAPP_10", "sms10", "Pay by SMS", "", "1.20");
		server.markPaid("KAR_INAPP_10");
		MTrussIAPActivity iap = buy("KAR_INAPP_10");

		ListView options = waitFor(() -> findList(iap.findViewById(android.R.id.content)));
		assertEquals(2, options.getCount());
		// Position 1 is the second option added, sms10, which the signed data must then name as
		// its skuId.
		options.performItemClick(null, 1, 1);

		ShadowActivity result = payAtGateway(iap);
		assertEquals(Activity.RESULT_OK, result.getResultCode());
		String data = result.getResultIntent().getStringExtra("INAPP_PURCHASE_DATA");
		String signature = result.getResultIntent().getStringExtra("INAPP_DATA_SIGNATURE");
		assertTrue(data, data.contains("\"productId\":\"KAR_INAPP_10\"") && data.contains("\"skuId\":\"sms10\""));
		// The returned data must verify against the server's public key with the returned
		// signature.
		assertTrue(BillingSecurity.verifyData(server.publicKey(), data, signature));
	}

	@Test
	public void unpaidPurchaseWithoutOptionsIsCancelled() throws Exception {
		// With no options and no payment, the purchase goes straight to the gateway. It ends
		// cancelled with RESPONSE_CODE 0 and empty data and signature.
		ShadowActivity result = payAtGateway(buy("KAR_INAPP_10"));

		assertEquals(Activity.RESULT_CANCELED, result.getResultCode());
		assertEquals(0, result.getResultIntent().getIntExtra("RESPONSE_CODE", -1));
		assertEquals("", result.getResultIntent().getStringExtra("INAPP_PURCHASE_DATA"));
		assertEquals("", result.getResultIntent().getStringExtra("INAPP_DATA_SIGNATURE"));
	}

	@Test
	public void backCancels() throws Exception {
		server.markPaid("KAR_INAPP_10");
		MTrussIAPActivity iap = buy("KAR_INAPP_10");
		// Waiting for the gateway start shows the purchase is under way before back is pressed.
		// Back then cancels with empty purchase data, even though the item is paid.
		waitFor(() -> shadowOf(iap).getNextStartedActivity());

		iap.onBackPressed();
		waitFor(iap::isFinishing);

		assertEquals(Activity.RESULT_CANCELED, shadowOf(iap).getResultCode());
		assertEquals("", shadowOf(iap).getResultIntent().getStringExtra("INAPP_PURCHASE_DATA"));
	}
}
