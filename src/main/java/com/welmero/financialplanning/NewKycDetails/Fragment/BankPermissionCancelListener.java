/*
 * A dialog button handler that declines a pending runtime permission request on the bank screen.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class BankPermissionCancelListener implements DialogInterface.OnClickListener {
    public final PermissionRequest permissionRequest;

    public BankPermissionCancelListener(PermissionRequest permissionRequest) {
        this.permissionRequest = permissionRequest;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored, so whichever dialog button this listener is attached to,
        // the request is cancelled.
        this.permissionRequest.cancel();
    }
}
