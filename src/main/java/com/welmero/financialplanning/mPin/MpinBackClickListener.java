/*
 * Click listener that forwards every click on its view to the held MpinActivity's onBackPressed,
 * acting as a back button.
 */
package com.welmero.financialplanning.mPin;

import android.view.View;

public final class MpinBackClickListener implements View.OnClickListener {
    public final MpinActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public MpinBackClickListener(MpinActivity activity) {
        this.activity = activity;
    }
}
