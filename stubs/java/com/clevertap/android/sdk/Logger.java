// Stand-in for the CleverTap SDK (no served version has these classes): only the members this app calls.
package com.clevertap.android.sdk;

import android.util.Log;

/** The SDK's verbose log, written to logcat under the tag "CleverTap". */
public final class Logger {

    private static final String TAG = "CleverTap";

    public static void v(String message) {
        Log.v(TAG, message);
    }

    public void verbose(String suffix, String message) {
        Log.v(TAG + ":" + suffix, message);
    }
}
