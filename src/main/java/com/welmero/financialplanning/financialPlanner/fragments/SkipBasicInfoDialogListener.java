/*
 * Dialog button listener for the basic-details screen: it sends a not-now event through
 * CleverTapManager, dismisses the dialog and finishes the host activity.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.content.DialogInterface;

import com.welmero.financialplanning.managers.CleverTapManager;

public final class SkipBasicInfoDialogListener implements DialogInterface.OnClickListener {
    public final FpBasicDetailsInputFragment basicDetailsFragment;

    public SkipBasicInfoDialogListener(FpBasicDetailsInputFragment basicDetailsFragment) {
        this.basicDetailsFragment = basicDetailsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CleverTapManager.sendFpBasicInfoNotNowBtnEvent();
        dialogInterface.dismiss();
        // The fragment may no longer be attached when the button is pressed, and then only the
        // event and the dismissal take place.
        if (this.basicDetailsFragment.getActivity() != null) {
            this.basicDetailsFragment.getActivity().finish();
        }
    }
}
