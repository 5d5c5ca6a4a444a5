/*
 * Editor-action listener for a basic-details input: on the keyboard's Done key, while the app is
 * running, it hides the keyboard for editText and then clicks the fragment's proceed button.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.utils.ApplicationUtils;

public final class HideKeyboardAndProceedListener implements TextView.OnEditorActionListener {
    public final FpBasicDetailsInputFragment basicDetailsFragment;
    public final AppCompatEditText editText;

    public HideKeyboardAndProceedListener(FpBasicDetailsInputFragment basicDetailsFragment, AppCompatEditText editText) {
        this.basicDetailsFragment = basicDetailsFragment;
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Both conditions must hold; otherwise nothing happens, but the action is still reported
        // as handled.
        if (actionId == EditorInfo.IME_ACTION_DONE && AppContext.isAppRunning()) {
            ApplicationUtils.hideKeyboard(this.editText, this.basicDetailsFragment.getActivity());
            this.basicDetailsFragment.btnProceed.performClick();
        }
        // True is returned for every action, so all editor actions on this field are consumed,
        // including actions other than Done, which then do nothing.
        return true;
    }
}
