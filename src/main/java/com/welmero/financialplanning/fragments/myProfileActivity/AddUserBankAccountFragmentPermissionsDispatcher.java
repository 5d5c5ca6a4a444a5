/*
 * Gates the fragment's external-storage action behind the read and write storage permissions. The
 * check method runs showExternalStoragePermission at once or asks the fragment to request both
 * permissions under code 0. The fragment must pass its permission result to the handler. On grant
 * the handler runs the action. If Android will no longer prompt, it shows a toast and, on
 * Marshmallow devices, opens settings. Otherwise it shows a retry dialog.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

import android.Manifest;

import androidx.appcompat.app.AlertDialog;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;

import permissions.dispatcher.PermissionUtils;

final class AddUserBankAccountFragmentPermissionsDispatcher {

  /**
   * Request code that ties the permission result back to this request; the handler ignores any
   * other code.
   */
  private static final int REQUEST_SHOWEXTERNALSTORAGEPERMISSION = 0;

  private static final String[] PERMISSION_SHOWEXTERNALSTORAGEPERMISSION =
    new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};



  /**
   * Show showExternalStoragePermission if the permission has been granted or request the permission.
   * @param target fragment of this permission
   */
  static void showExternalStoragePermissionWithPermissionCheck(AddUserBankAccountFragment target) {
    // Both permissions must already be held; if either is missing, the full pair is requested.
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWEXTERNALSTORAGEPERMISSION)) {
      target.showExternalStoragePermission();
    } else {
      target.requestPermissions(PERMISSION_SHOWEXTERNALSTORAGEPERMISSION, REQUEST_SHOWEXTERNALSTORAGEPERMISSION);
    }
  }

  static void handleExternalStoragePermissionResult(AddUserBankAccountFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWEXTERNALSTORAGEPERMISSION:
        // Counts as granted only when every entry in grantResults is granted.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showExternalStoragePermission();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWEXTERNALSTORAGEPERMISSION)) {
          ApplicationUtils.showToast(AppContext.getInstance(),target.getString(R.string.info_enable_external_storage_permission));
          if (MarshmallowUtils.isMarshmallowDevice()) {
            MarshmallowUtils.startSettingsActivity(target.getActivity());
          }
        } else {
          // Android still allows a rationale here, so a non-cancelable dialog makes the user go
          // through the OK button and its retry listener.
          new AlertDialog.Builder(target.getActivity())
            .setPositiveButton(AppContext.getInstance().getString(R.string.alert_ok), new PermissionRetryClickListener(target))
            .setCancelable(false)
            .setMessage(target.getString(R.string.external_storage_read_permission_rationale)).show();
        }
        break;
      default:
        break;
    }
  }


  private AddUserBankAccountFragmentPermissionsDispatcher() {
  }
}
