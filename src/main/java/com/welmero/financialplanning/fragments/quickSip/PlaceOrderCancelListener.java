/*
 * Volley error callback for QuickSipPlaceOrderFragment: any request failure is handled only by
 * hiding the fragment's progress indicator, and the VolleyError is not read.
 */
package com.welmero.financialplanning.fragments.quickSip;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PlaceOrderCancelListener implements Response.ErrorListener {
    public final QuickSipPlaceOrderFragment fragment;

    public PlaceOrderCancelListener(QuickSipPlaceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.hideProgress();
    }
}
