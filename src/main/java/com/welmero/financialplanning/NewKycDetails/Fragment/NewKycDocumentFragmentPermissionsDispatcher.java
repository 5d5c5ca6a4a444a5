/*
 * Guards the fragment's storage and camera work behind a runtime check of three permissions: read
 * storage, write storage and camera. showWithPermissionCheck calls onStoragePermissionGranted at
 * once when all are held. When the platform asks for a rationale, it hands the fragment a request
 * object to show first. Otherwise it asks for the permissions directly with request code 18. The
 * request object's proceed asks again with that same code, and its cancel reports denial, each
 * only while the fragment still exists.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class NewKycDocumentFragmentPermissionsDispatcher {
    private static final String[] PERMISSION_SHOWPERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    private static final int REQUEST_SHOWPERMISSIONS = 18;

    private static final class NewKycDocumentFragmentShowPermissionsPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so that a pending rationale does not keep the fragment reachable after it is
         * gone.
         */
        private final WeakReference<NewKycDocumentFragment> weakTarget;

        @Override
        public void cancel() {
            NewKycDocumentFragment target = (NewKycDocumentFragment) this.weakTarget.get();
            if (target != null) {
                target.showDeniedForPermission();
            }
        }

        @Override
        public void proceed() {
            NewKycDocumentFragment target = (NewKycDocumentFragment) this.weakTarget.get();
            if (target != null) {
                // Uses the literal 18, the same value as REQUEST_SHOWPERMISSIONS, so results
                // arrive under one code whichever path made the request.
                target.requestPermissions(NewKycDocumentFragmentPermissionsDispatcher.PERMISSION_SHOWPERMISSIONS, 18);
            }
        }

        private NewKycDocumentFragmentShowPermissionsPermissionRequest(NewKycDocumentFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }
    }

    private NewKycDocumentFragmentPermissionsDispatcher() {

    }

    static void showWithPermissionCheck(NewKycDocumentFragment target) {
        // True only when every permission in the array is already granted; a single missing one
        // sends control to the rationale or request branch.
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWPERMISSIONS)) {
            target.onStoragePermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWPERMISSIONS)) {
            target.showStoragePermissionRationale(new NewKycDocumentFragmentShowPermissionsPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_SHOWPERMISSIONS, REQUEST_SHOWPERMISSIONS);
        }
    }
}
