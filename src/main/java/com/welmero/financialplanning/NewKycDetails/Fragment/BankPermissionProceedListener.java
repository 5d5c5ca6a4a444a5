/*
 * A dialog button handler that lets a deferred runtime permission request on the bank screen go
 * ahead.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class BankPermissionProceedListener implements DialogInterface.OnClickListener {
    public final PermissionRequest permissionRequest;

    public BankPermissionProceedListener(PermissionRequest permissionRequest) {
        this.permissionRequest = permissionRequest;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored; proceed() resumes the request that was held back while
        // the rationale was shown.
        this.permissionRequest.proceed();
    }
}
