/*
 * Dialog button handler for the order result screen that cancels a pending PermissionsDispatcher
 * request, so the permission is not requested from the system.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class QsipResultPermissionCancelListener implements DialogInterface.OnClickListener {
    public final PermissionRequest request;

    public QsipResultPermissionCancelListener(PermissionRequest request) {
        this.request = request;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Neither the dialog nor the button index is used.
        request.cancel();
    }
}
