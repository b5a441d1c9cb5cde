package com.elbetia.lionkingdom;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Protects the values saved in the preferences (and their keys): AES with the key below, then
 * URL-safe Base64, so the result can also name the preferences file. The same text always gives
 * the same result, so an encrypted key finds its value again.
 */
public class CryptoUtil {
    private static final SecretKeySpec KEY = new SecretKeySpec(
            "lionkingdom-save".getBytes(StandardCharsets.UTF_8), "AES");

    public static String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, KEY);
        byte[] data = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    /** Undoes encrypt; null for null or for text that encrypt did not make. */
    public static String decrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, KEY);
            byte[] data = cipher.doFinal(Base64.getUrlDecoder().decode(text));
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
