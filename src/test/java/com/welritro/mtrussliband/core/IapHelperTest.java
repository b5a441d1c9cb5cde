package com.welritro.mtrussliband.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.welritro.mtrussliband.stub.BillingServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IapHelperTest {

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

	/** Makes one request and waits for its callback: {type, bundle}. */
	private static Object[] call(Consumer<IapHelper.ActionCallback> request) throws Exception {
		// Capacity one: a second callback for the same request would make add throw
		// IllegalStateException on the callback's thread.
		BlockingQueue<Object[]> answers = new ArrayBlockingQueue<Object[]>(1);
		request.accept((type, data) -> answers.add(new Object[] {type, data}));
		// poll gives null after ten seconds, so a missing callback fails the test instead of
		// hanging it.
		Object[] answer = answers.poll(10, TimeUnit.SECONDS);
		assertNotNull("no callback", answer);
		return answer;
	}

	private static IapHelper helper() {
		return IapHelper.getInstance("app1", "chan1", RuntimeEnvironment.getApplication());
	}

	private static Bundle skus(String... skus) {
		Bundle b = new Bundle();
		b.putStringArrayList("ITEM_ID_LIST", new ArrayList<String>(Arrays.asList(skus)));
		return b;
	}

	@Test
	public void skuDetailsPurchasesAndConsume() throws Exception {
		Object[] details = call(cb -> helper().getSkuDetails(skus("KAR_INAPP_10", "NOT_SOLD"), cb));
		assertEquals(1, details[0]);
		Bundle d = (Bundle) details[1];
		assertEquals(0, d.getInt("RESPONSE_CODE"));
		assertEquals("Ten lives", new JSONObject(d.getStringArrayList("DETAILS_LIST").get(0)).getString("title"));
		// Two skus are asked for but only one entry comes back, because NOT_SOLD was never added
		// to the server.
		assertEquals(1, d.getStringArrayList("DETAILS_LIST").size());

		// unpaid: nothing is listed
		Bundle none = (Bundle) call(cb -> helper().getPurchases(cb))[1];
		assertEquals(0, none.getStringArrayList("INAPP_PURCHASE_ITEM_LIST").size());

		// Once marked paid, the server lists the item as owned. Its purchase data is signed so
		// that the key from server.publicKey verifies it.
		server.markPaid("KAR_INAPP_10");
		Bundle owned = (Bundle) call(cb -> helper().getPurchases(cb))[1];
		assertEquals(0, owned.getInt("RESPONSE_CODE"));
		assertEquals(Arrays.asList("KAR_INAPP_10"), owned.getStringArrayList("INAPP_PURCHASE_ITEM_LIST"));
		String pdata = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST").get(0);
		assertTrue(BillingSecurity.verifyData(server.publicKey(), pdata,
				owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST").get(0)));

		// The token read from the signed purchase JSON is what consumePurchase takes. After
		// consuming, the listing is empty again.
		String token = new JSONObject(pdata).getString("purchaseToken");
		Object[] consumed = call(cb -> helper().consumePurchase(3, "com.m2funpremium.lionkingdom", token, cb));
		assertEquals(1, consumed[0]);
		assertEquals(0, ((Bundle) consumed[1]).getInt("RESPONSE_CODE"));
		Bundle after = (Bundle) call(cb -> helper().getPurchases(cb))[1];
		assertEquals(0, after.getStringArrayList("INAPP_PURCHASE_ITEM_LIST").size());
	}

	@Test
	public void errorPaths() throws Exception {
		// no ITEM_ID_LIST: bad parameters, answered at once
		assertEquals(3, call(cb -> helper().getSkuDetails(new Bundle(), cb))[0]);

		// a token the server does not know: not "OK"
		Object[] refused = call(cb -> helper().consumePurchase(3, "com.m2funpremium.lionkingdom", "nope", cb));
		assertEquals(2, refused[0]);
		assertEquals(6, ((Bundle) refused[1]).getInt("RESPONSE_CODE"));

		// an answer that is not JSON (the gateway's page)
		StandIn.connect(server, "/gw");
		Object[] bad = call(cb -> helper().getSkuDetails(skus("KAR_INAPP_10"), cb));
		assertEquals(2, bad[0]);
		assertEquals(6, ((Bundle) bad[1]).getInt("RESPONSE_CODE"));

		// no answer at all
		StandIn.connect(server, "/iap");
		// The helper is back on /iap, but the server is stopped, so the request gets no answer and
		// the same type 2, code 6 comes back.
		server.stop();
		Object[] empty = call(cb -> helper().getPurchases(cb));
		assertEquals(2, empty[0]);
		assertEquals(6, ((Bundle) empty[1]).getInt("RESPONSE_CODE"));
	}
}
