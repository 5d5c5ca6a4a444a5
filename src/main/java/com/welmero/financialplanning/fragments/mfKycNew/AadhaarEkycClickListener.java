/*
 * Each click starts the fragment's offline KYC step and then records the Aadhaar e-KYC choice
 * through two analytics managers.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;

public final class AadhaarEkycClickListener implements View.OnClickListener {
	public final AadhaarYesNoFragment fragment;

	public AadhaarEkycClickListener(AadhaarYesNoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// The KYC step runs first, so an exception from it stops both events from being sent.
		fragment.doOfflineKyc();
		CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-Sekyc-BnUseAadhareKYC");
		AppFlyerManager.sendNewKYCAdharUpdateEvent(AppContext.getInstance(), "AADHAAR e-KYC in progress");
	}
}
