// Stand-in for the Google Pay in-app client (not served by Maven Central): only the members this app calls.
package com.google.android.apps.nbu.paisa.inapp.client.api;

import android.content.Intent;

public final class WalletUtils {

    /** Extra under which a payment result would carry its data. */
    private static final String EXTRA_PAYMENT_DATA = "paymentData";

    private WalletUtils() {
    }

    /** The payment data JSON of a result intent, or null when it has none. */
    public static String getPaymentDataFromIntent(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_PAYMENT_DATA);
    }
}
