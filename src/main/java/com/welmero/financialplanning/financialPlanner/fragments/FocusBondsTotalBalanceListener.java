/*
 * Editor-action listener for an investment input: when the keyboard's Next key is pressed, it
 * moves focus to the bonds total balance field and consumes the event.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class FocusBondsTotalBalanceListener implements TextView.OnEditorActionListener {
    public final FpInvestmentFragment investmentFragment;

    public FocusBondsTotalBalanceListener(FpInvestmentFragment investmentFragment) {
        this.investmentFragment = investmentFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            this.investmentFragment.m_edtBondsTotalBalance.requestFocus();
            return true;
        }
        // Any other action returns false, which leaves the default editor handling in place.
        return false;
    }
}
