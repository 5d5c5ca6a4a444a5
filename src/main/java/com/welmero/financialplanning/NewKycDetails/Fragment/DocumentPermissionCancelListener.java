/*
 * A dialog button handler that declines a pending runtime permission request on the document
 * screen.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class DocumentPermissionCancelListener implements DialogInterface.OnClickListener {
    public final PermissionRequest permissionRequest;

    public DocumentPermissionCancelListener(PermissionRequest permissionRequest) {
        this.permissionRequest = permissionRequest;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored, so any button wired to this listener cancels the request.
        this.permissionRequest.cancel();
    }
}
