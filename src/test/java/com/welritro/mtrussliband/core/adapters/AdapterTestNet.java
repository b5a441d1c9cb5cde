package com.welritro.mtrussliband.core.adapters;

import com.welritro.mtrussliband.core.MTrussSDK;

/** A carrier adapter for the test: AdapterFactory finds it by the carrier name "TestNet". */
public class AdapterTestNet extends CustomAdapterImpl {
	public final MTrussSDK sdk;

	private AdapterTestNet(MTrussSDK sdk) {
		this.sdk = sdk;
	}
}
