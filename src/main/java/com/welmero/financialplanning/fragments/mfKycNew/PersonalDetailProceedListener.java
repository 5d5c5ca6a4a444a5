/*
 * Positive-button handler for a permission rationale dialog on MFNewPersonalDetailFragment; on
 * click it lets the held PermissionsDispatcher request proceed to the system permission prompt.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class PersonalDetailProceedListener implements DialogInterface.OnClickListener {
    public final PermissionRequest request;

    public PersonalDetailProceedListener(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int requestCode = MFNewPersonalDetailFragment.MAX_UPLOAD_COUNT;
        request.proceed();
    }
}
