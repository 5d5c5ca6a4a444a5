/*
 * Callback with a no-argument setTitle and no return value.
 */
package com.welmero.financialplanning.interfaces;

public interface MFTitleChangeListner {
    void setTitle();
}
