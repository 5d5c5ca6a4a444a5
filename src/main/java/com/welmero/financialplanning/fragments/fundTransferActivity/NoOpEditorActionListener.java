/*
 * Shared editor action listener that takes no action of its own for any editor action.
 */
package com.welmero.financialplanning.fragments.fundTransferActivity;

import android.view.KeyEvent;
import android.widget.TextView;

public final class NoOpEditorActionListener implements TextView.OnEditorActionListener {
    public static final NoOpEditorActionListener INSTANCE = new NoOpEditorActionListener();

    private NoOpEditorActionListener() {
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning false leaves the event unhandled, so the text view's default handling for that
        // action still runs.
        return false;
    }
}
