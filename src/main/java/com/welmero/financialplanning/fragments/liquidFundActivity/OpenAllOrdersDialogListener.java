package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.listeners.CustomDialogOnClickListener;

/**
 * Closes the withdraw screen and opens the orders screen with BSA update extras.
 */
public final class OpenAllOrdersDialogListener implements CustomDialogOnClickListener {
    public final LFWithdrawFragment fragment;

    public OpenAllOrdersDialogListener(LFWithdrawFragment lFWithdrawFragment) {
        this.fragment = lFWithdrawFragment;
    }

    @Override
    public final void onClick(View view, Dialog dialog) {
        LFWithdrawFragment lFWithdrawFragment = this.fragment;
        // Dismisses the fragment's confirmDialog; the dialog argument passed to onClick is not
        // used.
        Dialog dialog2 = lFWithdrawFragment.confirmDialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        // finish() only schedules the activity's end, so getActivity() and startActivity below
        // still reach it.
        lFWithdrawFragment.getActivity().finish();
        Intent intent = new Intent(lFWithdrawFragment.getActivity(), AllOrdersActivity.class);
        intent.putExtra("investmentType", 193);
        intent.putExtra("updateFromBSA", true);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(335544320);
        lFWithdrawFragment.startActivity(intent);
    }
}
