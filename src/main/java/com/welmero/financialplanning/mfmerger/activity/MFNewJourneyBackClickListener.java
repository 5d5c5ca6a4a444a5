/*
 * Turns any click on the view it is set on into a call to the held MFNewJourneyActivity's
 * onBackPressed, whatever view was clicked.
 */
package com.welmero.financialplanning.mfmerger.activity;

import android.view.View;

public final class MFNewJourneyBackClickListener
        implements View.OnClickListener {
    public MFNewJourneyBackClickListener(MFNewJourneyActivity mFNewJourneyActivity) {
        this.activity = mFNewJourneyActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public final MFNewJourneyActivity activity;
}
