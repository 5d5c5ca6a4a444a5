/*
 * Makes a click on the bound view act like the system back key by calling the order status
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class OrderStatusBackListener implements View.OnClickListener {
    public final OrderStatusActivity activity;

    public OrderStatusBackListener(OrderStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
