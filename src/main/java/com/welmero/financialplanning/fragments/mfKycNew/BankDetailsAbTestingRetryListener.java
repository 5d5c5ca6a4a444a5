/*
 * Retry button handler for a dialog on MFBankDetailsFragmentABTesting; each click starts the
 * permission flow again through the fragment's dispatcher, which checks grants before running the
 * guarded action.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.content.DialogInterface;

public final class BankDetailsAbTestingRetryListener implements DialogInterface.OnClickListener {
    public final MFBankDetailsFragmentABTesting fragment;

    public BankDetailsAbTestingRetryListener(MFBankDetailsFragmentABTesting fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MFBankDetailsFragmentABTestingPermissionsDispatcher.showPermissionsWithCheck(fragment);
    }
}
