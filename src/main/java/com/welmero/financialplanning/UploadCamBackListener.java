/*
 * Makes a click on the bound view act like the system back key by calling the camera upload
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class UploadCamBackListener implements View.OnClickListener {
    public final UploadCamActivity activity;

    public UploadCamBackListener(UploadCamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
