/*
 * Keyboard visibility callback for MFNewBankDetailsFragment that switches between two proceed
 * layouts by toggling four of the fragment's views, so exactly one footer style shows at a time.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;

import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.KeyboardVisibilityEventListener;

public final class KeyboardFooterVisibilityListener implements KeyboardVisibilityEventListener {
    public final MFNewBankDetailsFragment fragment;

    public KeyboardFooterVisibilityListener(MFNewBankDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        // While the keyboard is open, the inline proceed button replaces the fixed footer
        if (isVisible) {
            fragment.linFixedFooter.setVisibility(View.GONE);
            fragment.btnProceed.setVisibility(View.VISIBLE);
            fragment.proceedLine2.setVisibility(View.GONE);
            fragment.proceedLine1.setVisibility(View.VISIBLE);
        } else {
            // Keyboard closed: restore the fixed footer and its proceed line, the exact inverse of
            // the branch above, so repeated toggles never leave both layouts visible.
            fragment.linFixedFooter.setVisibility(View.VISIBLE);
            fragment.btnProceed.setVisibility(View.GONE);
            fragment.proceedLine1.setVisibility(View.GONE);
            fragment.proceedLine2.setVisibility(View.VISIBLE);
        }
    }
}
