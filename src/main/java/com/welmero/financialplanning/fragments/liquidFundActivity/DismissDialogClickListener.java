/*
 * When the bound view is clicked, this dismisses the confirmDialog held by the given
 * LFWithdrawFragment and leaves the fragment and its activity in place.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final LFWithdrawFragment fragment;

    public DismissDialogClickListener(LFWithdrawFragment lFWithdrawFragment) {
        this.fragment = lFWithdrawFragment;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is fetched at click time, so a dialog assigned after construction is still
        // found; a null field means there is nothing to dismiss.
        Dialog dialog = this.fragment.confirmDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
