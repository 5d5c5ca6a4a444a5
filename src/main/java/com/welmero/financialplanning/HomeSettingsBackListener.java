/*
 * Makes a click on the bound view act like the system back key by calling the home settings
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class HomeSettingsBackListener implements View.OnClickListener {
    public final HomeSettingsActivity activity;

    public HomeSettingsBackListener(HomeSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
