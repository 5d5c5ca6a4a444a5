/*
 * Volley error callback for QuicksipSchemeDetailFragment that only hides its main progress
 * indicator, leaving the result list and the circle progress as they are.
 */
package com.welmero.financialplanning.fragments.quickSip;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SchemeDetailProgressListener implements Response.ErrorListener {
    public final QuicksipSchemeDetailFragment fragment;

    public SchemeDetailProgressListener(QuicksipSchemeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.hideProgress();
    }
}
