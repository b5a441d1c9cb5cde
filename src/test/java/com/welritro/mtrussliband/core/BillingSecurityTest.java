/*
 * Checks BillingSecurity.verifyData against signatures made here with a fresh 2048-bit RSA key
 * pair. The public key is passed as the Base64 text of its getEncoded form. Each signature is
 * SHA1withRSA over the UTF-8 bytes of the data, Base64-encoded.
 */
package com.welritro.mtrussliband.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingSecurityTest {

	/**
	 * The signature covers exactly the bytes given. Signing data with one trailing space yields a
	 * signature that must fail for data itself.
	 */
	private static String sign(KeyPair keys, String data) throws Exception {
		Signature sig = Signature.getInstance("SHA1withRSA");
		sig.initSign(keys.getPrivate());
		sig.update(data.getBytes(StandardCharsets.UTF_8));
		return Base64.getEncoder().encodeToString(sig.sign());
	}

	@Test
	public void verifyDataAcceptsOnlyTheRightSignature() throws Exception {
		KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
		gen.initialize(2048);
		KeyPair keys = gen.generateKeyPair();
		String publicKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
		String data = "{\"productId\":\"KAR_INAPP_10\",\"purchaseToken\":\"t1\"}";

		assertTrue(BillingSecurity.verifyData(publicKey, data, sign(keys, data)));
		// A signature over other bytes is rejected, and so is a blank signature string.
		assertFalse(BillingSecurity.verifyData(publicKey, data, sign(keys, data + " ")));
		assertFalse(BillingSecurity.verifyData(publicKey, data, ""));
	}
}
