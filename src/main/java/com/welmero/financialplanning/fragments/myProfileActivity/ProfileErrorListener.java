/*
 * Volley error handler for the profile screen: on any request failure it only hides the fragment's
 * progress indicator, without inspecting the error.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProfileErrorListener implements Response.ErrorListener {
    public final MyProfileFragmentV2 fragment;

    public ProfileErrorListener(MyProfileFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.hideProgress();
    }
}
