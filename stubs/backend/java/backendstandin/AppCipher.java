// Part of the stand-in for the app's backend (see BackendStandIn): the request/response encryption
// the app's utils.EncryptDecryptUtils + utils.CryptLib apply, done with the same standard steps
// and the same key material as the app's code (JDK only, no Android):
//   key  = first 32 hex characters of SHA-256 of the app's key string, as UTF-8 bytes (AES-256)
//   IV   = 16 random hex characters, as UTF-8 bytes
//   Data = Base64(AES/CBC/PKCS5Padding(text))
//   wire = Base64(JSON {"Data": Data, "IV": IV})
// plus the gzip+Base64 "C001" compression of the planner (FP) API, and the intent SDK's merchant-key form.
package backendstandin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class AppCipher {
    /** The key string EncryptDecryptUtils hashes (EncryptData/Decrypt). */
    private static final String APP_KEY_TEXT = "ENCRYPTION_KEY_PLACEHOLDER";
    private static final SecureRandom RANDOM = new SecureRandom();

    private AppCipher() {
    }

    /** Encrypts text into the app's wire form. */
    static String encrypt(String plainText) {
        try {
            byte[] ivBytes = new byte[8];
            RANDOM.nextBytes(ivBytes);
            String iv = hex(ivBytes);
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE, iv);
            String data = Base64.getEncoder().encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)));
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("Data", data);
            envelope.put("IV", iv);
            return Base64.getEncoder().encodeToString(MiniJson.write(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text of an encrypted wire text, or null when the text is not in that form. */
    static String decryptOrNull(String wireText) {
        String text = wireText == null ? "" : wireText.trim();
        if (text.isEmpty() || text.startsWith("{") || text.startsWith("[")) {
            return null;
        }
        try {
            String envelopeJson = new String(Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8);
            Map<String, Object> envelope = MiniJson.parseObject(envelopeJson);
            if (envelope == null || !(envelope.get("IV") instanceof String) || !(envelope.get("Data") instanceof String)) {
                return null;
            }
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, (String) envelope.get("IV"));
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode((String) envelope.get("Data")));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            return null;
        }
    }

    /**
     * Encrypts text with a merchant key as the intent SDK's CryptoHelper does: AES/CBC/PKCS5Padding with the key's
     * first 16 UTF-8 bytes (zero padded) as key and IV, Base64.
     */
    static String encrypt(String plainText, String merchantKey) {
        try {
            return Base64.getEncoder().encodeToString(merchantCipher(Cipher.ENCRYPT_MODE, merchantKey)
                    .doFinal(plainText.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reverses encrypt(text, merchantKey); null when the text is not in that form. */
    static String decryptOrNull(String text, String merchantKey) {
        try {
            byte[] plain = merchantCipher(Cipher.DECRYPT_MODE, merchantKey).doFinal(Base64.getMimeDecoder().decode(text.trim()));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            return null;
        }
    }

    private static Cipher merchantCipher(int mode, String merchantKey) throws GeneralSecurityException {
        byte[] keyBytes = java.util.Arrays.copyOf(merchantKey.getBytes(StandardCharsets.UTF_8), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
        return cipher;
    }

    /** gzip then Base64, as ApplicationUtils.compressData. */
    static String compress(String text) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
                gzip.write(text.getBytes(StandardCharsets.UTF_8));
            }
            return Base64.getEncoder().encodeToString(bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reverses compress; null when the text is not in that form. */
    static String decompressOrNull(String text) {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getMimeDecoder().decode(text.trim())))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String iv) throws GeneralSecurityException {
        byte[] keyBytes = sha256Hex(APP_KEY_TEXT).substring(0, 32).getBytes(StandardCharsets.UTF_8);
        byte[] ivBytes = new byte[16];
        byte[] given = iv.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(given, 0, ivBytes, 0, Math.min(given.length, 16));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(ivBytes));
        return cipher;
    }

    private static String sha256Hex(String text) throws GeneralSecurityException {
        return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
