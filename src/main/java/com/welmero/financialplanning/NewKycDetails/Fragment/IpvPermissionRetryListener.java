/*
 * A dialog button handler that retries starting the camera feature of the IPV record fragment
 * after an earlier refusal.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.content.DialogInterface;

public final class IpvPermissionRetryListener implements DialogInterface.OnClickListener {
    public final NewIPVRecordFragment fragment;

    public IpvPermissionRetryListener(NewIPVRecordFragment newIPVRecordFragment) {
        this.fragment = newIPVRecordFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The call goes through the dispatcher so the permission check runs again; the camera
        // starts only if access is granted.
        NewKYCIpvFragmentPermissionsDispatcher.startCameraFeatureIfPermitted(this.fragment);
    }
}
