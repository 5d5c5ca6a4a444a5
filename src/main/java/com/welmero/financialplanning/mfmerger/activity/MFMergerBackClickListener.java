/*
 * Sends toolbar navigation clicks to the held MFMergerActivity's onBackPressed, so the up arrow
 * and device back take the same path.
 */
package com.welmero.financialplanning.mfmerger.activity;

import android.view.View;

public final class MFMergerBackClickListener
implements View.OnClickListener {
    public MFMergerBackClickListener(MFMergerActivity mFMergerActivity) {
        this.activity = mFMergerActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public final MFMergerActivity activity;
}
