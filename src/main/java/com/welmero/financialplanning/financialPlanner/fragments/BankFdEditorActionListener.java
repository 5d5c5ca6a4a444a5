/*
 * Moves focus to m_edtBankFixedDepositTotalBalance when the keyboard's Next action fires on the
 * field this listener is attached to.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class BankFdEditorActionListener implements TextView.OnEditorActionListener {

    public final FpInvestmentFragment fragment;

    public BankFdEditorActionListener(FpInvestmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            fragment.m_edtBankFixedDepositTotalBalance.requestFocus();
            // Returning true consumes the action, so the system's own next-focus search is
            // skipped; other actions return false and get default handling.
            return true;
        }
        return false;
    }
}
