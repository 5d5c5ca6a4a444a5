/*
 * A shared, stateless dialog button handler that only closes the dialog it was clicked in.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one instance serves every dialog; the private constructor keeps it the
     * only one.
     */
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    private DialogDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
