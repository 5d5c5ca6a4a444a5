/*
 * Swaps the bank details footer for inline controls whenever the soft keyboard opens or closes. It
 * writes straight to four view fields of the fragment, so those views must be bound before the
 * first callback arrives.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.view.View;

import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.KeyboardVisibilityEventListener;

public final class BankKeyboardVisibilityListener implements KeyboardVisibilityEventListener {
    public final NewKycBankDetailsFragment fragment;

    public BankKeyboardVisibilityListener(NewKycBankDetailsFragment newKycBankDetailsFragment) {
        this.fragment = newKycBankDetailsFragment;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        // While the keyboard is open the fixed footer is swapped for the inline proceed button
        if (isVisible) {
            fragment.fixedFooter.setVisibility(View.GONE);
            fragment.buttonProceed.setVisibility(View.VISIBLE);
            fragment.proceedLine2.setVisibility(View.GONE);
            fragment.proceedLine1.setVisibility(View.VISIBLE);
        } else {
            // When the keyboard is hidden, the fixed footer returns and the inline controls hide.
            // Each of the four views gets the opposite of its keyboard-open state, so the two
            // layouts never show at once.
            fragment.fixedFooter.setVisibility(View.VISIBLE);
            fragment.buttonProceed.setVisibility(View.GONE);
            fragment.proceedLine1.setVisibility(View.GONE);
            fragment.proceedLine2.setVisibility(View.VISIBLE);
        }
    }
}
