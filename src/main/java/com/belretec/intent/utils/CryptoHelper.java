package com.belretec.intent.utils;

import android.util.Base64;

import com.welmero.financialplanning.utils.EncryptDecryptUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Encrypts the pipe-joined gateway messages with the merchant key and decrypts the replies:
 * AES/CBC/PKCS5Padding through EncryptDecryptUtils, with the first 16 bytes of the key (zero
 * padded) as both key and IV, and Base64 text on the wire.
 */
public class CryptoHelper {

    public String encrypt(String text, String key) {
        try {
            byte[] keyBytes = keyBytes(key);
            byte[] encrypted = EncryptDecryptUtils.encrypt(text.getBytes(StandardCharsets.UTF_8), keyBytes, keyBytes);
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            throw new IllegalStateException("encryption failed", e);
        }
    }

    public String decrypt(String text, String key) throws Exception {
        byte[] keyBytes = keyBytes(key);
        byte[] decrypted = EncryptDecryptUtils.decrypt(Base64.decode(text, Base64.DEFAULT), keyBytes, keyBytes);
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    private static byte[] keyBytes(String key) {
        return Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
    }
}
