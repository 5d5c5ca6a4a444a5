/*
 * Callback for a click that receives both the clicked view and its dialog.
 */
package com.welmero.financialplanning.listeners;

import android.app.Dialog;
import android.view.View;

public interface CustomDialogOnClickListener {
    void onClick(View view, Dialog dialog);
}
