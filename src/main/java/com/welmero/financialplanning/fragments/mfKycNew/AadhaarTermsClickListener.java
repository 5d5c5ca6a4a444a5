/*
 * A click opens the Aadhaar terms screen by replacing the activity's main frame with a new
 * AadhaarTerms fragment tagged "aadhaarTerms".
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;

import com.welmero.melroro.debug.AadhaarTerms;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.R;

public final class AadhaarTermsClickListener implements View.OnClickListener {
	public final MFKycRegistrationActivityNew activity;

	public AadhaarTermsClickListener(MFKycRegistrationActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		AadhaarTerms terms = new AadhaarTerms();
		if (activity.getSupportFragmentManager() != null) {
			// The back-stack entry lets Back return to the earlier screen, and
			// commitAllowingStateLoss avoids an exception if the activity state was already saved.
			activity.getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_main, terms, "aadhaarTerms")
					.addToBackStack(null).commitAllowingStateLoss();
		}
	}
}
