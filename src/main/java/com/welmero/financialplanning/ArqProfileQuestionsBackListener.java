/*
 * Makes a click on the bound view act like the system back key by calling the profile questions
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class ArqProfileQuestionsBackListener implements View.OnClickListener {
    public final ArqProfileQuestionsActivity activity;

    public ArqProfileQuestionsBackListener(ArqProfileQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
