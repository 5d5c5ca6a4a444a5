/*
 * Makes a click on the bound view act like the system back key by calling the Arq experience
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class ExperienceArqBackListener implements View.OnClickListener {
    public final ExperienceArqActivity activity;

    public ExperienceArqBackListener(ExperienceArqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
