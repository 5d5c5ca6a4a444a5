/*
 * Gates a storage-write permission for MFPersonalDetailFragmentABTesting. showWithPermissionCheck
 * calls the granted callback, hands the fragment a rationale request, or asks the system directly.
 * The fragment must pass its permission results to handleShowPermissionsResult, which routes them
 * by request code to the granted, denied or settings path.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MFPersonalDetailFragmentABTestingPermissionsDispatcher {
    /**
     * The request code that links a permission request to its result; results with other codes are
     * ignored.
     */
    private static final int REQUEST_SHOWPERMISSIONS = 13;
    private static final String[] PERMISSION_SHOWPERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private MFPersonalDetailFragmentABTestingPermissionsDispatcher() {
    }

    /**
     * If the permission is already held, onStoragePermissionGranted runs at once. Otherwise, when
     * a rationale should be shown, the fragment gets a request object that it can proceed or
     * cancel. In the remaining case the system prompt is shown directly.
     */
    static void showWithPermissionCheck(MFPersonalDetailFragmentABTesting target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWPERMISSIONS)) {
            target.onStoragePermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWPERMISSIONS)) {
            target.onStoragePermissionRationale(new MFPersonalDetailFragmentABTestingShowPermissionsPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_SHOWPERMISSIONS, REQUEST_SHOWPERMISSIONS);
        }
    }

    static void handleShowPermissionsResult(MFPersonalDetailFragmentABTesting target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWPERMISSIONS:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onStoragePermissionGranted();
                } else {
                    // Permanently denied: point the user to the app settings
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWPERMISSIONS)) {
                        ApplicationUtils.showToast(AppContext.getInstance(),
                                target.getString(R.string.info_enable_all_required_permission));
                        // The settings screen is only opened on devices where MarshmallowUtils
                        // reports Marshmallow; on others only the toast is shown.
                        if(MarshmallowUtils.isMarshmallowDevice())
                            MarshmallowUtils.startSettingsActivity(target.getActivity());
                    } else {
                        target.showDeniedForPermission();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the fragment weakly so a pending rationale does not keep it alive; proceed and cancel
     * do nothing once it has been collected.
     */
    private static final class MFPersonalDetailFragmentABTestingShowPermissionsPermissionRequest implements PermissionRequest {
        private final WeakReference<MFPersonalDetailFragmentABTesting> weakTarget;

        private MFPersonalDetailFragmentABTestingShowPermissionsPermissionRequest(MFPersonalDetailFragmentABTesting target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            MFPersonalDetailFragmentABTesting target = this.weakTarget.get();
            if (target != null) {
                // The literal 13 must stay equal to REQUEST_SHOWPERMISSIONS, or the result is
                // ignored by handleShowPermissionsResult.
                target.requestPermissions(MFPersonalDetailFragmentABTestingPermissionsDispatcher.PERMISSION_SHOWPERMISSIONS, 13);
            }
        }

        @Override
        public void cancel() {
            MFPersonalDetailFragmentABTesting target = this.weakTarget.get();
            if (target != null) {
                target.showDeniedForPermission();
            }
        }
    }
}
