// Stand-in for the Google Pay in-app client (not served by Maven Central): only the members this app calls.
package com.google.android.apps.nbu.paisa.inapp.client.api;

public final class Wallet {

    private static final PaymentsClient CLIENT = new PaymentsClient();

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient() {
        return CLIENT;
    }
}
