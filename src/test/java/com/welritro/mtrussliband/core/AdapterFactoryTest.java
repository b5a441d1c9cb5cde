/*
 * Checks that AdapterFactory.create picks an adapter by carrier name. A known name ("TestNet")
 * gives an adapter that holds the very MTrussSDK it was handed. An unknown name gives null. The
 * SDK is built over a Robolectric activity and cleaned up at the end.
 */
package com.welritro.mtrussliband.core;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.welritro.mtrussliband.core.adapters.AdapterTestNet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdapterFactoryTest {

	@Test
	public void createsTheCarriersAdapterOrNull() {
		MTrussSDK sdk = new MTrussSDK("app", "chan", Robolectric.setupActivity(Activity.class), null, false);
		// "Adapter" + carrier name, built through its private (MTrussSDK) constructor
		assertSame(sdk, ((AdapterTestNet) AdapterFactory.create("TestNet", sdk)).sdk);
		// no adapter for this carrier
		assertNull(AdapterFactory.create("NoSuchNet", sdk));
		sdk.vCleanupSDK();
	}
}
