/*
 * Adapts a standard view click listener to CustomDialogOnClickListener: it keeps a dialog and a
 * callback, and on each click hands the clicked view together with that stored dialog to the
 * callback.
 */
package com.welmero.financialplanning.listeners;

import android.app.Dialog;
import android.view.View;

public class CustomOnClickListener implements View.OnClickListener {
    private Dialog dialog;
    CustomDialogOnClickListener callback;

    public CustomOnClickListener(Dialog dialog, CustomDialogOnClickListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The dialog passed on is the one given at construction, not looked up from the view.
        this.callback.onClick(v, dialog);
    }
}
