/*
 * Callback reporting a row click by its int position.
 */
package com.welmero.financialplanning.interfaces;

public interface LiquidFundRow {

    void rowClick(int position);
}
