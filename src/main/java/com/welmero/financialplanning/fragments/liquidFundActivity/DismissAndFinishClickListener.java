/*
 * When the bound view is clicked, this closes the confirmDialog of the given LFWithdrawFragment,
 * if it has one, and then finishes the fragment's host activity.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.app.Dialog;
import android.view.View;

public final class DismissAndFinishClickListener implements View.OnClickListener {
    public final LFWithdrawFragment fragment;

    public DismissAndFinishClickListener(LFWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is read at click time, so a dialog set after this listener was built is still
        // seen.
        Dialog dialog = fragment.confirmDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The activity finishes even when no dialog was showing.
        fragment.getActivity().finish();
    }
}
