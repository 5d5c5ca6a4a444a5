/*
 * Moves focus to m_edtRetirementSavingsNpsBalance when the keyboard's Next action fires on the
 * field this listener is attached to.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class RetirementNpsEditorActionListener implements TextView.OnEditorActionListener {

    public final FpInvestmentFragment fragment;

    public RetirementNpsEditorActionListener(FpInvestmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            fragment.m_edtRetirementSavingsNpsBalance.requestFocus();
            // Returning true consumes the action, so the system's default next-focus move does not
            // also run; any other action returns false and is handled normally.
            return true;
        }
        return false;
    }
}
