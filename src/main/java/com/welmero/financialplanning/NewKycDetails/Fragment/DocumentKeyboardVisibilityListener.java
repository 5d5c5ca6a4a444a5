/*
 * Swaps the document screen's fixed footer for inline controls as the soft keyboard opens or
 * closes. The fragment's footer, continue button and both proceed lines are read directly, so they
 * must be bound first.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.view.View;

import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.KeyboardVisibilityEventListener;

public final class DocumentKeyboardVisibilityListener implements KeyboardVisibilityEventListener {
    public final NewKycDocumentFragment fragment;

    public DocumentKeyboardVisibilityListener(NewKycDocumentFragment newKycDocumentFragment) {
        this.fragment = newKycDocumentFragment;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        // While the keyboard is open the fixed footer is swapped for the inline continue button
        if (isVisible) {
            fragment.mfixedfooter.setVisibility(View.GONE);
            fragment.btnContinue.setVisibility(View.VISIBLE);
            fragment.proceedline2.setVisibility(View.GONE);
            fragment.proceedline1.setVisibility(View.VISIBLE);
        } else {
            // When the keyboard is hidden, each view gets the opposite of its keyboard-open state,
            // so the footer and the inline continue button are never visible together.
            fragment.mfixedfooter.setVisibility(View.VISIBLE);
            fragment.btnContinue.setVisibility(View.GONE);
            fragment.proceedline1.setVisibility(View.GONE);
            fragment.proceedline2.setVisibility(View.VISIBLE);
        }
    }
}
