/*
 * Editor action listener for a WithdrawalFragment field. The fragment is used only to supply its
 * activity to the keyboard helper, and the stored edit text is the one whose focus is cleared.
 */
package com.welmero.financialplanning.fragments.fundTransferActivity;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.utils.ApplicationUtils;

public final class WithdrawalEditorDoneListener implements TextView.OnEditorActionListener {

    public final WithdrawalFragment fragment;

    public final AppCompatEditText editText;

    public WithdrawalEditorDoneListener(WithdrawalFragment fragment, AppCompatEditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    /**
     * Hides the keyboard and clears focus when the done action is pressed.
     */
    @Override
    public final boolean onEditorAction(TextView textview, int i, KeyEvent keyevent) {
        // 6 is the IME "done" action
        if (i == 6 && AppContext.isAppRunning()) {
            // The fragment's activity is fetched at call time, not when the listener is built.
            ApplicationUtils.hideKeyboard(editText, fragment.getActivity());
            editText.clearFocus();
        }
        // True is returned for every action code, including ones other than done, so each editor
        // action is reported as consumed.
        return true;
    }
}
