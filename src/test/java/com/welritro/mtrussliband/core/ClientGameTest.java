package com.welritro.mtrussliband.core;

import static com.welritro.mtrussliband.core.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.welritro.mtrussliband.ExitTrap;
import com.welritro.mtrussliband.stub.BillingServer;
import com.welritro.mtrussliband.widgets.MessageDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GatewayWebView.class)
public class ClientGameTest {

	private BillingServer server;
	private ClientGame game;

	@Before
	public void setUp() throws Exception {
		server = StandIn.start();
		server.addItem("KAR_INAPP_10", "Ten lives", "0.99");
		// bindService starts the app's own service from the manifest, as Android does
		System.setProperty("robolectric.bindRealServices", "true");
		game = Robolectric.buildActivity(ClientGame.class).setup().get();
		// Runs the work queued on the main looper during setup, such as service connection
		// callbacks, before any test clicks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@After
	public void tearDown() {
		// Cleared so later tests in the same JVM do not bind real services.
		System.clearProperty("robolectric.bindRealServices");
		server.stop();
	}

	/**
	 * Searches only the direct children of the content view's first child and treats each one as a
	 * Button. No match fails the test with an AssertionError.
	 */
	private Button button(String text) {
		ViewGroup content = game.findViewById(android.R.id.content);
		ViewGroup buttons = (ViewGroup) content.getChildAt(0);
		for (int i = 0; i < buttons.getChildCount(); i++) {
			View b = buttons.getChildAt(i);
			if (((Button) b).getText().toString().equals(text)) return (Button) b;
		}
		throw new AssertionError("no button " + text);
	}

	@Test
	public void inAppPurchaseBuysThroughTheBillingServiceAndEndsUnpaid() throws Exception {
		button("In App Purchase").performClick();
		// the bound service's buy intent, started for request code 12356
		ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
		// Request code 12356 is the one the app starts the buy intent with; the result comes back
		// under it.
		assertEquals(12356, started.requestCode);
		Intent buy = started.intent;
		// the same start, also kept in the plain list of started activities
		assertEquals(buy, shadowOf(game).getNextStartedActivity());
		assertEquals(MTrussIAPActivity.class.getName(), buy.getComponent().getClassName());
		MTPayment payment = buy.getParcelableExtra("MTRUSS_PAY_OBJ");
		assertEquals("KAR_INAPP_10", payment.sGPlaySKU);
		assertEquals("12345", payment.sGPlayDeveloperPayload);

		// the purchase runs against the stand-in: nothing is paid, so it is cancelled
		MTrussIAPActivity iap = Robolectric.buildActivity(MTrussIAPActivity.class, buy).setup().get();
		Intent gateway = waitFor(() -> shadowOf(iap).getNextStartedActivity());
		GatewayWebView.of(Robolectric.buildActivity(MTWapGW.class, gateway).setup().get()).runPage();
		waitFor(iap::isFinishing);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(iap).getResultCode());
		assertEquals("", shadowOf(iap).getResultIntent().getStringExtra("INAPP_PURCHASE_DATA"));
	}

	@Test
	public void wrapperUiShowsTheMessageDialogAndForceExitEndsTheProcess() {
		button("Run Wrapper UI").performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof MessageDialog);
		assertTrue(dialog.isShowing());

		// ExitTrap turns System.exit into a returned status, so 0 here means Force Exit called
		// System.exit(0).
		assertEquals(Integer.valueOf(0), ExitTrap.run(() -> button("Force Exit").performClick()));
	}
}
