/*
 * Retry button handler for a dialog on MFNewPersonalDetailFragment; a click calls the dispatcher's
 * show-with-check entry again, which asks for missing permissions before the guarded method runs.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.content.DialogInterface;

public final class NewPersonalDetailPermissionRetryListener implements DialogInterface.OnClickListener {
    public final MFNewPersonalDetailFragment fragment;

    public NewPersonalDetailPermissionRetryListener(MFNewPersonalDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MFNewPersonalDetailFragmentPermissionsDispatcher.showWithPermissionCheck(fragment);
    }
}
