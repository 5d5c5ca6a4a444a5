/*
 * Guards createSignatureNew behind the storage read and write permissions and handles the user's
 * answer. createSignatureNewWithCheck runs it at once when both are held and otherwise asks for
 * them under one request code. The fragment forwards the result to onPermissionsResult, which runs
 * createSignatureNew on a grant, shows an OK rationale dialog when the system advises one, and
 * otherwise does nothing.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.Manifest;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.welmero.financialplanning.R;

import permissions.dispatcher.PermissionUtils;

final class MFNewJourneyQsipOrderResultFragmentPermissionsDispatcher
{
  /**
   * Links the permission request to its result; onPermissionsResult ignores any other code.
   */
  private static final int REQUEST_CREATESIGNATURENEW = 11;

  private static final String[] PERMISSION_CREATESIGNATURENEW =
      new String[] {  Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
          .WRITE_EXTERNAL_STORAGE };

  /**
   * Not instantiable; all use goes through the static methods.
   */
  private MFNewJourneyQsipOrderResultFragmentPermissionsDispatcher()
  {
  }

  // Runs createSignatureNew directly when storage access is already granted, otherwise asks for it.
  static void createSignatureNewWithCheck(MFNewJourneyQsipOrderResultFragment target)
  {
    FragmentActivity activity = target.getActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_CREATESIGNATURENEW))
    {
      target.createSignatureNew();
    }
    else
    {
      target.requestPermissions(PERMISSION_CREATESIGNATURENEW, REQUEST_CREATESIGNATURENEW);
    }
  }

  static void onPermissionsResult(MFNewJourneyQsipOrderResultFragment target, int requestCode, int[] grantResults)
  {
    switch (requestCode)
    {
      case REQUEST_CREATESIGNATURENEW:
        if (PermissionUtils.verifyPermissions(grantResults))
        {
          target.createSignatureNew();
        }
        else
        {
          // A denial without advised rationale, as after "don't ask again", ends silently with no
          // dialog.
          if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CREATESIGNATURENEW))
          {
            new AlertDialog.Builder(target.getActivity())
                .setPositiveButton("OK",
                    new QsipResultPermissionRetryListener(target))
                .setCancelable(false)
                .setMessage(target.getString(R.string.external_storage_read_permission_rationale))
                .show();

          }

        }
        break;
      default:
        break;
    }
  }
}
