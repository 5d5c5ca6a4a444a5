/*
 * Runnable that opens MFNewJourneyActivity from the held detail fragment and then finishes that
 * fragment's activity.
 */
package com.welmero.financialplanning.myactivesip.fragment;

import android.content.Intent;

import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;

// Opens the new mutual fund journey and closes the current activity.
public final class NewJourneyLauncher implements Runnable {
    public final MFMyActiveSIPDetailFragment fragment;

    public NewJourneyLauncher(MFMyActiveSIPDetailFragment mFMyActiveSIPDetailFragment) {
        this.fragment = mFMyActiveSIPDetailFragment;
    }

    @Override
    public final void run() {
        // Must run while the fragment is attached, since getActivity supplies both the Intent's
        // context and the activity finished next.
        fragment.startActivity(new Intent(fragment.getActivity(), MFNewJourneyActivity.class));
        fragment.getActivity().finish();
    }
}
