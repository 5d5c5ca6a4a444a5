/*
 * The constructor takes the dialog to close, and any later click dismisses it; the clicked view
 * plays no part.
 */
package com.welmero.financialplanning.utils;

import android.app.Dialog;
import android.view.View;

/**
 * dismiss dialog when clicked
 */
public final class DialogOkClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogOkClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
