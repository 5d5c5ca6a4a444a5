// Stand-in for the CleverTap SDK (no served version has these classes): only the members this app calls.
package com.clevertap.android.sdk;

import android.app.Application;

/** Registering the SDK's activity tracking does nothing: no session data is collected. */
public final class ActivityLifecycleCallback {

    private ActivityLifecycleCallback() {
    }

    public static synchronized void register(Application application) {
    }
}
