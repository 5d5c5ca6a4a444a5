/*
 * Cancels the pending runtime permission request when the dialog button is tapped. The dialog and
 * the button index are ignored.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class PermissionCancelClickListener implements DialogInterface.OnClickListener {
	public final PermissionRequest permissionRequest;

	public PermissionCancelClickListener(PermissionRequest permissionRequest) {
		this.permissionRequest = permissionRequest;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		permissionRequest.cancel();
	}
}
