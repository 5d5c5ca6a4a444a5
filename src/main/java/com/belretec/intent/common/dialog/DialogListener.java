package com.belretec.intent.common.dialog;

/**
 * Receives the button taps of the SDK's alert and confirmation dialogs.
 */
public interface DialogListener {

    void onPositiveClick();

    void onNegativeClick();
}
