package com.welmero.financialplanning.fragments.fundTransferActivity;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Editor action listener that handles no action.
 *
 * Used through its single instance.
 */
public final class NoOpEditorActionListener2 implements TextView.OnEditorActionListener {

    /**
     * Holds no state, so one shared instance serves every field.
     */
    public static final NoOpEditorActionListener2 INSTANCE = new NoOpEditorActionListener2();

    private NoOpEditorActionListener2() {
    }

    @Override
    public final boolean onEditorAction(TextView textview, int i, KeyEvent keyevent) {
        int zeroIndex = WithdrawalFragment.ZERO_INDEX;
        // Returning false leaves every action, done included, to the text view's default handling.
        return false;
    }
}
