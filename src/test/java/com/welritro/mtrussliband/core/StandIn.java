package com.welritro.mtrussliband.core;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welritro.mtrussliband.stub.BillingServer;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/** Test helper: the loopback billing stand-in for one test, and waiting on the library's threads. */
final class StandIn {

	/** Starts a stand-in on a free loopback port and points the library's server settings at it. */
	static BillingServer start() throws Exception {
		BillingServer server = new BillingServer(0);
		connect(server, "/iap");
		return server;
	}

	/** IapHelper reads the connector once, when its single instance is made: drop that instance. */
	static void connect(BillingServer server, String path) throws Exception {
		MTrussSDK.sConnector = "127.0.0.1:" + server.getPort() + path;
		MTrussSDK.sURLTPC = "127.0.0.1:" + server.getPort() + "/gw";
		Field f = IapHelper.class.getDeclaredField("instance");
		f.setAccessible(true);
		f.set(null, null);
	}

	/** Runs the main looper until c gives something other than null or false (10 s at most). */
	static <T> T waitFor(Callable<T> c) throws Exception {
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			T v = c.call();
			if (v != null && !Boolean.FALSE.equals(v)) return v;
		}
		throw new AssertionError("timed out");
	}
}
