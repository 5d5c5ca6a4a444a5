/*
 * A failed Volley request for MFNewIpvFragment only dismisses the fragment's progress dialog. The
 * error object is neither inspected nor shown.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class IpvErrorListener implements Response.ErrorListener {
	public final MFNewIpvFragment fragment;

	public IpvErrorListener(MFNewIpvFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		fragment.dismissProgressDialog();
	}
}
