/*
 * Dialog button handler that lets a pending PermissionsDispatcher request go on to the system
 * permission prompt.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class OtmPermissionProceedListener implements DialogInterface.OnClickListener {
    public final PermissionRequest request;

    public OtmPermissionProceedListener(PermissionRequest request) {
        this.request = request;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Which button was pressed is not checked; any button wired to this proceeds.
        request.proceed();
    }
}
