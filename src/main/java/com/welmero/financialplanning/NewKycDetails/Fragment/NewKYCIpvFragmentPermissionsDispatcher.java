/*
 * Gates NewIPVRecordFragment's camera feature behind four runtime permissions.
 * startCameraFeatureIfPermitted runs the feature at once when all four are granted; otherwise it
 * asks for them with request code 13. handleCameraPermissionResult reacts only to that code. It
 * starts the feature if every permission was granted, and otherwise either sends the user toward
 * settings or shows a retry dialog.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import androidx.appcompat.app.AlertDialog;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;

import permissions.dispatcher.PermissionUtils;

final class NewKYCIpvFragmentPermissionsDispatcher {
    private static final String[] PERMISSION_STARTCAMERAFEATURE = new String[]{"android.permission.CAMERA", "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int REQUEST_STARTCAMERAFEATURE = 13;

    private NewKYCIpvFragmentPermissionsDispatcher() {
    }

    static void startCameraFeatureIfPermitted(NewIPVRecordFragment newIPVRecordFragment) {
        if (PermissionUtils.hasSelfPermissions(newIPVRecordFragment.getActivity(), PERMISSION_STARTCAMERAFEATURE)) {
            newIPVRecordFragment.startCameraFeature();
        } else {
            // 13 equals REQUEST_STARTCAMERAFEATURE, the only code the result handler acts on.
            newIPVRecordFragment.requestPermissions(PERMISSION_STARTCAMERAFEATURE, 13);
        }
    }

    static void handleCameraPermissionResult(NewIPVRecordFragment newIPVRecordFragment, int i, int[] iArr) {
        if (i == 13) {
            if (PermissionUtils.verifyPermissions(iArr)) {
                newIPVRecordFragment.startCameraFeature();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(newIPVRecordFragment, PERMISSION_STARTCAMERAFEATURE)) {
                ApplicationUtils.showToast(AppContext.getInstance(), newIPVRecordFragment.getString(R.string.permission_rationale));
                if (MarshmallowUtils.isMarshmallowDevice()) {
                    MarshmallowUtils.startSettingsActivity(newIPVRecordFragment.getActivity());
                }
            } else {
                // Otherwise a dialog that back or an outside touch cannot dismiss shows the
                // rationale, and its OK button hands the fragment to IpvPermissionRetryListener.
                new AlertDialog.Builder(newIPVRecordFragment.getActivity()).setPositiveButton("OK", new IpvPermissionRetryListener(newIPVRecordFragment)).setCancelable(false).setMessage(newIPVRecordFragment.getString(R.string.permission_rationale)).show();
            }
        }
    }
}
