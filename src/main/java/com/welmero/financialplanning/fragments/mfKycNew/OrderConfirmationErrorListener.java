/*
 * Volley error handler for MfOrderConfirmationFragment requests: it shows the server error toast
 * and then hides the fragment's progress indicator.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ApplicationUtils;

public final class OrderConfirmationErrorListener implements Response.ErrorListener {
    public final MfOrderConfirmationFragment fragment;

    public OrderConfirmationErrorListener(MfOrderConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // The toast uses the AppContext instance, not the fragment's context, both to display the
        // message and to look up its string.
        ApplicationUtils.showToast(AppContext.getInstance(),
                AppContext.getInstance().getString(R.string.server_error_alert));
        fragment.hideProgress();
    }
}
