/*
 * Click handler that closes the dialog given at construction; a click on any view it is attached
 * to dismisses that same dialog.
 */
package com.welmero.financialplanning.adapters;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
