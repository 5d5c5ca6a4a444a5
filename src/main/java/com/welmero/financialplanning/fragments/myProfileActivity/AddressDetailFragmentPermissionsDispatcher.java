/*
 * Gates the address screen's external-storage action, which takes an upload request value, behind
 * the read and write storage permissions. If they are missing, the check method saves a pending
 * request holding the fragment and that value. It then asks for both permissions under request
 * code 1. The handler replays the pending request on grant. On permanent denial it shows a toast
 * and opens settings; otherwise it shows the fragment's denial message. The pending request sits
 * in one static field shared by all calls, so its result must arrive before another request
 * replaces it.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

import android.Manifest;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class AddressDetailFragmentPermissionsDispatcher {

    /**
     * Request code 1, so the handler acts only on results from this request and ignores all other
     * codes.
     */
    private static final int REQUEST_SHOWEXTERNALSTORAGEPERMISSION = 1;

    private static final String[] PERMISSION_SHOWEXTERNALSTORAGEPERMISSION =
            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Holds at most one deferred call; it is set only when a request is issued and cleared after
     * any result with this request code.
     */
    private static GrantableRequest PENDING_SHOWEXTERNALSTORAGEPERMISSION;

    /**
     * Show showExternalStoragePermission if the permission has been granted or request the permission.
     *
     * @param target fragment of this permission
     */
    static void showExternalStoragePermissionWithPermissionCheck(AddressDetailFragment target, int uploadRequest) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWEXTERNALSTORAGEPERMISSION)) {
            target.showExternalStoragePermission(uploadRequest);
        } else {
            // Example: uploadRequest 2 with storage not granted stores 2 here, so the later grant
            // calls showExternalStoragePermission(2).
            PENDING_SHOWEXTERNALSTORAGEPERMISSION = new AddressDetailFragmentShowExternalStoragePermissionPermissionRequest(target, uploadRequest);
            target.requestPermissions(PERMISSION_SHOWEXTERNALSTORAGEPERMISSION, REQUEST_SHOWEXTERNALSTORAGEPERMISSION);
        }
    }

    static void handleExternalStoragePermissionResult(AddressDetailFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWEXTERNALSTORAGEPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // Guards against a result arriving with no pending request; in that case a
                    // grant runs nothing.
                    if (PENDING_SHOWEXTERNALSTORAGEPERMISSION != null) {
                        PENDING_SHOWEXTERNALSTORAGEPERMISSION.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWEXTERNALSTORAGEPERMISSION)) {
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.info_enable_external_storage_permission));
                    if (MarshmallowUtils.isMarshmallowDevice()) {
                        MarshmallowUtils.startSettingsActivity(target.getActivity());
                    }

                } else {
                    target.showDeniedForPermission();
                }
                // Runs after all three outcomes, so a later result cannot replay a stale request.
                PENDING_SHOWEXTERNALSTORAGEPERMISSION = null;
                break;
            default:
                break;
        }
    }

    private static final class AddressDetailFragmentShowExternalStoragePermissionPermissionRequest implements GrantableRequest {

        /**
         * Weak, so the pending request does not keep the fragment alive; each method does nothing
         * once the fragment is gone.
         */
        private final WeakReference<AddressDetailFragment> weakTarget;

        /**
         * The caller's upload request value, kept so the deferred call receives the same argument
         * as the original one.
         */
        private final int uploadRequest;


        private AddressDetailFragmentShowExternalStoragePermissionPermissionRequest(AddressDetailFragment target, int uploadRequest) {
            this.weakTarget = new WeakReference<>(target);
            this.uploadRequest = uploadRequest;
        }

        @Override
        public void grant() {
            AddressDetailFragment target = weakTarget.get();
            if (target == null) return;
            target.showExternalStoragePermission(uploadRequest);
        }

        @Override
        public void cancel() {
            AddressDetailFragment target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForPermission();

        }

        @Override
        public void proceed() {
            AddressDetailFragment target = weakTarget.get();
            if (target == null) return;
            // Re-issues the same permission pair under the same code, so the result again reaches
            // the handler.
            target.requestPermissions(PERMISSION_SHOWEXTERNALSTORAGEPERMISSION, REQUEST_SHOWEXTERNALSTORAGEPERMISSION);
        }

    }

    private AddressDetailFragmentPermissionsDispatcher() {
    }
}
