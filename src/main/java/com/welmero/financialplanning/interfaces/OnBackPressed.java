/*
 * Back-press hook that returns a boolean to its caller.
 */
package com.welmero.financialplanning.interfaces;

public interface OnBackPressed {

    boolean onBackPressed();

}
