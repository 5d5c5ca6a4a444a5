/*
 * Editor action listener for a PayNowFragment_V3 field. The fragment is used only to supply its
 * activity to the keyboard helper, and the edit text given at construction is the one that loses
 * focus.
 */
package com.welmero.financialplanning.fragments.fundTransferActivity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.utils.ApplicationUtils;

/**
 * Hides the keyboard and clears focus when the done action is pressed.
 */
public final class PayNowEditorDoneListener implements TextView.OnEditorActionListener {

    public final PayNowFragment_V3 fragment;

    public final AppCompatEditText editText;

    public PayNowEditorDoneListener(PayNowFragment_V3 fragment, AppCompatEditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Keyboard hiding and focus clearing happen only for the done action, and only while
        // AppContext reports the app as running.
        if (i == EditorInfo.IME_ACTION_DONE && AppContext.isAppRunning()) {
            ApplicationUtils.hideKeyboard(editText, fragment.getActivity());
            editText.clearFocus();
        }
        // True is returned for every action code, done or not, so each editor action is reported
        // as consumed.
        return true;
    }
}
