package com.welmero.financialplanning.financialPlanner.listeners;

/**
 * Single-method listener, so it can be supplied as a lambda.
 */
public interface IViewPagerCallback {
    /**
     * Called when a page has been selected.
     *
     * @param position : position of page
     */
    void pageSelected(int position);
}
