package com.welmero.financialplanning.OnboardingJourney.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welmero.financialplanning.OnboardingJourney.activity.fragments.VideoPager_Fragment;

/**
 * Pager for the six fund-story pages. Each page is a VideoPager_Fragment built for its own index.
 */
public class OB_VideoPagerAdapter extends FragmentPagerAdapter {

    private int position = 0;

    public OB_VideoPagerAdapter(FragmentManager fm, int position) {
        super(fm);
        this.position = position;
    }

    @Override
    public Fragment getItem(int index) {
        return VideoPager_Fragment.newInstance(index);
    }

    @Override
    public int getCount() {
        return 6;
    }
}
