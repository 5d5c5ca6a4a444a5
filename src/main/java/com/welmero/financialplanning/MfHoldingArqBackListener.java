/*
 * Makes a click on the bound view act like the system back key by calling the MF holding Arq
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class MfHoldingArqBackListener implements View.OnClickListener {
    public final MfHoldingArqActivity activity;

    public MfHoldingArqBackListener(MfHoldingArqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
