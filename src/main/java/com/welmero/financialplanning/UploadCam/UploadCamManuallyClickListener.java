/*
 * Dialog button listener that, whichever button was pressed (the which argument is ignored), hands
 * its held fragment to
 * UploadCamManuallyFragmentPermissionsDispatcher.checkStoragePermissionAndShow.
 */
package com.welmero.financialplanning.UploadCam;

import android.content.DialogInterface;

public final class UploadCamManuallyClickListener implements DialogInterface.OnClickListener {
  public final UploadCamManuallyFragment fragment;

  public UploadCamManuallyClickListener(UploadCamManuallyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    UploadCamManuallyFragmentPermissionsDispatcher.checkStoragePermissionAndShow(fragment);
  }
}
