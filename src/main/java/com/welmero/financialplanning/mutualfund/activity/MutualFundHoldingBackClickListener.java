/*
 * Sends any click on the view it is attached to into the holding activity's back handling, so the
 * button acts like the system back key.
 */
package com.welmero.financialplanning.mutualfund.activity;

import android.view.View;

public final class MutualFundHoldingBackClickListener implements View.OnClickListener {

    /**
     * MutualFundHoldingActivity instance
     */
    public final MutualFundHoldingActivity activity;

    /**
     * MutualFundHoldingBackClickListener constructor
     *
     * @param activity MutualFundHoldingActivity instance.
     */
    public MutualFundHoldingBackClickListener(final MutualFundHoldingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // What happens next depends on the activity's own onBackPressed.
        activity.onBackPressed();
    }
}
