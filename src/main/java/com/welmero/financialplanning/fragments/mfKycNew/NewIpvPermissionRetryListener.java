/*
 * Retry button handler for a dialog on MFNewIpvFragment; a click restarts the camera feature
 * through the dispatcher, which checks the permission again before running it.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.content.DialogInterface;

public final class NewIpvPermissionRetryListener implements DialogInterface.OnClickListener {
    public final MFNewIpvFragment fragment;

    public NewIpvPermissionRetryListener(MFNewIpvFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MFNewIpvFragmentPermissionsDispatcher.startCameraFeatureWithPermissionCheck(fragment);
    }
}
