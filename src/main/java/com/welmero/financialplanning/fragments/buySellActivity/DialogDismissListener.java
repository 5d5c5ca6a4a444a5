/*
 * On a click of the view it is set on, dismisses the dialog passed to the constructor.
 */
package com.welmero.financialplanning.fragments.buySellActivity;

import android.app.Dialog;
import android.view.View;

/**
 * Dialog window on click listener
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
