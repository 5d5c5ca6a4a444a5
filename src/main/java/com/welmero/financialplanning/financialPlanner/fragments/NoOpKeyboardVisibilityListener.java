/*
 * Supplies a shared keyboard-visibility listener whose callback ignores every show and hide event,
 * usable wherever a listener is required but no reaction is wanted.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.KeyboardVisibilityEventListener;

public final class NoOpKeyboardVisibilityListener implements KeyboardVisibilityEventListener {

    public static final NoOpKeyboardVisibilityListener INSTANCE = new NoOpKeyboardVisibilityListener();

    private NoOpKeyboardVisibilityListener() {
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Do Nothing
    }
}
