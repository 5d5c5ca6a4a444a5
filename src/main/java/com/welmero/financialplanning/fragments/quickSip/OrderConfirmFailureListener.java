/*
 * Volley error callback for QuickSipOrderConfirmFragment that hides the fragment's progress
 * indicator on any failure and, unlike OrderConfirmErrorListener, shows no message.
 */
package com.welmero.financialplanning.fragments.quickSip;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class OrderConfirmFailureListener implements Response.ErrorListener {
    public final QuickSipOrderConfirmFragment fragment;

    public OrderConfirmFailureListener(QuickSipOrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.hideProgress();
    }
}
