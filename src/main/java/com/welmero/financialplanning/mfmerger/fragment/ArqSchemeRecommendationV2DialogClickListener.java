/*
 * Handles a click on a dialog shown over the V2 recommendation fragment. It first closes the
 * dialog, then starts QuickSipSchemeActivity from that fragment with an int extra "whichFragment"
 * set to 9.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welmero.financialplanning.QuickSipSchemeActivity;

public final class ArqSchemeRecommendationV2DialogClickListener implements View.OnClickListener {
    public final MFNewJourneyArqSchemeRecommondationFragmentV2 recommendationFragment;
    public final Dialog dialog;

    public ArqSchemeRecommendationV2DialogClickListener(MFNewJourneyArqSchemeRecommondationFragmentV2 recommendationFragment, Dialog dialog) {
        this.recommendationFragment = recommendationFragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Dismissing before the new activity starts keeps the dialog from still being open over
        // the fragment when the user comes back.
        dialog.dismiss();
        Intent intent = new Intent(recommendationFragment.getActivity(), QuickSipSchemeActivity.class);
        // The receiving activity must read the same "whichFragment" key to see the value 9.
        intent.putExtra("whichFragment", 9);
        recommendationFragment.startActivity(intent);
    }
}
