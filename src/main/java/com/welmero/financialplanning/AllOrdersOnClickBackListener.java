/*
 * Handles clicks on the all-orders screen by calling the activity's onBackPressed, so the view
 * acts as a back button.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class AllOrdersOnClickBackListener implements View.OnClickListener {
    public final AllOrdersActivity activity;

    public AllOrdersOnClickBackListener(AllOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
