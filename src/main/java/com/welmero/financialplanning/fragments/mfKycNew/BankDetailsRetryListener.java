/*
 * Retry button handler for a dialog on MFNewBankDetailsFragment; a click runs the fragment's
 * dispatcher check again, which requests any missing permission before the guarded action.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.content.DialogInterface;

public final class BankDetailsRetryListener implements DialogInterface.OnClickListener {
    public final MFNewBankDetailsFragment fragment;

    public BankDetailsRetryListener(MFNewBankDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MFNewBankDetailsFragmentPermissionsDispatcher.checkShowPermissions(fragment);
    }
}
