/*
 * Callback pair: one for a keyboard button click, one for ripple end.
 */
package com.welmero.financialplanning.proguardExcluded.ui.mPinViews;

public interface KeyboardButtonClickedListener
{
    void onKeyboardClick(KeyboardButtonEnum keyboardButton);

    void onRippleAnimationEnd();
}
