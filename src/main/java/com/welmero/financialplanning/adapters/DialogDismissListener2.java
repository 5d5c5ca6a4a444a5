package com.welmero.financialplanning.adapters;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that dismisses the dialog it was built with.
 */
public final class DialogDismissListener2 implements View.OnClickListener
{
    public final Dialog dialog;


    public DialogDismissListener2( final Dialog dialog )
    {
        this.dialog = dialog;
    }

    @Override
    public final void onClick( final View v )
    {
        dialog.dismiss();
    }
}
