/*
 * Makes a click on the bound view act like the system back key by calling the quick SIP scheme
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class QuickSipSchemeBackListener  implements View.OnClickListener {
    public final QuickSipSchemeActivity activity;

    public QuickSipSchemeBackListener(QuickSipSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
