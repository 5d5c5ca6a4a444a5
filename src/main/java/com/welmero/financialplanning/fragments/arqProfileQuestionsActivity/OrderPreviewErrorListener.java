/*
 * Handles a Volley request failure by hiding the progress display of the order preview fragment
 * given at construction; the error object itself is not inspected.
 */
package com.welmero.financialplanning.fragments.arqProfileQuestionsActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class OrderPreviewErrorListener implements Response.ErrorListener {
    public final ExperienceArqOrderPreviewFragment orderPreviewFragment;

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.orderPreviewFragment.hideProgress();
    }

    public OrderPreviewErrorListener(ExperienceArqOrderPreviewFragment orderPreviewFragment) {
        this.orderPreviewFragment = orderPreviewFragment;
    }
}
