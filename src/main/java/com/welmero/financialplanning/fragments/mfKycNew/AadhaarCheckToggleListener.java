/*
 * Each click on the view this listener is set on flips the fragment's Aadhaar check box, so the
 * box toggles without being tapped itself.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;
import android.widget.CheckBox;

public final class AadhaarCheckToggleListener implements View.OnClickListener {
	public final AadhaarYesNoFragment fragment;

	public AadhaarCheckToggleListener(AadhaarYesNoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		CheckBox checkAadhaar = fragment.checkAadhaar;
		// setChecked still fires any checked-change listener on the box when the state changes.
		checkAadhaar.setChecked(!checkAadhaar.isChecked());
	}
}
