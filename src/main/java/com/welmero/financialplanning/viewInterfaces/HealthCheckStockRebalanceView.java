/*
 * Single callback telling a view that an amount has changed.
 */
package com.welmero.financialplanning.viewInterfaces;

public interface HealthCheckStockRebalanceView {
    public void notifyAmountChanged();
}
