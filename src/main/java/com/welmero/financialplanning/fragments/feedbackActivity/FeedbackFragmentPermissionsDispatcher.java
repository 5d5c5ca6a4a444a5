/*
 * Handles the runtime request for read and write external storage on behalf of FeedbackFragment.
 * requestExternalStoragePermissionWithCheck either opens the picker at once or asks the system.
 * The fragment forwards the answer to onRequestPermissionsResult, which opens the picker, explains
 * the need, or sends the user to settings.
 */
package com.welmero.financialplanning.fragments.feedbackActivity;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;

import permissions.dispatcher.PermissionUtils;

final class FeedbackFragmentPermissionsDispatcher {

    /**
     * Identifies this request among results the fragment forwards; other codes are ignored.
     */
    private static final int REQUEST_SHOWEXTERNALSTORAGEPERMISSION = 4;

    private static final String[] PERMISSION_SHOWEXTERNALSTORAGEPERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private FeedbackFragmentPermissionsDispatcher() {
    }

    /**
     * Picker on grant. On denial where Android no longer shows a rationale, a toast and, when the
     * MarshmallowUtils check passes, the settings screen. Otherwise a non-cancellable rationale
     * dialog whose OK goes to PermissionDialogClickListener.
     */
    static void onRequestPermissionsResult(FeedbackFragment target, int requestCode, @NonNull int[] grantResults) {

        if (requestCode == REQUEST_SHOWEXTERNALSTORAGEPERMISSION) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.showExternalStoragePermission();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWEXTERNALSTORAGEPERMISSION)) {
                ApplicationUtils.showToast(AppContext.getInstance(), target.getString(R.string.info_enable_external_storage_permission));
                if (MarshmallowUtils.isMarshmallowDevice()) {
                    MarshmallowUtils.startSettingsActivity(target.getActivity());
                }
            } else {
                new AlertDialog.Builder(target.getActivity()).setPositiveButton("OK", new PermissionDialogClickListener(target)).setCancelable(false).setMessage(target.getString(R.string.external_storage_read_permission_rationale)).show();

            }
        }
    }

    /**
     * Opens the picker immediately only when both permissions are already held.
     */
    static void requestExternalStoragePermissionWithCheck(FeedbackFragment target) {
        FragmentActivity activity = target.getActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_SHOWEXTERNALSTORAGEPERMISSION)) {
            target.showExternalStoragePermission();
        } else {
            target.requestPermissions(PERMISSION_SHOWEXTERNALSTORAGEPERMISSION, REQUEST_SHOWEXTERNALSTORAGEPERMISSION);
        }
    }

}
