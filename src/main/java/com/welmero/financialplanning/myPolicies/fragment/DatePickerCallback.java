package com.welmero.financialplanning.myPolicies.fragment;

import android.content.DialogInterface;

import com.welmero.financialplanning.adapters.DialogButtonCancelListener;

/**
 * Button handlers of the claim screen's date picker dialog.
 */
public final class DatePickerCallback {

    /**
     * Cancel closes the picker and keeps the date already entered.
     */
    public static final DialogInterface.OnClickListener cancelListener = DialogButtonCancelListener.INSTANCE;

    private DatePickerCallback() {
    }
}
