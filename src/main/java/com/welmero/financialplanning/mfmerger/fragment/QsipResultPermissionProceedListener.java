/*
 * Dialog button handler for the order result screen that lets a pending PermissionsDispatcher
 * request continue to the system permission prompt.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class QsipResultPermissionProceedListener implements DialogInterface.OnClickListener {
    public final PermissionRequest request;

    public QsipResultPermissionProceedListener(PermissionRequest request) {
        this.request = request;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The pressed button's index is ignored.
        request.proceed();
    }
}
