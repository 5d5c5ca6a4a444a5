/*
 * Dialog button handler for the order confirmation screen's permission flow. Pressing it cancels
 * the pending PermissionsDispatcher request instead of going on to the system prompt.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class QsipConfirmationPermissionCancelListener implements DialogInterface.OnClickListener {
    public final PermissionRequest request;

    public QsipConfirmationPermissionCancelListener(PermissionRequest request) {
        this.request = request;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the button index are both ignored.
        request.cancel();
    }
}
