/*
 * Dismisses the dialog held since construction whenever the attached view is clicked, whichever
 * view that is.
 */
package com.welmero.financialplanning.fragments.buySellActivity;

import android.app.Dialog;
import android.view.View;

/**
 * Dialog window on click listener
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
