/*
 * Error callback registered with Volley for QuickSipPlaceOrderFragment; it hides the progress
 * indicator when a request fails and leaves the error unexamined and unreported.
 */
package com.welmero.financialplanning.fragments.quickSip;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PlaceOrderFailureListener implements Response.ErrorListener {
    public final QuickSipPlaceOrderFragment fragment;

    public PlaceOrderFailureListener(QuickSipPlaceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.hideProgress();
    }
}
