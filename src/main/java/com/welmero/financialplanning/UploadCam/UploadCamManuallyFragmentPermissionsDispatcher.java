/*
 * Gates the PDF chooser behind read and write external storage permissions and routes the
 * permission reply back to the fragment. checkStoragePermissionAndShow opens the chooser at once
 * when both permissions are held, and otherwise requests them with code 22.
 * onStoragePermissionResult is called from the fragment's onRequestPermissionsResult and reacts
 * only to that code.
 */
package com.welmero.financialplanning.UploadCam;

import android.Manifest;

import androidx.appcompat.app.AlertDialog;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;

import permissions.dispatcher.PermissionUtils;

final class UploadCamManuallyFragmentPermissionsDispatcher {


    /**
     * The same code is sent in the request and matched in the result, so the two must stay equal.
     */
    private static final int REQUEST_SHOWEXTERNALSTORAGEPERMISSION = 22;

    private static final String[] PERMISSION_SHOWEXTERNALSTORAGEPERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private UploadCamManuallyFragmentPermissionsDispatcher() {
    }

    static void onStoragePermissionResult(UploadCamManuallyFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWEXTERNALSTORAGEPERMISSION:

                // When every permission is granted, the chooser opens. When it is denied and no
                // rationale is to be shown, a toast explains the need and app settings open.
                // Otherwise a non-cancelable rationale dialog appears, and its OK button is
                // handled by UploadCamManuallyClickListener.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showExternalStoragePermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWEXTERNALSTORAGEPERMISSION)) {
                    // Display a toast
                    ApplicationUtils.showToast(AppContext.getInstance(), target.getString(R.string.info_enable_external_storage_permission));
                    if (MarshmallowUtils.isMarshmallowDevice()) {
                        MarshmallowUtils.startSettingsActivity(target.getActivity());
                    }
                } else {
                    new AlertDialog.Builder(target.getActivity()).setPositiveButton(AppContext.getInstance().getString(R.string.alert_ok), new UploadCamManuallyClickListener(target)).setCancelable(false).setMessage(target.getString(R.string.external_storage_read_permission_rationale)).show();
                }
                break;

            default:
                break;
        }
    }


    static void checkStoragePermissionAndShow(UploadCamManuallyFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWEXTERNALSTORAGEPERMISSION)) {
            target.showExternalStoragePermission();
        } else {
            target.requestPermissions(PERMISSION_SHOWEXTERNALSTORAGEPERMISSION, REQUEST_SHOWEXTERNALSTORAGEPERMISSION);
        }
    }
}
