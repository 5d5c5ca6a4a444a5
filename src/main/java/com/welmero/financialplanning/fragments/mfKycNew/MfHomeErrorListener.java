package com.welmero.financialplanning.fragments.mfKycNew;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On every network error the progress dialog is dismissed. The error object is not passed on.
 */
public final class MfHomeErrorListener implements Response.ErrorListener {
	public final MFNewHomeFragmentV2 fragment;

	public MfHomeErrorListener(MFNewHomeFragmentV2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		fragment.dismissProgressDialog();
	}
}
