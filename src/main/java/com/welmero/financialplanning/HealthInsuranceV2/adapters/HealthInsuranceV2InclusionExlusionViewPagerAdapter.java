/*
 * Drives a two-page pager: page 0 holds an inclusion fragment and page 1 an exclusion fragment,
 * and each is handed both the inclusion and exclusion lists. Tab titles are read from the title
 * list by position, so that list needs at least two entries. FragmentPagerAdapter calls getItem
 * only when the fragment manager does not already hold a fragment for a position.
 */
package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welmero.financialplanning.HealthInsuranceV2.fragments.HealthInsuranceV2ExclusionViewPagerFragment;
import com.welmero.financialplanning.HealthInsuranceV2.fragments.HealthInsuranceV2InclusionViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

public class HealthInsuranceV2InclusionExlusionViewPagerAdapter extends FragmentPagerAdapter {
   private List<String> viewPagerTitles;
   ArrayList<String> inclusionItems;
   ArrayList<String> exclusionItems;

    public HealthInsuranceV2InclusionExlusionViewPagerAdapter(FragmentManager fm, List<String> viewPagerTitles, ArrayList<String> inclusionItems, ArrayList<String> exclusionItems) {
        super(fm);
        this.viewPagerTitles = viewPagerTitles;
        this.inclusionItems = inclusionItems;
        this.exclusionItems = exclusionItems;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 1 falls back to the inclusion page; with getCount fixed at 2,
        // only 0 and 1 arrive here.
        switch (position) {
            case 0:
                return new HealthInsuranceV2InclusionViewPagerFragment(inclusionItems,exclusionItems);
            case 1:
                return new HealthInsuranceV2ExclusionViewPagerFragment(inclusionItems,exclusionItems);
            default:
                return new HealthInsuranceV2InclusionViewPagerFragment(inclusionItems,exclusionItems);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (viewPagerTitles.get(position));
    }

    @Override
    public int getCount() {
        // Fixed at two whatever the lists hold, so empty inclusion or exclusion lists still
        // produce both pages.
        return 2;
    }

}
