package com.welmero.financialplanning.fragments.fundTransferActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Behaves like WithdrawalErrorListener: a failed request only hides the progress, and the error is
 * dropped.
 */
public final class WithdrawalErrorHandler implements Response.ErrorListener {

    public final WithdrawalFragment fragment;

    public WithdrawalErrorHandler(WithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Invoked if an error occurs during the request.
     * Hides progress.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        fragment.hideProgress();
    }
}
