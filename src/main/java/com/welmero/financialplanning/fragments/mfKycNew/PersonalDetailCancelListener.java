/*
 * Negative-button handler for a permission rationale dialog on MFNewPersonalDetailFragment; on
 * click it cancels the PermissionsDispatcher request it was given, so no system prompt appears.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class PersonalDetailCancelListener implements DialogInterface.OnClickListener {
    public final PermissionRequest request;

    public PersonalDetailCancelListener(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int requestCode = MFNewPersonalDetailFragment.MAX_UPLOAD_COUNT;
        request.cancel();
    }
}
