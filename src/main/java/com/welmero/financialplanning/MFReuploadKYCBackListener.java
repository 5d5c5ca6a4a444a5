/*
 * Makes a click on the bound view act like the system back key by calling the MFReuploadKYC
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class MFReuploadKYCBackListener  implements View.OnClickListener {
    public final MFReuploadKYC activity;

    public MFReuploadKYCBackListener(MFReuploadKYC activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
