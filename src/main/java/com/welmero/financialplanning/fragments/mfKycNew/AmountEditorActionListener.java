/*
 * Handles the editor action of the invested-amount field in MFBankDetailsFragmentABTesting, hiding
 * the soft keyboard with that field's window token before asking the fragment to distribute the
 * amount.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;

class AmountEditorActionListener implements TextView.OnEditorActionListener {
    final MFBankDetailsFragmentABTesting fragment;

    AmountEditorActionListener(MFBankDetailsFragmentABTesting fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Either NEXT or DONE hides the keyboard and distributes the amount. Any other action
        // shows a hint toast and is left unhandled.
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            ((InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.fragment.edtAmountInvested.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            this.fragment.distributeAmount();
            // Returning true marks the action as consumed, so the input method does not also apply
            // its default handling, such as moving focus.
            return true;
        }
        AppUiHelper.showToastFromContextResource(R.string.enter_amount_to_be_invested_to_proceed, AppContext.getInstance());
        // Returning false leaves the action unconsumed, so the framework's default behaviour for
        // it still runs after the toast.
        return false;
    }
}
