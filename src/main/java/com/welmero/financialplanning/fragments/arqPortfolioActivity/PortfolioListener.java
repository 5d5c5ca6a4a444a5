/*
 * Single-method callback taking a boolean; its meaning rests with implementers.
 */
package com.welmero.financialplanning.fragments.arqPortfolioActivity;

public interface PortfolioListener {
    void notifyDatasetChanged(boolean isNotify);
}
