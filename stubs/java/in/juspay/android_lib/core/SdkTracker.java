// Stand-in for the Juspay SDK (served only from Juspay's own repository): only the members this app calls.
package in.juspay.android_lib.core;

/** Payment statuses for GodelTracker. */
public final class SdkTracker {

    public static final String SUCCESS = "SUCCESS";
    public static final String FAILURE = "FAILURE";
    public static final String CANCELLED = "CANCELLED";

    private SdkTracker() {
    }
}
