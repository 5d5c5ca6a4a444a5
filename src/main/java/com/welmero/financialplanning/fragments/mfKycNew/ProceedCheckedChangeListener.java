/*
 * Keeps the fragment's proceed button enabled exactly while the check box it is bound to is
 * checked, so Proceed stays disabled until the box is ticked.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.widget.CompoundButton;

public final class ProceedCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final AadhaarYesNoFragment fragment;

	public ProceedCheckedChangeListener(AadhaarYesNoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		fragment.btnProceed.setEnabled(isChecked);
	}
}
