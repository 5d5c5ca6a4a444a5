package com.welmero.financialplanning.fragments.mfKycNew;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Every network error on the Aadhaar update hides the progress dialog. The error details are
 * dropped.
 */
public final class UpdateAadhaarErrorListener implements Response.ErrorListener {
	public final MFNewUpdateAadhaarDialogFragment fragment;

	public UpdateAadhaarErrorListener(MFNewUpdateAadhaarDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		fragment.hideProgressDialog();
	}
}
