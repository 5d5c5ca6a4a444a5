/*
 * Makes a click on the bound view act like the system back key by forwarding it to the all-orders
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class AllOrdersBackButtonListener  implements View.OnClickListener {
    public final AllOrdersActivity activity;

    public AllOrdersBackButtonListener(AllOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
