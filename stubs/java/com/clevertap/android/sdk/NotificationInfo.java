// Stand-in for the CleverTap SDK (no served version has these classes): only the members this app calls.
package com.clevertap.android.sdk;

public final class NotificationInfo {

    /** true when the notification was sent through CleverTap. */
    public final boolean fromCleverTap;

    NotificationInfo(boolean fromCleverTap) {
        this.fromCleverTap = fromCleverTap;
    }
}
