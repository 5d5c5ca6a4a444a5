/*
 * Sends any click on the view it is attached to into the buy activity's back handling, the same
 * path a system back press takes.
 */
package com.welmero.financialplanning.mutualfund.activity;

import android.view.View;

public final class MutualFundBuyBackClickListener implements View.OnClickListener {

    /**
     * MutualFundBuyActivity instance
     */
    public final MutualFundBuyActivity activity;

    /**
     * MutualFundBuyBackClickListener constructor
     *
     * @param activity MutualFundBuyActivity instance.
     */
    public MutualFundBuyBackClickListener(final MutualFundBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // The activity decides whether to close or step back.
        activity.onBackPressed();
    }
}
