/*
 * Editor-action listener for an insurance input: the keyboard's Next key focuses the health
 * insurance premium field and moves its cursor to the end of the existing text.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public final class FocusHealthInsurancePremiumListener implements TextView.OnEditorActionListener {
    public final FpInsuranceFragmentV2 insuranceFragment;

    public FocusHealthInsurancePremiumListener(FpInsuranceFragmentV2 insuranceFragment) {
        this.insuranceFragment = insuranceFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            this.insuranceFragment.m_edtHealthInsurancePremium.requestFocus();
            AppCompatEditText premium = this.insuranceFragment.m_edtHealthInsurancePremium;
            // Selecting at the text length places the cursor after the current value, so new
            // typing appends; other actions return false for default handling.
            premium.setSelection(premium.getText().toString().length());
            return true;
        }
        return false;
    }
}
