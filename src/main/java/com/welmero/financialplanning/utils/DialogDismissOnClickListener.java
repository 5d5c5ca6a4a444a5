/*
 * The constructor stores the dialog once, and each onClick call dismisses that same dialog no
 * matter which view fired the click.
 */
package com.welmero.financialplanning.utils;

import android.app.Dialog;
import android.view.View;

/**
 * dismiss dialog when clicked
 */
public final class DialogDismissOnClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissOnClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
