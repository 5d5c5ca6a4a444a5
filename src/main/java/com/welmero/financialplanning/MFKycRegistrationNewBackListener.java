/*
 * Makes a click on the bound view act like the system back key by calling onBackPressed on
 * MFKycRegistrationActivityNew.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class MFKycRegistrationNewBackListener  implements View.OnClickListener {
    public final MFKycRegistrationActivityNew activity;

    public MFKycRegistrationNewBackListener( MFKycRegistrationActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
