/*
 * Makes a click on the bound view act like the system back key by calling the order result
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class OrderResultBackListener implements View.OnClickListener {
    public final OrderResultActivity activity;

    public OrderResultBackListener(OrderResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
