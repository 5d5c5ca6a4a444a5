/*
 * Makes a click on the bound view act like the system back key by calling the MFScrenerActivity
 * onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class MFScrenerBackListener implements View.OnClickListener {
    public final MFScrenerActivity activity;

    public MFScrenerBackListener(MFScrenerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
