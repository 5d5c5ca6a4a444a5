/*
 * Volley error callback for the order status request: on any error it only hides the fragment's
 * progress indicator and shows no message.
 */
package com.welmero.financialplanning.fragments.orderStatus;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class OrderStatusErrorListener implements Response.ErrorListener {
    public final OrderStatusFragment fragment;

    public OrderStatusErrorListener(final OrderStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        fragment.hideProgress();
    }
}
