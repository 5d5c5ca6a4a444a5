package com.welmero.financialplanning.fragments.quickSip;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;

import app.text.AppUiHelper;

/**
 * On any order confirm request error the progress indicator is hidden and the server error
 * message is shown.
 */
public final class OrderConfirmErrorListener implements Response.ErrorListener {
    public final QuickSipOrderConfirmFragment fragment;

    public OrderConfirmErrorListener(QuickSipOrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.hideProgress();
        AppUiHelper.showToastFromContextResource(R.string.server_error_alert, AppContext.getInstance());
    }
}
