/*
 * One shared dialog click listener that cancels the dialog whichever button is pressed. The
 * private constructor keeps INSTANCE as its only object.
 */
package com.welmero.financialplanning.adapters;

import android.content.DialogInterface;

public final class DialogButtonCancelListener implements DialogInterface.OnClickListener
{
    public static final DialogButtonCancelListener INSTANCE = new DialogButtonCancelListener();

    @Override
    public final void onClick( final DialogInterface dialog, final int which )
    {
        dialog.cancel();
    }


    private DialogButtonCancelListener()
    {
    }
}
