/*
 * Dialog button handler that runs signature creation again on the order confirmation fragment. It
 * goes through the fragment's generated permissions dispatcher, so the permission check happens
 * before the fragment's own method is called.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.content.DialogInterface;

public final class QsipConfirmationPermissionRetryListener implements DialogInterface.OnClickListener {
    public final MfMergerQsipOrderConfirmationFragment confirmationFragment;

    public QsipConfirmationPermissionRetryListener(MfMergerQsipOrderConfirmationFragment confirmationFragment) {
        this.confirmationFragment = confirmationFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // This calls createSignatureWithPermissionCheck, unlike the OTM and result retry handlers,
        // which call "New" variants.
        MfMergerQsipOrderConfirmationFragmentPermissionsDispatcher.createSignatureWithPermissionCheck(confirmationFragment);
    }
}
