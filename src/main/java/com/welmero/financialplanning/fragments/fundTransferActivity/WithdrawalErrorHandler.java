package com.welmero.financialplanning.fragments.fundTransferActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;

import app.text.AppUiHelper;

/**
 * Behaves like WithdrawalErrorListener: a failed request hides the progress and shows the server
 * error message.
 */
public final class WithdrawalErrorHandler implements Response.ErrorListener {

    public final WithdrawalFragment fragment;

    public WithdrawalErrorHandler(WithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Invoked if an error occurs during the request.
     * Hides progress and shows the server error message.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        fragment.hideProgress();
        AppUiHelper.showToastFromContextResource(R.string.server_error_alert, AppContext.getInstance());
    }
}
