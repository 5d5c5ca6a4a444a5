// Stand-in for the CleverTap SDK (no served version has these classes): only the members this app calls.
package com.clevertap.android.sdk;

import android.os.Handler;
import android.os.Looper;

public final class Utils {

    private Utils() {
    }

    /** Runs the task on the main thread: at once when called there, else posted to it. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
