package com.welmero.financialplanning.fragments.quickSip;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On any order confirm request error only the progress indicator is hidden.
 */
public final class OrderConfirmErrorListener implements Response.ErrorListener {
    public final QuickSipOrderConfirmFragment fragment;

    public OrderConfirmErrorListener(QuickSipOrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.hideProgress();
    }
}
