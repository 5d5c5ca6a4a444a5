/*
 * Volley error callback for QsipOrderStatusFragment; whatever the VolleyError holds, its only
 * effect is hiding the fragment's progress indicator, so no message is shown.
 */
package com.welmero.financialplanning.fragments.quickSip;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class OrderStatusErrorListener implements Response.ErrorListener {
    public final QsipOrderStatusFragment fragment;

    public OrderStatusErrorListener(QsipOrderStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.hideProgress();
    }
}
