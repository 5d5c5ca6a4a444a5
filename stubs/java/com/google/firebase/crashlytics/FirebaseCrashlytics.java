// Stand-in for Firebase Crashlytics (the pinned version is not served by Maven Central): only the members this app calls.
package com.google.firebase.crashlytics;

/** Crash reporting: nothing is recorded or sent. */
public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
    }

    public void log(String message) {
    }

    public void setUserId(String identifier) {
    }

    public void setCustomKey(String key, String value) {
    }

    public void setCustomKey(String key, int value) {
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
