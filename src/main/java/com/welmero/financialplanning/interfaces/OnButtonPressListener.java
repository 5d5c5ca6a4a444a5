/*
 * Callback passing a class name string when a button is pressed.
 */
package com.welmero.financialplanning.interfaces;

public interface OnButtonPressListener {
    void onButtonPressed(String className);
}
