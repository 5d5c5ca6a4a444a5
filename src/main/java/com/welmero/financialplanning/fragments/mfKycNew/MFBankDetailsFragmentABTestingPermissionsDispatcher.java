/*
 * Gates createSignature on the storage write permission for MFBankDetailsFragmentABTesting, in the
 * PermissionsDispatcher pattern. Each entry point runs createSignature at once if the permission
 * is held. When the system says a rationale is due, it asks the fragment to show one. Otherwise it
 * requests the permission under its own request code. The fragment must forward
 * onRequestPermissionsResult here, where the code leads to createSignature, the never-ask message
 * or the denied message. Both entry points end in createSignature and differ only in request code
 * and in the request object given to the rationale.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MFBankDetailsFragmentABTestingPermissionsDispatcher {
    private static final String[] PERMISSION_CREATESIGNATURE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Request codes 5 and 6 tell the two flows apart in onRequestPermissionsResult, so they must
     * not clash with other codes the fragment uses.
     */
    private static final int REQUEST_CREATESIGNATURE = 5;
    private static final String[] PERMISSION_SHOWPERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int REQUEST_SHOWPERMISSIONS = 6;

    private MFBankDetailsFragmentABTestingPermissionsDispatcher() {
    }

    static void showPermissionsWithCheck(MFBankDetailsFragmentABTesting target) {
        FragmentActivity activity = target.getActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_SHOWPERMISSIONS)) {
            target.createSignature();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWPERMISSIONS)) {
            target.showStoragePermissionRationale(new MFBankDetailsFragmentABTestingPermissionsDispatcher.MFBankDetailsFragmentABTestingShowPermissionsPermissionRequest(target));
        } else {
            // Reached on a first request or after never-ask; the system decides whether its dialog
            // actually appears.
            target.requestPermissions(PERMISSION_SHOWPERMISSIONS, REQUEST_SHOWPERMISSIONS);
        }
    }

    static void createSignatureWithPermissionCheck(MFBankDetailsFragmentABTesting target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CREATESIGNATURE)) {
            target.createSignature();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CREATESIGNATURE)) {
            target.showStoragePermissionRationale(new MFBankDetailsFragmentABTestingPermissionsDispatcher.MFBankDetailsFragmentABTestingCreateSignaturePermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_CREATESIGNATURE, REQUEST_CREATESIGNATURE);
        }
    }

    /**
     * Codes other than 5 and 6 are ignored.
     */
    static void onRequestPermissionsResult(MFBankDetailsFragmentABTesting target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case REQUEST_CREATESIGNATURE:
                // verifyPermissions requires every entry in grantResults to be granted before
                // createSignature runs.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.createSignature();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CREATESIGNATURE)) {
                    target.showNeverAskForPermission();
                } else {
                    target.showDeniedForPermission();
                }
                break;
            case REQUEST_SHOWPERMISSIONS:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.createSignature();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWPERMISSIONS)) {
                    target.showNeverAskForPermission();
                } else {
                    target.showDeniedForPermission();
                }
            default:
        }
    }

    /**
     * Given to the rationale UI; it holds the fragment weakly, so a rationale left open does not
     * keep the fragment alive, and proceed and cancel do nothing once it has been collected.
     */
    private static final class MFBankDetailsFragmentABTestingCreateSignaturePermissionRequest implements PermissionRequest {
        private final WeakReference<MFBankDetailsFragmentABTesting> weakTarget;

        private MFBankDetailsFragmentABTestingCreateSignaturePermissionRequest(MFBankDetailsFragmentABTesting target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            Fragment target = this.weakTarget.get();
            if (target != null) {
                // Re-requests with code 5, so the result goes through the create-signature branch
                // of onRequestPermissionsResult.
                target.requestPermissions(MFBankDetailsFragmentABTestingPermissionsDispatcher.PERMISSION_CREATESIGNATURE, MFBankDetailsFragmentABTestingPermissionsDispatcher.REQUEST_CREATESIGNATURE);
            }

        }

        @Override
        public void cancel() {
            MFBankDetailsFragmentABTesting target = this.weakTarget.get();
            if (target != null) {
                // Declining the rationale is reported the same way as a denied request.
                target.showDeniedForPermission();
            }

        }
    }

    /**
     * Matches the create-signature request but uses code 6, so results go through the
     * show-permissions branch.
     */
    private static final class MFBankDetailsFragmentABTestingShowPermissionsPermissionRequest implements PermissionRequest {
        private final WeakReference<MFBankDetailsFragmentABTesting> weakTarget;

        private MFBankDetailsFragmentABTestingShowPermissionsPermissionRequest(MFBankDetailsFragmentABTesting target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            Fragment target = this.weakTarget.get();
            if (target != null) {
                target.requestPermissions(MFBankDetailsFragmentABTestingPermissionsDispatcher.PERMISSION_SHOWPERMISSIONS, MFBankDetailsFragmentABTestingPermissionsDispatcher.REQUEST_SHOWPERMISSIONS);
            }

        }

        @Override
        public void cancel() {
            MFBankDetailsFragmentABTesting target = this.weakTarget.get();
            if (target != null) {
                target.showDeniedForPermission();
            }

        }
    }
}
