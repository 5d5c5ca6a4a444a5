/*
 * Handles keyboard actions for an edit field on the investment-detail onboarding screen. It holds
 * the fragment and the field it serves, and on Done it closes the keyboard.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.utils.ApplicationUtils;

public final class InvestmentDetailEditorListener implements TextView.OnEditorActionListener {
    public final OnBoardingInvestmentDetailFragment fragment;
    public final AppCompatEditText editText;

    public InvestmentDetailEditorListener(OnBoardingInvestmentDetailFragment fragment,
                                   AppCompatEditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only on Done, and only while the app is running, is the
        // keyboard hidden and focus cleared.
        if (actionId == EditorInfo.IME_ACTION_DONE && AppContext.isAppRunning()) {
            // The fragment's activity is passed as the context. The keyboard is hidden before
            // focus is cleared.
            ApplicationUtils.hideKeyboard(editText, fragment.getActivity());
            editText.clearFocus();
        }
        // Returns true for every action, not only Done, so the keyboard never gets its default
        // handling for this field.
        return true;
    }
}
