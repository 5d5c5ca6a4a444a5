/*
 * Single-method contract for undoing a registration, implemented by SimpleUnregistrar.
 */
package com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener;

public interface Unregistrar
{
    void unregister();
}
