// Stand-in for the CleverTap SDK (no served version has these classes): only the members this app calls.
package com.clevertap.android.sdk;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

/** Engagement analytics: events and profiles go nowhere, and no CleverTap push ever arrives. */
public class CleverTapAPI {

    private static CleverTapAPI defaultInstance;

    private CleverTapAPI() {
    }

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new CleverTapAPI();
        }
        return defaultInstance;
    }

    /** Tells whether the extras came from a CleverTap push; none does here. */
    public static NotificationInfo getNotificationInfo(Bundle extras) {
        return new NotificationInfo(false);
    }

    public void pushEvent(String eventName, Map<String, Object> eventActions) {
    }

    public void onUserLogin(Map<String, Object> profile) {
    }

    public void pushProfile(Map<String, Object> profile) {
    }

    public void pushNotificationViewedEvent(Bundle extras) {
    }
}
