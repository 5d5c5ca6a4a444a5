/*
 * Volley error callback for the scheme search request of QuicksipSchemeDetailFragment; the
 * VolleyError is not inspected, so every kind of failure is handled the same way.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On error, hides the result list, the main progress and progressWheelSearchScriptScheme.
 */
public final class SchemeSearchErrorListener implements Response.ErrorListener {
    public final QuicksipSchemeDetailFragment fragment;

    public SchemeSearchErrorListener(QuicksipSchemeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.reListSearchResult.setVisibility(View.GONE);
        fragment.hideProgress();
        // The search wheel is a separate view from the main progress, so both have to be hidden.
        fragment.progressWheelSearchScriptScheme.setVisibility(View.GONE);
    }
}
