/*
 * Runs two fragment actions only once their runtime permissions are granted. Each wrapper checks
 * its permission set against the fragment's activity. If all are held, the action runs at once;
 * otherwise the fragment requests them with a fixed request code, and the result comes back
 * through the fragment's permission callback.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class TermInsurancePolicyUploadDocumentFragmentPermissionsDispatcher {

  /**
   * Request code 20 identifies the camera-and-write permission request in the permission result.
   */
  private static final int REQUEST_DISPATCHTAKEPICTUREINTENT = 20;

  /**
   * Both permissions must be granted for the picture action to run directly.
   */
  private static final String[] PERMISSION_DISPATCHTAKEPICTUREINTENT = new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private TermInsurancePolicyUploadDocumentFragmentPermissionsDispatcher() {
  }

  static void dispatchTakePictureIntentWithPermissionCheck(
      @NonNull TermInsurancePolicyUploadDocumentFragment target) {
    FragmentActivity activity = target.getActivity();
    // A single missing permission from the set is enough to trigger a new request instead of the
    // action.
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_DISPATCHTAKEPICTUREINTENT)) {
      target.dispatchTakePictureIntent();
    } else {
      target.requestPermissions(PERMISSION_DISPATCHTAKEPICTUREINTENT, REQUEST_DISPATCHTAKEPICTUREINTENT);
    }
  }

  /**
   * Request code 21 keeps the storage request apart from the picture request, which uses 20.
   */
  private static final int REQUEST_SHOWEXTERNALSTORAGEPERMISSION = 21;

  private static final String[] PERMISSION_SHOWEXTERNALSTORAGEPERMISSION = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  static void showExternalStoragePermissionWithPermissionCheck(
      @NonNull TermInsurancePolicyUploadDocumentFragment target) {
    FragmentActivity activity = target.getActivity();
    // Runs showExternalStoragePermission only when both read and write storage access are already
    // held.
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_SHOWEXTERNALSTORAGEPERMISSION)) {
      target.showExternalStoragePermission();
    } else {
      target.requestPermissions(PERMISSION_SHOWEXTERNALSTORAGEPERMISSION, REQUEST_SHOWEXTERNALSTORAGEPERMISSION);
    }
  }
}
