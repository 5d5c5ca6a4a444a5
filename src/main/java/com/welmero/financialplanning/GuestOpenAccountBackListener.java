/*
 * Makes a click on the bound view act like the system back key by calling onBackPressed on the
 * guest open-account activity.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class GuestOpenAccountBackListener  implements View.OnClickListener {
    public final GuestOpenAccountActivity activity;

    public GuestOpenAccountBackListener(GuestOpenAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
