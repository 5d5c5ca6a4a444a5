/*
 * Makes a click on the bound view act like the system back key by calling onBackPressed on
 * ArqProfileQuestionsActivityV2.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class ArqProfileQuestionsV2BackListener implements View.OnClickListener {
    public final ArqProfileQuestionsActivityV2 activity;

    public ArqProfileQuestionsV2BackListener(ArqProfileQuestionsActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
