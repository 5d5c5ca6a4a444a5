/*
 * Dialog button handler that starts signature creation on the OTM fragment again. It goes through
 * the fragment's generated permissions dispatcher, so the permissions are checked before the work
 * runs.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.content.DialogInterface;

public final class OtmPermissionRetryListener implements DialogInterface.OnClickListener {
    public final MFNewJourneyOTMFragment otmFragment;

    public OtmPermissionRetryListener(MFNewJourneyOTMFragment otmFragment) {
        this.otmFragment = otmFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Calling the dispatcher rather than the fragment keeps the permission check in front of
        // the call.
        MFNewJourneyOTMFragmentPermissionsDispatcher.createSignatureNewWithPermissionCheck(otmFragment);
    }
}
