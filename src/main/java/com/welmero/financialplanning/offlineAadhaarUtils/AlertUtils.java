package com.welmero.financialplanning.offlineAadhaarUtils;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

/**
 * Message dialogs of the offline Aadhaar (KYC zip) flow.
 */
public final class AlertUtils {

    private AlertUtils() {
    }

    /**
     * Shows the title and message with an OK button that closes the dialog. Nothing is shown when
     * the activity is gone or finishing.
     */
    public static void showAlert(FragmentActivity activity, String title, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
