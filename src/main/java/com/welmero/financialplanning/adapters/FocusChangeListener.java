package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.EditText;

/**
 * Price input hint by focus: gaining focus clears the "0" hint so typing starts on an empty
 * field; losing it puts the hint back.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final EditText editText;

    public FocusChangeListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        editText.setHint(hasFocus ? "" : "0");
    }
}
