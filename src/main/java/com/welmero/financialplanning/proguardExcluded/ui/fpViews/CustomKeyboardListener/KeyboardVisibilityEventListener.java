/*
 * Callback taking one boolean, called when keyboard visibility changes.
 */
package com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener;

public interface KeyboardVisibilityEventListener
{
    void onVisibilityChanged(boolean b);
}
