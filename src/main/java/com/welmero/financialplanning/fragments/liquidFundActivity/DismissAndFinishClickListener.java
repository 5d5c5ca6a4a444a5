package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the withdraw confirmation dialog and ends the hosting activity.
 */
public final class DismissAndFinishClickListener implements View.OnClickListener {
    public final LFWithdrawFragment fragment;

    public DismissAndFinishClickListener(LFWithdrawFragment lFWithdrawFragment) {
        this.fragment = lFWithdrawFragment;
    }

    @Override
    public final void onClick(View view) {
        LFWithdrawFragment lFWithdrawFragment = this.fragment;
        // Read when clicked, not when constructed, so a dialog created after this listener is
        // still dismissed.
        Dialog dialog = lFWithdrawFragment.confirmDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Runs even when no dialog exists. The fragment must still be attached, because
        // getActivity() returns null otherwise.
        lFWithdrawFragment.getActivity().finish();
    }
}
