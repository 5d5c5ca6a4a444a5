/*
 * Volley error listener that only dismisses the alert-center activity's progress dialog; the
 * VolleyError itself is neither read nor reported.
 */
package com.welmero.financialplanning.AlertCenter.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class HideProgressErrorListener implements Response.ErrorListener {
    public final AB_AlertCenterActivity activity;


    @Override
    public final void onErrorResponse(VolleyError it) {
        activity.hideProgress();
    }

    public HideProgressErrorListener(AB_AlertCenterActivity activity) {
        super();
        this.activity = activity;
    }
}
