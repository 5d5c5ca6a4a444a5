/*
 * Wraps a Context to read this package's name and signing certificates. getAppSignatures passes
 * each certificate to hash and collects the results. Failures are logged and lead to a shorter or
 * empty list instead of an exception.
 */
package com.welmero.financialplanning.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Computes the 11-character app hash that an SMS must carry for the SMS Retriever API to hand it
 * to this app: SHA-256 over "package signature", the first 9 bytes, Base64 without padding.
 */
public class AppSignatureHelper extends ContextWrapper {

    private static final String HASH_TYPE = "SHA-256";
    private static final int NUM_HASHED_BYTES = 9;
    private static final int NUM_BASE64_CHAR = 11;

    public AppSignatureHelper(Context context) {
        super(context);
    }

    /**
     * One hash for each signing certificate of this package.
     */
    public ArrayList<String> getAppSignatures() {
        ArrayList<String> appCodes = new ArrayList<>();
        try {
            String packageName = getPackageName();
            // A null signature array gives an empty list.
            Signature[] signatures = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null) {
                for (Signature signature : signatures) {
                    // toCharsString gives the certificate as hex text. The digest covers the
                    // package name, one space and that text.
                    String hash = hash(packageName, signature.toCharsString());
                    if (hash != null) {
                        appCodes.add(hash);
                    }
                }
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return appCodes;
    }

    private static String hash(String packageName, String signature) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(HASH_TYPE);
            messageDigest.update((packageName + " " + signature).getBytes(StandardCharsets.UTF_8));
            // 9 bytes are a multiple of 3, so Base64 yields exactly 12 characters with no padding.
            // The substring keeps 11 of them.
            byte[] hashSignature = Arrays.copyOfRange(messageDigest.digest(), 0, NUM_HASHED_BYTES);
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            return base64Hash.substring(0, NUM_BASE64_CHAR);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            // A null result is skipped by getAppSignatures.
            return null;
        }
    }
}
