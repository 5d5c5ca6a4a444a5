/*
 * Editor-action listener for an insurance input: the keyboard's Next key focuses the corporate
 * health insurance other-cover field and places the cursor after any text already there.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public final class FocusCorporateHealthOtherCoverListener implements TextView.OnEditorActionListener {
    public final FpInsuranceFragmentV2 insuranceFragment;

    public FocusCorporateHealthOtherCoverListener(FpInsuranceFragmentV2 insuranceFragment) {
        this.insuranceFragment = insuranceFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            this.insuranceFragment.m_edtCorporateHealthInsuranceOtherCover.requestFocus();
            AppCompatEditText otherCover = this.insuranceFragment.m_edtCorporateHealthInsuranceOtherCover;
            // A selection at the text length puts the cursor at the end, so typing appends to the
            // existing value instead of inserting before it.
            otherCover.setSelection(otherCover.getText().toString().length());
            return true;
        }
        // Other actions are not consumed, so the default editor handling still runs.
        return false;
    }
}
