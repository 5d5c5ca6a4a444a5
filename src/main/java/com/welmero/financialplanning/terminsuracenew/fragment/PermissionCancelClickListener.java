/*
 * Dialog click listener that cancels the held permissions.dispatcher request when pressed,
 * ignoring which dialog and button index triggered the click.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class PermissionCancelClickListener implements DialogInterface.OnClickListener {
    public final PermissionRequest request;

    public PermissionCancelClickListener(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.request.cancel();
    }
}
