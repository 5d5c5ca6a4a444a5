/*
 * Closes the dialog supplied to the constructor when its view is clicked; the clicked view is not
 * used.
 */
package com.welmero.financialplanning.fragments.buySellActivity;

import android.app.Dialog;
import android.view.View;

/**
 * Dialog window on click listener
 */
public final class DialogDismissOnClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissOnClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
