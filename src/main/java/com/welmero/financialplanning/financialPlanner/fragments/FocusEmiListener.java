/*
 * Editor-action listener for a basic-details input: the keyboard's Next key moves focus to the EMI
 * field and consumes the event.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class FocusEmiListener implements TextView.OnEditorActionListener {
    public final FpBasicDetailsInputFragment basicDetailsFragment;

    public FocusEmiListener(FpBasicDetailsInputFragment basicDetailsFragment) {
        this.basicDetailsFragment = basicDetailsFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            this.basicDetailsFragment.edtEmi.requestFocus();
            return true;
        }
        // Any other action returns false, which leaves the default editor handling in place.
        return false;
    }
}
