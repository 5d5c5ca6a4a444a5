/*
 * Handles a click on a dialog shown over the non-V2 recommendation fragment. It first dismisses
 * the dialog, then starts QuickSipSchemeActivity from that fragment with an int extra
 * "whichFragment" of 9.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welmero.financialplanning.QuickSipSchemeActivity;

public final class RecommendationDialogClickListener implements View.OnClickListener {
    public final MfMergerArqSchemeRecommondationFragment recommendationFragment;
    public final Dialog dialog;

    public RecommendationDialogClickListener(MfMergerArqSchemeRecommondationFragment recommendationFragment, Dialog dialog) {
        this.recommendationFragment = recommendationFragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Dismissing first keeps the dialog from still showing over the fragment after the user
        // returns.
        dialog.dismiss();
        Intent intent = new Intent(recommendationFragment.getActivity(), QuickSipSchemeActivity.class);
        // The key and value are the same as in the V2 recommendation listener, so both fragments
        // send the activity an identical extra.
        intent.putExtra("whichFragment", 9);
        recommendationFragment.startActivity(intent);
    }
}
