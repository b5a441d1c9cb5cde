package com.welritro.mtrussliband.core;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welritro.mtrussliband.stub.BillingServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Start command for ClientGame (README), not a test: Robolectric hosts the app, the loopback
 * billing stand-in serves KAR_INAPP_10 (unpaid), ClientGame is launched as Android would and
 * binds the app's billing service; then the screen is printed.
 * Run: mvn -q test -Dtest=ClientGameStart
 */
@RunWith(RobolectricTestRunner.class)
public class ClientGameStart {

	private static void print(View v, String indent) {
		String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
		System.out.println(indent + v.getClass().getSimpleName() + text + " at " + v.getLeft() + "," + v.getTop()
				+ " " + v.getWidth() + "x" + v.getHeight());
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			print(((ViewGroup) v).getChildAt(i), indent + "  ");
		}
	}

	@Test
	public void start() throws Exception {
		BillingServer server = StandIn.start();
		server.addItem("KAR_INAPP_10", "Ten lives", "0.99");
		System.setProperty("robolectric.bindRealServices", "true");
		Intent launch = new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), ClientGame.class);
		ClientGame game = Robolectric.buildActivity(ClientGame.class, launch).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("ClientGame started; billing service bound: "
				+ !shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
		print(game.findViewById(android.R.id.content), "");
		server.stop();
	}
}
