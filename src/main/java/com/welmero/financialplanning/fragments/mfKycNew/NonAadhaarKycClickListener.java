/*
 * A click opens the manual-entry Aadhaar form by replacing the activity's main frame with a new
 * MFNewUpdateAadhaarDialogFragment, then sends two analytics events for the non-Aadhaar path.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;

public final class NonAadhaarKycClickListener implements View.OnClickListener {
	public final MFKycRegistrationActivityNew activity;

	public NonAadhaarKycClickListener(MFKycRegistrationActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		MFNewUpdateAadhaarDialogFragment updateAadhaarFragment = new MFNewUpdateAadhaarDialogFragment();
		if (activity.getSupportFragmentManager() != null) {
			// The back-stack entry lets Back return here, and commitAllowingStateLoss allows the
			// commit after state is saved. The tag lets the fragment be found by name.
			activity.getSupportFragmentManager().beginTransaction()
					.replace(R.id.framelayout_main, updateAadhaarFragment, "MFNewUpdateAadhaarDialogFragment")
					.addToBackStack(null).commitAllowingStateLoss();
		}
		// These events are sent even when no fragment manager is returned.
		CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-Sekyc-TxtEnterDtlsManually");
		AppFlyerManager.sendNewKYCAdharUpdateEvent(AppContext.getInstance(), "Non-AADHAAR KYC in progress");
	}
}
