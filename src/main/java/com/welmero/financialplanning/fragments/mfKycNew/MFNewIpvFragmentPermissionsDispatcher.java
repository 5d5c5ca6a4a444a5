/*
 * Gates MFNewIpvFragment's camera feature behind a runtime request for camera, audio and storage
 * permissions, and routes the answer back to the fragment. startCameraFeatureWithPermissionCheck
 * either starts the feature at once or asks for all four permissions under request code 9.
 * handlePermissionResult must then be given that same code together with the grant results.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import androidx.appcompat.app.AlertDialog;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;

import permissions.dispatcher.PermissionUtils;

final class MFNewIpvFragmentPermissionsDispatcher {

  private static final int REQUEST_STARTCAMERAFEATURE = 9;

  private static final String[] PERMISSION_STARTCAMERAFEATURE = new String[] {"android.permission.CAMERA", "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private MFNewIpvFragmentPermissionsDispatcher() {
  }

  static void handlePermissionResult(MFNewIpvFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTCAMERAFEATURE:
      // Starts the feature only when every requested permission was granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startCameraFeature();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCAMERAFEATURE)) {
            ApplicationUtils.showToast(AppContext.getInstance(), target.getString(R.string.permission_rationale));
            if (MarshmallowUtils.isMarshmallowDevice()) {
                MarshmallowUtils.startSettingsActivity(target.getActivity());
            }
      } else {
            // Otherwise a dialog that cannot be cancelled explains why, and its OK button hands
            // the fragment to NewIpvPermissionRetryListener.
            new AlertDialog.Builder(target.getActivity())
                    .setPositiveButton("OK", new NewIpvPermissionRetryListener(target))
                    .setCancelable(false)
                    .setMessage(target.getString(R.string.permission_rationale))
                    .show();
      }
        break;
      default:
        break;
    }
  }

  static void startCameraFeatureWithPermissionCheck(MFNewIpvFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTCAMERAFEATURE)) {
      target.startCameraFeature();
    } else {
      target.requestPermissions(PERMISSION_STARTCAMERAFEATURE, REQUEST_STARTCAMERAFEATURE);
    }
  }
}
