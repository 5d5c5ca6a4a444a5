package com.welmero.financialplanning.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.welmero.financialplanning.interfaces.InfoDialogListener;

/**
 * Dialog with an information message, an OK button and a close button; each button closes it and
 * tells the listener which one was pressed.
 */
public class InfoDialogbox extends AlertDialog {

    public InfoDialogbox(Context context, String message, final InfoDialogListener listener) {
        super(context);
        setMessage(message);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onInfoOkButtonClickListener();
                }
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onInfoCloseButtonClickListener();
                }
            }
        });
    }
}
