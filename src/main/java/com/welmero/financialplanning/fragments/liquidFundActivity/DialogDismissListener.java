/*
 * A click listener for dialog buttons that does nothing. It is shared as one singleton, and the
 * private constructor keeps INSTANCE the only object.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    private DialogDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Intentionally does nothing.
    }
}
