/*
 * Supplies one shared dialog button listener that does nothing, so a button can be added with no
 * handling of its own; the private constructor leaves INSTANCE as the only object.
 */
package com.welmero.financialplanning.fragments.LoginHelpActivity;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Nothing to do; the dialog closes itself
    }
}
