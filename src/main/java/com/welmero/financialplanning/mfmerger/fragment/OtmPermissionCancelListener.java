/*
 * Dialog button handler that cancels a pending PermissionsDispatcher request, so the permission is
 * not asked of the system.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class OtmPermissionCancelListener implements DialogInterface.OnClickListener {
    public final PermissionRequest request;

    public OtmPermissionCancelListener(PermissionRequest request) {
        this.request = request;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is not checked; any button wired to this cancels.
        request.cancel();
    }
}
