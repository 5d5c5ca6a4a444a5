/*
 * Offers two separate encryption schemes. EncryptData and Decrypt use CryptLib with a
 * SHA256-derived key and a random IV per call, and wrap the ciphertext and IV in an
 * EncryptionResponse that is serialised to JSON and then Base64 encoded. The String overloads of
 * encrypt and decrypt run AES/CBC/PKCS5Padding directly, taking their 16 key bytes from a string
 * resource and using the same 16 bytes as the IV, with Base64.DEFAULT around the ciphertext.
 * Output from one scheme cannot be read by the other. getEncryptedService chooses the direction of
 * the first scheme from a flag.
 */
package com.welmero.financialplanning.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.request.EncryptionResponse;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptDecryptUtils {

	private static final String aesEncryptionAlgorithm = "AES";
	private static final String cipherTransformation = "AES/CBC/PKCS5Padding";
	private static final String characterEncoding = "UTF-8";

	/**
	 * Returns null when the input fails the ObjectUtils.isNotNull check. Otherwise it returns
	 * whatever decryptData produces.
	 */
	public static String Decrypt(final String encryptedData) {
		String decryptedData = null;
		final String keyEncryptionRequest = "ENCRYPTION_KEY_PLACEHOLDER";
		if (!TextUtils.isEmpty(keyEncryptionRequest) && ObjectUtils.isNotNull(encryptedData)) {
			decryptedData = decryptData(encryptedData);
		}
		return decryptedData;
	}

	public static String decrypt(final String encryptedValue) throws GeneralSecurityException, IOException {
		final byte[] bytes = Base64.decode(encryptedValue, Base64.DEFAULT);
		// Uses the same key bytes as encrypt(String), so a value only round-trips if the string
		// resource has not changed between the two calls.
		final byte[] keyBytes = getKeyBytes(AppContext.getInstance().getString(R.string.VARIABLE_ENCRYPT_VALUE));

		return new String(decrypt(bytes, keyBytes, keyBytes), characterEncoding);
	}

	/**
	 * Parses the Base64 text as a JSON envelope that holds the data and IV. It returns "" when the
	 * decoded text, the envelope or either field is empty, and null when any step throws.
	 */
	private static String decryptData(String encryptedData) {
		String decryptedData = "";
		try {
			final CryptLib _crypt = new CryptLib();
			final String response = ApplicationUtils.decodetoBase64(encryptedData);
			if (!TextUtils.isEmpty(response)) {
				final EncryptionResponse encryptionResponse = DeserializeUtils
						.deSerializeResponseV2(response, EncryptionResponse.class);
				if (encryptionResponse != null) {
					final String iv_val = encryptionResponse.getIV();
					final String data = encryptionResponse.getData();
					final String keyEncryptionRequest = "ENCRYPTION_KEY_PLACEHOLDER";
					final String key = CryptLib.SHA256(keyEncryptionRequest, 32);
					if (!TextUtils.isEmpty(iv_val) && !TextUtils.isEmpty(data)) {
						decryptedData = _crypt.decrypt(data, key, iv_val);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			decryptedData = null;
		}
		return decryptedData;
	}

	public static String EncryptData(final String plainText) {
		String encryptedData = null;
		if (!TextUtils.isEmpty(plainText)) {
			try {
				final CryptLib _crypt = new CryptLib();
				final EncryptionResponse encryptRequest = new EncryptionResponse();
				// A new IV is generated on every call and stored in the envelope beside the
				// ciphertext, so encrypting the same text twice gives different output.
				final String iv_val = CryptLib.generateRandomIV(16);
				final String keyEncryptionRequest = "ENCRYPTION_KEY_PLACEHOLDER";
				final String key = CryptLib.SHA256(keyEncryptionRequest, 32);
				final String cipherText = _crypt.encrypt(plainText, key, iv_val);
				encryptRequest.setData(cipherText);
				encryptRequest.setIV(iv_val);
				final String jsonResponse = ApplicationUtils.toJson(encryptRequest);
				final String encodedString = ApplicationUtils.encodeToBase64(jsonResponse);
				encryptedData = encodedString;
			} catch (Exception e) {
				StackTraceWriter.printStackTrace(e);
			}
			return encryptedData;
		} else {
			return null;
		}
	}

	public static String encrypt(final String value) throws UnsupportedEncodingException, InvalidKeyException,
			NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException,
			IllegalBlockSizeException, BadPaddingException {
		// Base64.DEFAULT inserts line breaks into long output and ends it with a newline.
		// decrypt(String) reverses this with Base64.decode.
		final byte[] valueBytes = value.getBytes(characterEncoding);
		final byte[] keyBytes = getKeyBytes(AppContext.getInstance().getString(R.string.VARIABLE_ENCRYPT_VALUE));

		return Base64.encodeToString(encrypt(valueBytes, keyBytes, keyBytes), Base64.DEFAULT);
	}

	/**
	 * Encrypts with EncryptData when the flag is true and decrypts with Decrypt when it is false.
	 * An empty or null url is returned unchanged.
	 */
	public static String getEncryptedService(final String url, final boolean isRequiredToEncrypt) {
		String encryptedUrl = url;
		if (!TextUtils.isEmpty(url)) {
			if (isRequiredToEncrypt) {
				encryptedUrl = EncryptData(url);
			} else {
				encryptedUrl = Decrypt(url);
			}
		}
		return encryptedUrl;
	}

	/**
	 * Copies at most 16 bytes of the key string's UTF-8 encoding. A 20-byte key keeps its first 16
	 * bytes, and a 10-byte key is followed by 6 zero bytes from the fresh array, so the result
	 * always fits AES-128.
	 */
	private static byte[] getKeyBytes(String key) throws UnsupportedEncodingException {
		final byte[] keyBytes = new byte[16];
		final byte[] parameterKeyBytes = key.getBytes(characterEncoding);

		System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, keyBytes.length));
		return keyBytes;
	}

	public static byte[] decrypt(byte[] cipherText, byte[] key, byte[] initialVector) throws NoSuchAlgorithmException,
			NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
			BadPaddingException {
		final Cipher cipher = Cipher.getInstance(cipherTransformation);
		final SecretKeySpec secretKeySpecy = new SecretKeySpec(key, aesEncryptionAlgorithm);
		final IvParameterSpec ivParameterSpec = new IvParameterSpec(initialVector);

		cipher.init(Cipher.DECRYPT_MODE, secretKeySpecy, ivParameterSpec);
		// With PKCS5 padding, valid ciphertext is a whole number of 16-byte blocks. A wrong key or
		// damaged input usually throws BadPaddingException here.
		return cipher.doFinal(cipherText);
	}

	public static byte[] encrypt(byte[] plainText, byte[] key, byte[] initialVector) throws NoSuchAlgorithmException,
			NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
			BadPaddingException {
		final Cipher cipher = Cipher.getInstance(cipherTransformation);
		final SecretKeySpec secretKeySpecy = new SecretKeySpec(key, aesEncryptionAlgorithm);
		final IvParameterSpec ivParameterSpec = new IvParameterSpec(initialVector);

		cipher.init(Cipher.ENCRYPT_MODE, secretKeySpecy, ivParameterSpec);
		// The output is padded up to the next full block, so a 5-byte input gives 16 bytes and a
		// 16-byte input gives 32.
		return cipher.doFinal(plainText);
	}
}
