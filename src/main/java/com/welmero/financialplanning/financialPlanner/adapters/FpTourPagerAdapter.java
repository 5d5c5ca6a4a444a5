/*
 * Supplies a fixed four-page tour, each page an FpTourPagerFragment created for its index 0 to 3.
 * As a state pager adapter it may destroy pages and recreate them as the user swipes.
 */
package com.welmero.financialplanning.financialPlanner.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welmero.financialplanning.financialPlanner.fragments.FpTourPagerFragment;

public class FpTourPagerAdapter extends FragmentStatePagerAdapter {
    Fragment fragment;
    private int position = 0;

    public FpTourPagerAdapter(FragmentManager fm, int position) {
        super(fm);
        fragment = fragment;
        this.position = position;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
        // all pages are rebuilt.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return FpTourPagerFragment.newInstance(0);
            case 1:
                return FpTourPagerFragment.newInstance(1);
            case 2:
                return FpTourPagerFragment.newInstance(2);
            case 3:
                return FpTourPagerFragment.newInstance(3);
        }
        // Positions outside 0 to 3 return null; getCount stops the pager from requesting them.
        return null;
    }

    @Override
    public int getCount() {
        return 4;
    }

}
