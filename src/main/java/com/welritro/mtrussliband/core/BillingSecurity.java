package com.welritro.mtrussliband.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import com.welritro.mtrussliband.lib.Codec;


public class BillingSecurity {

	/**
	 * Extracts the response code from the extras of the {@link Intent}.
	 */
	public static int getResponseCode(Intent data) {
		Object code = data.getExtras().get("RESPONSE_CODE");
		int responseCode;
		    if (code == null) 
	    		responseCode = 0;
	        else if(code instanceof Integer) 
	        	responseCode = ((Integer) code).intValue();
	        else if (code instanceof Long)
	        	responseCode = (int) ((Long) code).longValue();
	        else {
	        	throw new RuntimeException("Unexpected type for intent response code: " + code.getClass().getName());
	        }
		return responseCode;
	}

	/**
	 * Extracts the response code from the {@link Bundle}.
	 */
	public static int getResponseCodeFromBundle(Bundle response) {
		Object code = response.get("RESPONSE_CODE");
		if (code == null) 
			return 0;
		else if (code instanceof Integer)
			return ((Integer)code).intValue();
		else if (code instanceof Long)
			return (int)((Long)code).longValue();
		else
			return 200;
	}

	/*
	 * Generate the PublicKey from the key string.
	 * @param The public key string
	 * @return The encoded public key.
	 */
	public static PublicKey decodePublicKey(String encodedPublicKey) {
		try {
			byte[] decodedKey = Codec.decode(encodedPublicKey);
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
		} 
		catch (NoSuchAlgorithmException e) {   
			// "RSA" is guaranteed to be available.
			throw new RuntimeException(e);
		} 
		catch (InvalidKeySpecException e) {
			MTrussLog.getInstance().LogError("Invalid key specification."); //$NON-NLS-1$
			throw new IllegalArgumentException(e);
		} catch ( Exception ex ) {
			MTrussLog.getInstance().LogError("Base64 decoding failed."); //$NON-NLS-1$
			throw new IllegalArgumentException(ex);
		}
	}


	/**
	 * Verifies that the data was signed with the given signature, using the given public key.
	 * An empty signature is rejected.
	 * @param iapPublicKey the public key string
	 * @param signedData the data that was signed
	 * @param signature the base64 encoded signature for the data
	 * @return true if the data and signature match; false if the data is null or the signature is empty.
	 */
	public static boolean verifyData(String iapPublicKey, String signedData, String signature) 
	{
		boolean verified = false;
		if (signedData == null) 
		{
			MTrussLog.getInstance().LogError(" data is null");
		}
		else
		{
			if (!TextUtils.isEmpty(signature)) 
			{
				PublicKey key = decodePublicKey(iapPublicKey);
				if(!verifySignature(key, signedData, signature))
				{
					MTrussLog.getInstance().LogError("signature does not match data.");
				}
				else
				{
					verified = true;
				}
			}
			else
			{
				MTrussLog.getInstance().LogError("signature is empty.");
			}
		}
		return verified;
	}

	/**
	 * Verifies a SHA1withRSA signature of the data with the public key.
	 * @param key the public key
	 * @param signedData the data that was signed
	 * @param signature the base64 encoded signature
	 * @return true if the signature matches the data.
	 */
	public static boolean verifySignature(PublicKey key, String signedData, String signature) 
	{
		boolean retVal = false;
		try 
		{
			Signature sig = Signature.getInstance("SHA1withRSA"); //$NON-NLS-1$
			sig.initVerify(key);
			sig.update(signedData.getBytes());
			if (sig.verify(Codec.decode(signature))) 
			{
				retVal = true;
			}
		} 
		catch (NoSuchAlgorithmException e) 
		{
			MTrussLog.getInstance().LogError("NoSuchAlgorithmException."); //$NON-NLS-1$
		} 
		catch (InvalidKeyException e) 
		{
			MTrussLog.getInstance().LogError("Invalid key specification."); //$NON-NLS-1$
		} 
		catch (SignatureException e) 
		{
			MTrussLog.getInstance().LogError("Signature exception."); //$NON-NLS-1$
		} 
		catch ( Exception ex ) {
			MTrussLog.getInstance().LogError("Base64 decoding failed."); //$NON-NLS-1$
		}
		return retVal;
	}
}
