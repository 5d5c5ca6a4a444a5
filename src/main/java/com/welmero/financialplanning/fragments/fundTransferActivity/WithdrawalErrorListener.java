package com.welmero.financialplanning.fragments.fundTransferActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;

import app.text.AppUiHelper;

/**
 * Hides the progress and shows the server error message when the request fails.
 */
public final class WithdrawalErrorListener implements Response.ErrorListener {

    public final WithdrawalFragment fragment;

    public WithdrawalErrorListener(WithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any request failure hides the progress and shows the server error message; it is not retried.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        fragment.hideProgress();
        AppUiHelper.showToastFromContextResource(R.string.server_error_alert, AppContext.getInstance());
    }
}
