/*
 * When run, shows a new EuinInfoDialog on the quick-SIP order confirmation fragment. It uses that
 * fragment's child fragment manager and the dialog's class name as the tag.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import com.welmero.financialplanning.dialog.EuinInfoDialog;

public final class QsipConfirmationEuinRunnable implements Runnable {
    public final MfMergerQsipOrderConfirmationFragment confirmationFragment;

    public QsipConfirmationEuinRunnable(MfMergerQsipOrderConfirmationFragment confirmationFragment) {
        this.confirmationFragment = confirmationFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A fresh dialog instance is made on each run, always under the same tag.
        new EuinInfoDialog().show(confirmationFragment.getChildFragmentManager(), EuinInfoDialog.class.getName());
    }
}
