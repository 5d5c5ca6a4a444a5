/*
 * Listener told which tab to switch to, as an int, through switchTab.
 */
package com.welmero.financialplanning.financialPlanner.listeners;

public interface ITabSwitchCallBack {
    void switchTab(int tabNow);
}
