/*
 * Dialog button listener that tells the held fragment to open the camera on any click, ignoring
 * the dialog and button index.
 */
package com.welmero.financialplanning.otm;

import android.content.DialogInterface;

public final class OpenCameraClickListener implements DialogInterface.OnClickListener {
  public final OtmFragment fragment;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    fragment.openCamera();
  }

  public OpenCameraClickListener(OtmFragment fragment) {
    this.fragment = fragment;
  }
}
