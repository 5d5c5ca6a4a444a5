// Stand-in for the Juspay SDK (served only from Juspay's own repository): only the members this app calls.
package in.juspay.godel.core;

/** The SDK's payment-status tracking: nothing is sent. */
public final class GodelTracker {

    private static final GodelTracker INSTANCE = new GodelTracker();

    private GodelTracker() {
    }

    public static GodelTracker getInstance() {
        return INSTANCE;
    }

    public void trackPaymentStatus(String transactionId, String status) {
    }
}
