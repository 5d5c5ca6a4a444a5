/*
 * Volley error callback that only hides the fragment's pbCorrespondenceCity progress bar; the
 * VolleyError is not inspected, so every kind of failure gets the same handling.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class CorrespondenceCityErrorListener implements Response.ErrorListener {
    public final AddressDetailFragment fragment;

    public CorrespondenceCityErrorListener(AddressDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.fragment.pbCorrespondenceCity.setVisibility(View.GONE);
    }
}
