/*
 * Dialog click handler that continues the held PermissionsDispatcher request for whichever button
 * it is attached to.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class PermissionProceedListener implements DialogInterface.OnClickListener {
    public final PermissionRequest permissionRequest;

    public PermissionProceedListener(PermissionRequest permissionRequest) {
        this.permissionRequest = permissionRequest;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Ignores which button was pressed; proceed hands control back to the dispatcher so it can
        // ask the system for the permissions.
        permissionRequest.proceed();
    }
}
