/*
 * Dismisses the dialog given at construction when the view carrying this listener is clicked; the
 * view itself is ignored.
 */
package com.welmero.financialplanning.fragments.buySellActivity;

import android.app.Dialog;
import android.view.View;

/**
 * Dialog window on click listener
 */
public final class DialogCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
