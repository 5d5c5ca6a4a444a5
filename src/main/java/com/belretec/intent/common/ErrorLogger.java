package com.belretec.intent.common;

import android.util.Log;

/**
 * Log output of the intent SDK, all under one tag.
 */
public class ErrorLogger {

    private static final String TAG = "IntentSDK";

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void log(Object error) {
        Log.e(TAG, String.valueOf(error));
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logError(Object error) {
        if (error instanceof Throwable) {
            Log.e(TAG, "error", (Throwable) error);
        } else {
            Log.e(TAG, String.valueOf(error));
        }
    }

    public static void logException(Exception e) {
        Log.e(TAG, "exception", e);
    }
}
