/*
 * Makes a click on the bound view act like the system back key by calling the NFO activity's
 * onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class NFOBackListener  implements View.OnClickListener {
    public final NFOActivity activity;

    public NFOBackListener(NFOActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
