/*
 * Clears the quantity field's hint while it has focus and shows "0" as its hint once focus leaves,
 * so typing starts in an empty field.
 */
package com.welmero.financialplanning.fragments.buySellActivity;

import android.view.View;

/**
 * Quantity input hint based on focus change
 */
public final class QuantityFocusChangeListener implements View.OnFocusChangeListener {
    public final BuySellFragment fragment;

    public QuantityFocusChangeListener(BuySellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.edtQuantity.setHint("");
        } else {
            fragment.edtQuantity.setHint("0");
        }
    }
}
