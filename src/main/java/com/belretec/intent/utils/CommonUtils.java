package com.belretec.intent.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Gateway addresses of the intent SDK, cleaning of caller input, device facts sent with the
 * requests, and network checks.
 */
public class CommonUtils {

    /** Fetches the allowed UPI apps and the payment parameters (IntentPayActivity). */
    public static final String SERVICE_URL = "https://upi-intent.example/IntentSDK/api/GetAppList";
    /** Checks a VPA before a collect request (CheckVirtualAddress). */
    public static final String checkVpaUrl = "https://upi-intent.example/IntentSDK/api/CheckVPA";
    /** Raises a collect request and reads the payment status (CollectRequestActivity, TransactionStatus). */
    public static final String payUrl = "https://upi-intent.example/IntentSDK/api/Pay";
    /** Transaction status enquiry. */
    public static final String statusUrl = "https://upi-intent.example/IntentSDK/api/Status";

    /** The SDK can pay by UPI intent and by collect request. */
    private static final String CAPABILITY = "INTENT,COLLECT";

    /**
     * Null becomes "", other text is trimmed and loses the "|" that separates the gateway fields.
     */
    public static String sanitize(String value) {
        return value == null ? "" : value.replace("|", "").trim();
    }

    /**
     * Like sanitize, but an absent value becomes "NA".
     */
    public static String sanitizeOptional(String value) {
        String sanitized = sanitize(value);
        return sanitized.isEmpty() ? "NA" : sanitized;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The first IPv4 address of an interface that is up and not loopback, or "" when there is none.
     */
    public static String getDeviceIp(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    public static String getCapability(Context context) {
        return CAPABILITY;
    }

    public static String getDeviceModel(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getOsInfo(Context context) {
        return "Android " + Build.VERSION.RELEASE;
    }

    /**
     * The SDK asks for no location permission, so no location is sent.
     */
    public static String getLocation(Context context) {
        return "";
    }

    public static void showAlert(Activity activity, String message, String title) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
