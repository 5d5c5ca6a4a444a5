/*
 * A dialog button handler for LFWithdrawFragment. It dismisses the fragment's confirmDialog if one
 * is set, finishes the host activity, and starts AllOrdersActivity filtered to big saving with the
 * updateFromBSA extra.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.constants.Constants;
import com.welmero.financialplanning.listeners.CustomDialogOnClickListener;

public final class OpenAllOrdersDialogListener implements CustomDialogOnClickListener {
    public final LFWithdrawFragment fragment;

    public OpenAllOrdersDialogListener(LFWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view, Dialog dialog) {
        // The fragment's own confirmDialog field is the dialog that gets closed, not the dialog
        // passed to onClick.
        Dialog confirmDialog = fragment.confirmDialog;
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        fragment.getActivity().finish();
        // finish() only marks the activity as finishing, so it can still serve as the context for
        // the new intent.
        Intent intent = new Intent(fragment.getActivity(), AllOrdersActivity.class);
        intent.putExtra("investmentType", Constants.InvestmentTypeFilter.INVESTMENT_TYPE_BIG_SAVING);
        intent.putExtra("updateFromBSA", true);
        // CLEAR_TOP brings an existing AllOrdersActivity to the top of its task and closes the
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivity(intent);
    }
}
