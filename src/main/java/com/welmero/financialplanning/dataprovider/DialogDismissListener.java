/*
 * Dismiss listener for a dialog that keeps a reference to a DialogTask in its owner field.
 */
package com.welmero.financialplanning.dataprovider;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener
{

    DialogTask owner;

    @Override
    public void onDismiss(DialogInterface dialogInterface)
    {
        throw null;
    }
}
