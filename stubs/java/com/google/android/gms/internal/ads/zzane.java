// Stand-in for an internal class of play-services-ads (obfuscated, not a public API): only the members AppUiHelper calls.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The ads library's error log, written to logcat. */
public final class zzane {

    private static final String TAG = "Ads";

    private zzane() {
    }

    public static void zzb(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
