/*
 * On a click, moves input to the lump-sum fragment's amount field. It focuses the field, puts the
 * cursor at the end of its text, then shows the soft keyboard for it through ApplicationUtils.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.view.View;

import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.ApplicationUtils;

public final class LumsumAmountFocusListener implements View.OnClickListener {
    /**
     * The edt_amount_to_be_invested field of this fragment is read on each click, so it must be
     * set up before any click arrives.
     */
    public final MFMergerLumsumDetailsFragment lumsumFragment;

    public LumsumAmountFocusListener(MFMergerLumsumDetailsFragment lumsumFragment) {
        this.lumsumFragment = lumsumFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Focus comes first, so the selection and the keyboard both act on the focused field.
        lumsumFragment.edt_amount_to_be_invested.requestFocus();
        CustomeEditTextWithBackEvent edt_amount_to_be_invested = lumsumFragment.edt_amount_to_be_invested;
        // place the cursor after the entered amount
        edt_amount_to_be_invested.setSelection(edt_amount_to_be_invested.getText().length());
        ApplicationUtils.showKeyboard(lumsumFragment.edt_amount_to_be_invested, lumsumFragment.getActivity());
    }
}
