/*
 * Positive-button handler for a permission rationale dialog on MFNewBankDetailsFragment; a click
 * calls proceed on the held PermissionsDispatcher request, which lets the dispatcher show the
 * system permission prompt.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class ProceedPermissionListener implements DialogInterface.OnClickListener {
    public final PermissionRequest request;

    public ProceedPermissionListener(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int requestCode = MFNewBankDetailsFragment.REQUEST_STORAGE_PERMISSIONS;
        request.proceed();
    }
}
