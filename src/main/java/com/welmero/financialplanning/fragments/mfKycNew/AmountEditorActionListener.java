package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;

/**
 * Editor action for the amount field.
 */
class AmountEditorActionListener implements TextView.OnEditorActionListener {
    final MFBankDetailsFragmentABTesting this$0;

    AmountEditorActionListener(MFBankDetailsFragmentABTesting fragment) {
        this.this$0 = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 5 and 6 are IME_ACTION_NEXT and IME_ACTION_DONE. Either one hides the keyboard (flag 2
        // is HIDE_NOT_ALWAYS) and distributes the amount. Any other action shows a hint toast and
        // is left unhandled.
        if (actionId == 5 || actionId == 6) {
            ((InputMethodManager) AppContext.getInstance().getSystemService("input_method")).hideSoftInputFromWindow(this.this$0.edtAmountInvested.getWindowToken(), 2);
            this.this$0.distributeAmount();
            return true;
        }
        AppUiHelper.showToastFromContextResource(R.string.enter_amount_to_be_invested_to_proceed, AppContext.getInstance());
        return false;
    }
}
