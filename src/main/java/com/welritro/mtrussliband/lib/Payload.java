/*
 * Holds a label string and a byte array as one record; the label starts empty and the payload null
 * until set.
 */
package com.welritro.mtrussliband.lib;

/**
 * Base of labelled byte records such as TrialLicense.
 */
public class Payload {

	private String label = "";
	private byte[] payload = null;

	public Payload() {
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String readLabel() {
		return label;
	}

	public void setPayload(byte[] payload) {
		this.payload = payload;
	}

	public byte[] getPayload() {
		return payload;
	}
}
