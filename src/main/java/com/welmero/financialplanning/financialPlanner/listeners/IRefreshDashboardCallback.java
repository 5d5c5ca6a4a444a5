/*
 * Listener with a single no-argument refresh method that returns nothing.
 */
package com.welmero.financialplanning.financialPlanner.listeners;

public interface IRefreshDashboardCallback {
    void refresh();
}
