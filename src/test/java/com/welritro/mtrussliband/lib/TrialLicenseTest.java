package com.welritro.mtrussliband.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrialLicenseTest {

	private static final long HOUR = 3600 * 1000L;

	/** A licence read from a record with the given days, uses and times. */
	private static TrialLicense stored(int days, int maxUses, int used, long start, long lastCheck) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(1);
		out.writeInt(days);
		out.writeInt(maxUses);
		out.writeInt(0);
		out.writeLong(start);
		out.writeLong(lastCheck);
		out.writeInt(used);
		TrialLicense lic = new TrialLicense();
		lic.setPayload(bytes.toByteArray());
		return lic;
	}

	@Test
	public void payloadRoundTrip() {
		TrialLicense lic = new TrialLicense("game", 2, 30, 5, 3);
		lic.recordUse(2);
		byte[] payload = lic.getPayload();
		assertEquals(36, payload.length);

		TrialLicense read = new TrialLicense();
		read.setPayload(payload);
		assertEquals(2, read.getVersion());
		assertEquals(3, read.getLevel());
		assertEquals(3, read.getRemaining());
	}

	@Test
	public void isActiveByUsesExpiryClockAndUnlimitedDays() throws Exception {
		long now = System.currentTimeMillis();
		assertTrue(stored(30, 3, 2, now - HOUR, now - HOUR).isActive());
		// all uses spent
		assertFalse(stored(30, 3, 3, now - HOUR, now - HOUR).isActive());
		// a one-day trial started two days ago
		assertFalse(stored(1, 3, 0, now - 48 * HOUR, now - HOUR).isActive());
		// last checked an hour from now: the clock was set back
		assertFalse(stored(30, 3, 0, now - HOUR, now + HOUR).isActive());
		// past 5000 days neither uses, expiry nor clock count
		assertTrue(stored(6000, 0, 9, now - 48 * HOUR, now + HOUR).isActive());
	}
}
