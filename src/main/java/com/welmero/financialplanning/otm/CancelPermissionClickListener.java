/*
 * Dialog button listener that cancels the held permission request on any click, whichever dialog
 * or button index fired it.
 */
package com.welmero.financialplanning.otm;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class CancelPermissionClickListener implements DialogInterface.OnClickListener {
  public final PermissionRequest request;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    request.cancel();
  }

  public CancelPermissionClickListener(PermissionRequest request) {
    this.request = request;
  }
}
