/*
 * Hosts two swipeable tabs under the portfolio score title, stock health scores first and mutual
 * fund health scores second. initializeResources fills the pager and initializeViews links the tab
 * strip to it.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import androidx.viewpager.widget.ViewPager;

import app.text.AppUiHelper;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.financialPlanner.adapters.FpHomePagerAdapter;
import com.google.android.material.tabs.TabLayout;

import butterknife.BindView;

/**
 * Portfolio score screen of a trading client: one tab with the stock holdings' health scores and
 * one with the mutual fund holdings' health scores.
 */
public class HealthCheckMainFragment extends ARQBaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.arq_portfolio_score_heading);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_check_main;
    }

    @Override
    protected void initializeResources() {
        // The child fragment manager makes both pages nested fragments of this one, so they follow
        // its lifecycle.
        FpHomePagerAdapter pagerAdapter = new FpHomePagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(new StockHealthCheckV2(), AppUiHelper.getAppResourceString(R.string.arq_stocks));
        pagerAdapter.addFragment(new MFHealthCheckV2(), AppUiHelper.getAppResourceString(R.string.arq_mutual_fund));
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void initializeViews() {
        // Creates one tab per pager page and keeps tab selection and swipes in step.
        tabLayout.setupWithViewPager(viewPager);
    }
}
