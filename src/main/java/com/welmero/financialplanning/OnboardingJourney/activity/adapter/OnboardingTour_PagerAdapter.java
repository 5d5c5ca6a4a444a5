/*
 * Supplies a fixed four-page onboarding tour in which each page is a fragment built from its page
 * index. Indexes outside 0 to 3 give null.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welmero.financialplanning.OnboardingJourney.activity.fragments.OnboardingPagerFragment;

public class OnboardingTour_PagerAdapter extends FragmentPagerAdapter {

    Fragment fragment;
    private int position =0;

    public OnboardingTour_PagerAdapter(FragmentManager fm,int position) {
        super(fm);
        this.position = position;
    }

    @Override
    public Fragment getItem(int index) {

        // Returning the current tabs
        switch (index) {
            // Each case builds a new fragment; FragmentPagerAdapter asks for one only when no
            // fragment exists yet for that position.
            case 0:
                return OnboardingPagerFragment.newInstance(index);
            case 1:
                return OnboardingPagerFragment.newInstance(index);
            case 2:
                return OnboardingPagerFragment.newInstance(index);
            case 3:
                return OnboardingPagerFragment.newInstance(index);
        }

        return null;
    }

    @Override
    public int getCount() {
        // get item count - equal to number of tabs
        return 4;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged, so
        // each page is destroyed and requested again.
        return POSITION_NONE;
    }
}
