/*
 * Click listener that dismisses the Dialog given to its constructor each time the view it is
 * attached to is clicked.
 */
package com.welmero.financialplanning.fragments.fundTransferActivity;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
