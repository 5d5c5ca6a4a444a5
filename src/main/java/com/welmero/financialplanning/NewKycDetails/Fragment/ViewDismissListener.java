/*
 * A view click handler that closes the dialog given to its constructor.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.app.Dialog;
import android.view.View;

public final class ViewDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public ViewDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
