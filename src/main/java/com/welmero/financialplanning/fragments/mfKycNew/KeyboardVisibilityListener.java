/*
 * Swaps the Aadhaar update screen's footer controls when the soft keyboard opens or closes.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;

import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.KeyboardVisibilityEventListener;

public final class KeyboardVisibilityListener implements KeyboardVisibilityEventListener {
	public final MFNewUpdateAadhaarDialogFragment fragment;

	public KeyboardVisibilityListener(MFNewUpdateAadhaarDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onVisibilityChanged(boolean isVisible) {
		// With the keyboard up, the fixed footer is hidden and the inline submit button and first
		// proceed line take its place.
		if (isVisible) {
			fragment.fixedFooterAddress.setVisibility(View.GONE);
			fragment.btnAadharSubmit.setVisibility(View.VISIBLE);
			fragment.proceedLine2.setVisibility(View.GONE);
			fragment.proceedLine1.setVisibility(View.VISIBLE);
		} else {
			fragment.fixedFooterAddress.setVisibility(View.VISIBLE);
			fragment.btnAadharSubmit.setVisibility(View.GONE);
			fragment.proceedLine1.setVisibility(View.GONE);
			fragment.proceedLine2.setVisibility(View.VISIBLE);
		}
	}
}
