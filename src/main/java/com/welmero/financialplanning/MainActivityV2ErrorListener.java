/*
 * Handles a failed Volley request for MainActivityV2 by only dismissing the progress indicator;
 * the error is neither inspected nor shown to the user.
 */
package com.welmero.financialplanning;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MainActivityV2ErrorListener implements Response.ErrorListener {
    public final MainActivityV2 activity;

    public MainActivityV2ErrorListener(MainActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.hideProgress();
    }
}
