/*
 * Makes a click on the bound view act like the system back key by calling the feedback activity's
 * onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class FeedbackBackListener  implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackBackListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
