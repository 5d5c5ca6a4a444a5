/*
 * Moves focus to m_edtNcdTotalBalance when the keyboard's Next action fires on the field this
 * listener is attached to.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class NcdEditorActionListener implements TextView.OnEditorActionListener {

    public final FpInvestmentFragment fragment;

    public NcdEditorActionListener(FpInvestmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            fragment.m_edtNcdTotalBalance.requestFocus();
            // Returning true consumes the action, so the system's default next-focus move does not
            // also run; any other action returns false.
            return true;
        }
        return false;
    }
}
