/*
 * Dialog click listener that continues the held permissions.dispatcher request by calling proceed,
 * ignoring which dialog and button index triggered the click.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class PermissionProceedClickListener implements DialogInterface.OnClickListener {
    public final PermissionRequest request;

    public PermissionProceedClickListener(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.request.proceed();
    }
}
