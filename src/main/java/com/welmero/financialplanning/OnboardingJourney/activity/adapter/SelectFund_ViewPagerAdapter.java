/*
 * Two parallel lists hold the pages and their titles. addFragment fills both together, so index i
 * in one always matches index i in the other, and the pager reads both by position.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of the fund category tabs. Pages and their tab titles are shown in the order they are
 * added.
 */
public class SelectFund_ViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public SelectFund_ViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    /**
     * Duplicates are allowed and simply appear twice. Pages added after the pager has read
     * getCount are not shown until the pager is notified of the change.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}
