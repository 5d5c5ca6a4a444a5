package com.welmero.financialplanning.fragments.fundTransferActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Hides the progress when the request fails.
 */
public final class WithdrawalErrorListener implements Response.ErrorListener {

    public final WithdrawalFragment fragment;

    public WithdrawalErrorListener(WithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any request failure only hides the progress; the error is neither shown nor retried.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        fragment.hideProgress();
    }
}
