/*
 * Closes the dialog it was built with whenever the clicked view fires; it holds no other state and
 * does nothing else.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
