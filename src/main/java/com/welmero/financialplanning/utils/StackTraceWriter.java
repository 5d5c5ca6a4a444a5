package com.welmero.financialplanning.utils;

import android.util.Log;

/**
 * Writes a caught exception with its stack trace to the log, so callers can carry on after it.
 */
public final class StackTraceWriter {

    private static final String TAG = "StackTraceWriter";

    private StackTraceWriter() {
    }

    public static void printStackTrace(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
