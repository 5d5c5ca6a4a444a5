/*
 * Handles the positive button of a permission rationale dialog for MFBankDetailsFragmentABTesting
 * by letting the pending PermissionsDispatcher request continue.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class BankDetailsAbTestingProceedListener implements DialogInterface.OnClickListener {
    public final PermissionRequest request;

    public BankDetailsAbTestingProceedListener(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int requestCode = MFBankDetailsFragmentABTesting.REQUEST_STORAGE_PERMISSIONS;
        // Proceeding hands control back to the dispatcher, which then shows the system permission
        // prompt.
        request.proceed();
    }
}
