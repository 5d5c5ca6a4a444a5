/*
 * Provides a single shared editor-action listener that ignores every action and lets the framework
 * handle it.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EmptyEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Holds no state, so one shared instance serves every field.
     */
    public static final EmptyEditorActionListener INSTANCE = new EmptyEditorActionListener();

    private EmptyEditorActionListener() {
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Allow default handling without data mutation side effects.
        return false;
    }
}
