/*
 * Toolbar navigation handler that forwards each click to TermInsuranceActivity.onBackPressed, so
 * the arrow follows the same dismiss and finish logic as the device back key.
 */
package com.welmero.financialplanning.terminsuracenew.activity;

import android.view.View;

public final class TermInsuranceBackClickListener implements View.OnClickListener {
    public final TermInsuranceActivity activity;

    public TermInsuranceBackClickListener(TermInsuranceActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

}
