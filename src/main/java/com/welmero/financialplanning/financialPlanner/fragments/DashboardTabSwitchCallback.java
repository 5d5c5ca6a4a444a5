/*
 * Lets callers holding only the tab-switch callback move the dashboard pager to a page index by
 * calling setCurrentItem on the fragment's ViewPager.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import com.welmero.financialplanning.financialPlanner.listeners.ITabSwitchCallBack;

public final class DashboardTabSwitchCallback implements ITabSwitchCallBack {

    public final FpDashboardPagerFragment fragment;

    public DashboardTabSwitchCallback(FpDashboardPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void switchTab(int position) {
        fragment.mViewPager.setCurrentItem(position);
    }
}
