/*
 * Negative-button handler for a permission rationale dialog on MFNewBankDetailsFragment; it holds
 * the pending PermissionsDispatcher request passed in at construction.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class BankDetailsCancelListener implements DialogInterface.OnClickListener {
    public final PermissionRequest request;

    public BankDetailsCancelListener(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int requestCode = MFNewBankDetailsFragment.REQUEST_STORAGE_PERMISSIONS;
        // Cancelling stops the request without the system prompt.
        request.cancel();
    }
}
