/*
 * Volley error callback for the scheme detail request in QuicksipSchemeDetailFragment: it hides
 * the search result list, then both the main progress indicator and the circle progress.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SchemeDetailErrorListener implements Response.ErrorListener {
    public final QuicksipSchemeDetailFragment fragment;

    public SchemeDetailErrorListener(QuicksipSchemeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.reListSearchResult.setVisibility(View.GONE);
        fragment.hideProgress();
        fragment.hideCircleProgress();
    }
}
