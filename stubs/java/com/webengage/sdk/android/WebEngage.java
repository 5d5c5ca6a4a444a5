// Stand-in for the WebEngage SDK (not served by Maven Central): only the members this app calls.
package com.webengage.sdk.android;

import android.content.Context;

import com.webengage.sdk.android.callbacks.StateChangeCallbacks;

/** Engagement analytics: screens and tokens go nowhere. */
public class WebEngage {

    private static final WebEngage INSTANCE = new WebEngage();
    private static final Analytics ANALYTICS = new Analytics();
    private static Context applicationContext;

    private WebEngage() {
    }

    public static WebEngage get() {
        return INSTANCE;
    }

    /** The application context given to WebEngageActivityLifeCycleCallbacks, or null before that. */
    public static Context getApplicationContext() {
        return applicationContext;
    }

    static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** The SDK never changes state here, so the callback is not called. */
    public static void registerStateChangeCallback(StateChangeCallbacks callbacks) {
    }

    public Analytics analytics() {
        return ANALYTICS;
    }

    public void setRegistrationID(String token) {
    }
}
