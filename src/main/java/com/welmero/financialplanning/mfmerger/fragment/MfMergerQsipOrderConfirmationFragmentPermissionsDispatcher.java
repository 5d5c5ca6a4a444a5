/*
 * Runs MfMergerQsipOrderConfirmationFragment.createSignature only when the external-storage read
 * and write permissions are held. createSignatureWithPermissionCheck either calls it directly or
 * asks the fragment to request the permissions. The fragment must then pass its permission result
 * to onCreateSignaturePermissionResult. That method checks the shared request code and then
 * proceeds, sends the user to settings, or shows a rationale dialog whose OK button retries.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.Manifest;

import androidx.appcompat.app.AlertDialog;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;

import permissions.dispatcher.PermissionUtils;

final class MfMergerQsipOrderConfirmationFragmentPermissionsDispatcher {

    /**
     * Request code that links the permission request to its result; results with any other code
     * are ignored.
     */
    private static final int REQUEST_CREATESIGNATURE = 14;

    private static final String[] PERMISSION_CREATESIGNATURE = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private MfMergerQsipOrderConfirmationFragmentPermissionsDispatcher() {
    }

    static void createSignatureWithPermissionCheck(MfMergerQsipOrderConfirmationFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CREATESIGNATURE)) {
            target.createSignature();
        } else {
            target.requestPermissions(PERMISSION_CREATESIGNATURE, REQUEST_CREATESIGNATURE);
        }
    }

    /**
     * If every requested permission is granted, createSignature runs; otherwise the rationale flag
     * chooses between the settings route and a retry dialog.
     */
    static void onCreateSignaturePermissionResult(MfMergerQsipOrderConfirmationFragment target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CREATESIGNATURE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.createSignature();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CREATESIGNATURE)) {
                onQsipPermissionNeverAsk(target);
            } else {
                // The dialog is not cancelable, so the user must tap OK, which hands control to
                // QsipConfirmationPermissionRetryListener.
                new AlertDialog.Builder(target.getActivity())
                        .setPositiveButton(AppContext.getInstance().getString(R.string.alert_ok), new QsipConfirmationPermissionRetryListener(target))
                        .setCancelable(false)
                        .setMessage(target.getString(R.string.external_storage_read_permission_rationale))
                        .show();
            }
        }
    }

    private static void onQsipPermissionNeverAsk(MfMergerQsipOrderConfirmationFragment target) {
        // Action when Permission is set as Never ask again
        ApplicationUtils.showToast(AppContext.getInstance(), target.getString(R.string.info_enable_external_storage_permission));
        // The settings screen opens only where MarshmallowUtils reports a Marshmallow device; on
        // other devices only the toast appears.
        if (MarshmallowUtils.isMarshmallowDevice()) {
            MarshmallowUtils.startSettingsActivity(target.getActivity());
        }
    }
}
