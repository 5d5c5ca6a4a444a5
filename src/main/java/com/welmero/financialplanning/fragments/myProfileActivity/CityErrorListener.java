/*
 * Volley error callback that only hides the fragment's pbCity progress bar; the VolleyError is
 * ignored, and no message or retry follows.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class CityErrorListener implements Response.ErrorListener {
    public final AddressDetailFragment fragment;

    public CityErrorListener(AddressDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.fragment.pbCity.setVisibility(View.GONE);
    }
}
