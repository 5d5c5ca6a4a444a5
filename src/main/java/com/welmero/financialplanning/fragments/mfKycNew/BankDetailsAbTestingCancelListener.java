/*
 * Handles the negative button of a permission rationale dialog shown for
 * MFBankDetailsFragmentABTesting, ending the pending PermissionsDispatcher request instead of
 * letting it continue.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class BankDetailsAbTestingCancelListener implements DialogInterface.OnClickListener {
    public final PermissionRequest request;

    public BankDetailsAbTestingCancelListener(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int requestCode = MFBankDetailsFragmentABTesting.REQUEST_STORAGE_PERMISSIONS;
        // Cancelling ends the request without showing the system permission prompt.
        request.cancel();
    }
}
