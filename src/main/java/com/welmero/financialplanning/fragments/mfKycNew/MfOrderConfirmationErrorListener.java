/*
 * On any failed order-confirmation request, shows a generic server-error toast and hides the
 * fragment's progress indicator.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ApplicationUtils;

public final class MfOrderConfirmationErrorListener implements Response.ErrorListener {
	public final MfOrderConfirmationFragment fragment;

	public MfOrderConfirmationErrorListener(MfOrderConfirmationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// The message is read through the application context rather than the fragment, and the
		// error details are not shown.
		ApplicationUtils.showToast(AppContext.getInstance(),
				AppContext.getInstance().getString(R.string.server_error_alert));
		fragment.hideProgress();
	}
}
