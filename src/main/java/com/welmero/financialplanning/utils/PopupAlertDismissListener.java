/*
 * Dialog click listener, shared as one instance, that ignores both the clicked view and the dialog
 * passed in and instead dismisses the static PopupWindowUtils.alert when one is set.
 */
package com.welmero.financialplanning.utils;

import android.app.Dialog;
import android.view.View;

import com.welmero.financialplanning.listeners.CustomDialogOnClickListener;

/**
 * alert dismiss action listener
 */
public final class PopupAlertDismissListener implements CustomDialogOnClickListener {

    public static final PopupAlertDismissListener instance = new PopupAlertDismissListener();

    private PopupAlertDismissListener() { }

    @Override
    public void onClick(View v, Dialog dialog) {
        // The check skips the call when no alert is currently held.
        if (PopupWindowUtils.alert != null) {
            PopupWindowUtils.alert.dismiss();
        }
    }
}
