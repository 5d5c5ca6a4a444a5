/*
 * Forwards any click on the view it is attached to into FpCarouselActivity.onBackPressed, so that
 * view acts like the system back key.
 */
package com.welmero.financialplanning.financialPlanner;

import android.view.View;

public final class FpCarouselBackClickListener implements View.OnClickListener {
    public final FpCarouselActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public FpCarouselBackClickListener(FpCarouselActivity activity) {
        this.activity = activity;
    }
}
