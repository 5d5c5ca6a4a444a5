/*
 * Callback pair for an info dialog's close and OK buttons.
 */
package com.welmero.financialplanning.interfaces;

public interface InfoDialogListener {

    void onInfoCloseButtonClickListener();

    void onInfoOkButtonClickListener();
}
