// Stand-in for the Google Pay in-app client (not served by Maven Central): only the members this app calls.
package com.google.android.apps.nbu.paisa.inapp.client.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.NoSuchAlgorithmException;

/**
 * Google Pay cannot be reached through this stand-in: it is never installed or ready, and a
 * payment request comes back cancelled.
 */
public class PaymentsClient {

    PaymentsClient() {
    }

    public boolean isGooglePayInstalled(Activity activity, int apiVersion) throws NoSuchAlgorithmException {
        return false;
    }

    public Task<Boolean> isReadyToPay(Activity activity, String isReadyToPayRequestJson) {
        return Tasks.forResult(false);
    }

    /** Answers the fragment's onActivityResult with RESULT_CANCELED and no data. */
    public void loadPaymentData(final Fragment fragment, String paymentDataRequestJson, final int requestCode) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
            }
        });
    }
}
