/*
 * Supplies a two-page pager: the first page shows inclusion items and the second shows exclusion
 * items, each built as a new fragment holding the matching list. Titles are read from the caller's
 * list by position, so that list needs at least two entries or getPageTitle throws.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.myPolicies.fragment.MyPolicyExclusionViewPagerFragment;
import com.welmero.financialplanning.myPolicies.fragment.MyPolicyInclusionViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

public class InclusionExclusionViewPagerAdapter extends FragmentPagerAdapter {
    private List<String> viewPagerTitles;
    ArrayList<String> inclusionItems;
    ArrayList<String> exclusionItems;

    public InclusionExclusionViewPagerAdapter(FragmentManager fragmentManager, List<String> viewPagerTitles,
                                              ArrayList<String> inclusionItems, ArrayList<String> exclusionItems) {
        super(fragmentManager);
        this.viewPagerTitles = viewPagerTitles;
        this.inclusionItems = inclusionItems;
        this.exclusionItems = exclusionItems;
    }

    @Override
    public int getCount() {
        // The count is fixed at two pages whatever the list sizes are, so an empty item list still
        // yields its page.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for the position.
        // Each event therefore fires once per page creation, not on every swipe.
        switch (position) {
            case 0:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MP-SPolicyIncExc-BnInclusion");
                return new MyPolicyInclusionViewPagerFragment(inclusionItems);
            case 1:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MP-SPolicyIncExc-BnExclusion");
                return new MyPolicyExclusionViewPagerFragment(exclusionItems);
            // Any other position falls back to an inclusion page and sends no event.
            default:
                return new MyPolicyInclusionViewPagerFragment(inclusionItems);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return viewPagerTitles.get(position);
    }
}
