/*
 * Makes a click on the bound view act like the system back key by calling the my-profile
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class MyProfileBackListener implements View.OnClickListener {
    public final MyProfileActivity activity;

    public MyProfileBackListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
