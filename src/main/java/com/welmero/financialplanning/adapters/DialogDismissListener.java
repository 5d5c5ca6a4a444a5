/*
 * Click handler that dismisses the dialog it was built with, whichever view it is attached to and
 * whichever view is clicked.
 */
package com.welmero.financialplanning.adapters;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
