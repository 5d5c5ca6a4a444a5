/*
 * Permission gate for the fragment's camera. openCameraWithPermissionCheck opens the camera at
 * once when camera, read-storage and write-storage permissions are all held, and otherwise
 * requests all three under one request code. The fragment's permission-result callback must
 * forward to onOpenCameraPermissionResult, which opens the camera when the grants verify. After a
 * denial with no rationale to show, it shows a toast and, on devices MarshmallowUtils reports as
 * Marshmallow, opens the settings screen.
 */
package com.welmero.financialplanning.otm;

import android.Manifest;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;

import permissions.dispatcher.PermissionUtils;

final class OtmFragmentPermissionsDispatcher {

    private static final int REQUEST_OPENCAMERA = 19;

    private static final String[] PERMISSION_OPENCAMERA = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
            .permission.WRITE_EXTERNAL_STORAGE};

    private OtmFragmentPermissionsDispatcher() {
    }

    /**
     * Results under any other request code fall to the default branch and do nothing, so only
     * requests sent by openCameraWithPermissionCheck take effect.
     */
    static void onOpenCameraPermissionResult(OtmFragment target, int requestCode, int[]
            grantResults) {
        switch (requestCode) {
            case REQUEST_OPENCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                } else {
                    // On Android, a false rationale after a denial usually means the user blocked
                    // further prompts, so the user is pointed to settings; when a rationale is
                    // due, nothing happens here.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target,
                            PERMISSION_OPENCAMERA)) {
                        ApplicationUtils.showToast(AppContext.getInstance(), target.getString(R.string.info_enable_external_storage_permission));
                        if (MarshmallowUtils.isMarshmallowDevice()) {
                            MarshmallowUtils.startSettingsActivity(target.getActivity());
                        }
                    }
                }
                break;
                default:
                    break;
        }
    }

    static void openCameraWithPermissionCheck(OtmFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }
}
