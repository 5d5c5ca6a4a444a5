/*
 * View click handler that only closes the dialog it was built with.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.app.Dialog;
import android.view.View;

public final class QsipResultDialogDismissListener implements View.OnClickListener {
    /**
     * This is the dialog to close, fixed at construction.
     */
    public final Dialog dialog;

    public QsipResultDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
