/*
 * Wraps one AES/CBC/PKCS5Padding cipher that encrypts text to Base64 and decrypts it back, plus
 * static helpers that build hex strings from SHA-256, MD5 or random bytes. encrypt and decrypt
 * both go through encryptDecrypt, which loads the caller's key and IV strings into the fixed key
 * and iv buffers before initialising the shared cipher. Every call rewrites those buffers and the
 * cipher, so one instance should not be used by several threads at once.
 */
package com.welmero.financialplanning.utils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptLib {
    Cipher cipher;
    /**
     * Fixed at 32 bytes, so the cipher always runs with a 256-bit AES key.
     */
    byte[] key = new byte[32];
    byte[] iv = new byte[16];

    public CryptLib() throws NoSuchAlgorithmException, NoSuchPaddingException {
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    }

    /**
     * Returns the lowercase hex SHA-256 of the text's UTF-8 bytes, cut to length characters. The
     * hex is 64 characters, so any length of 64 or more returns all of it, and length 32 gives 32
     * ASCII characters that exactly fill the 32-byte key buffer.
     */
    public static String SHA256(String text, int length) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        String key = null;
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(text.getBytes("UTF-8"));
        byte[] byteData = md.digest();
        StringBuffer hexString = new StringBuffer();
        for (byte byteData1 : byteData) {
            hexString.append(String.format("%02x", byteData1));
        }
        if (length > hexString.toString().length())
            key = hexString.toString();
        else
            key = hexString.toString().substring(0, length);
        return key;

    }

    private String encryptDecrypt(String plainText, String key, EncryptMode mode, String IV) throws UnsupportedEncodingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        // Key bytes past 32 and IV bytes past 16 are dropped. A shorter key or IV fills only
        // the leading bytes, and the rest of the buffer is zero.
        int len1 = key.getBytes("UTF-8").length;

        if (key.getBytes("UTF-8").length > this.key.length)
            len1 = this.key.length;

        int ivlen1 = IV.getBytes("UTF-8").length;

        if (IV.getBytes("UTF-8").length > this.iv.length)
            ivlen1 = this.iv.length;
        java.util.Arrays.fill(this.key, (byte) 0);
        java.util.Arrays.fill(this.iv, (byte) 0);
        System.arraycopy(key.getBytes("UTF-8"), 0, this.key, 0, len1);
        System.arraycopy(IV.getBytes("UTF-8"), 0, this.iv, 0, ivlen1);

        SecretKeySpec keySpec = new SecretKeySpec(this.key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(this.iv);
        String result = "";

        if (mode.equals(EncryptMode.ENCRYPT)) {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] results = cipher.doFinal(plainText.getBytes("UTF-8"));
            // DEFAULT wraps long output into lines, and decrypt decodes with the same flag.
            result = android.util.Base64.encodeToString(results, android.util.Base64.DEFAULT);
        }
        if (mode.equals(EncryptMode.DECRYPT)) {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            byte[] decodedValue = android.util.Base64.decode(plainText.getBytes(), android.util.Base64.DEFAULT);
            // A wrong key or IV, or corrupted input, usually shows up here as a
            // BadPaddingException from the padding check.
            byte[] decryptedVal = cipher.doFinal(decodedValue);
            result = new String(decryptedVal);
        }

        return result;
    }

    /**
     * Hex-encodes 16 random bytes into 32 characters and keeps the first length of them;
     * generateRandomIV(16) therefore gives 16 ASCII characters whose UTF-8 bytes fill the 16-byte
     * IV exactly.
     */
    public static String generateRandomIV(int length) {
        SecureRandom ranGen = new SecureRandom();
        byte[] aesKey = new byte[16];
        ranGen.nextBytes(aesKey);
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < aesKey.length; i++) {
            hexString.append(String.format("%02x", aesKey[i]));
        }
        String result = "";
        if (length > hexString.toString().length())
            result = hexString.toString();
        else
            result = hexString.toString().substring(0, length);

        return result;
    }

    private enum EncryptMode {
        ENCRYPT, DECRYPT;
    }

    /**
     * Generates a digest hash for a given string using MD5
     */
    public final static String md5(String inputString) {
        // Returns "" only when no MD5 provider exists; the input is read with the platform default
        // charset.
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(inputString.getBytes());
            byte[] messageDigestMD5 = messageDigest.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (byte bytes : messageDigestMD5) {
                String hexVal = Integer.toHexString(0xFF & bytes);
                // Pads each byte to two hex digits, so 0x0a gives "a" and becomes "0a", which
                // keeps the result 32 characters long.
                while (hexVal.length() < 2) {
                    hexVal = "0" + hexVal;
                }
                stringBuilder.append(hexVal);
            }
            return stringBuilder.toString();

        } catch (NoSuchAlgorithmException exception) {
            exception.printStackTrace();
        }
        return "";
    }

    /**
     * Expects the Base64 text that encrypt produced with the same key and IV strings.
     */
    public String decrypt(String cipherText, String key, String iv) throws InvalidKeyException, UnsupportedEncodingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return encryptDecrypt(cipherText, key, EncryptMode.DECRYPT, iv);
    }

    public String encrypt(String plainText, String key, String iv) throws InvalidKeyException, UnsupportedEncodingException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        return encryptDecrypt(plainText, key, EncryptMode.ENCRYPT, iv);
    }

}
