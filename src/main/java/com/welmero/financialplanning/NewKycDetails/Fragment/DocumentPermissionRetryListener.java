/*
 * A dialog button handler that runs the document fragment's permission-guarded show step again
 * after an earlier refusal.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.content.DialogInterface;

public final class DocumentPermissionRetryListener implements DialogInterface.OnClickListener {
    public final NewKycDocumentFragment fragment;

    public DocumentPermissionRetryListener(NewKycDocumentFragment newKycDocumentFragment) {
        this.fragment = newKycDocumentFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The call goes through the permissions dispatcher, not straight to the fragment, so the
        // permission check runs again before showing.
        NewKycDocumentFragmentPermissionsDispatcher.showWithPermissionCheck(this.fragment);
    }
}
