/*
 * Makes a click on the bound view act like the system back key by calling the MfArqActivity
 * onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class MfArqBackListener implements View.OnClickListener {
    public final MfArqActivity activity;

    public MfArqBackListener(MfArqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
