/*
 * Keeps the portfolio pager's tabs in two parallel lists, one of fragments and one of titles,
 * which must stay matched index for index. addAllFragments adds an equity tab at index 0 and a
 * mutual fund tab at index 1, reusing one mutual fund fragment across calls. removeFragment drops
 * a tab and then treats whatever sits at index 0 as the mutual fund fragment. getItem, getCount
 * and getPageTitle read directly from the lists.
 */
package com.welmero.financialplanning.adapters;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.portfolioActivity.PortfolioFragmentV2;
import com.welmero.financialplanning.fragments.portfolioActivity.PortfolioMutualFundFragmentV2;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.FamilyMembers;

import java.util.ArrayList;
import java.util.List;

public class PagerAdapterPortfolio extends FragmentStatePagerAdapter {

    private final List<Fragment> mPortfolioTabList = new ArrayList<>();
    private final List<String> mPortfolioTitleList = new ArrayList<>();
    private static final int ACTUAL_PAGE_COUNT = 2;
    PortfolioMutualFundFragmentV2 mutualFundFragment;
    private String from;

    public PagerAdapterPortfolio(FragmentManager fm, String from) {
        super(fm);
        this.from = from;
    }

    /**
     * Adds tabs without clearing first, so calling this again without clearAllFragments adds two
     * more tabs. The mutual fund fragment is created once, and its family member data is replaced
     * only when familyMembers is non-null.
     */
    public void addAllFragments(FamilyMembers familyMembers) {
        if (mutualFundFragment == null) {
            mutualFundFragment = new PortfolioMutualFundFragmentV2(from, false);
        }
        if (familyMembers != null) {
            mutualFundFragment.setSelectedFamilyMemberData(familyMembers);
        }
        mutualFundFragment.setFamilyMember(false);
        addFragment(new PortfolioFragmentV2(0), (AppContext.getInstance().getResources().getString(R.string.lbl_equity)), 0);
        addFragment(mutualFundFragment, (AppContext.getInstance().getResources().getString(R.string.arq_mutual_fund)), 1);
    }

    public void addFragment(Fragment fragment, String title, int i) {
        // Both lists are given the same index, so each fragment stays paired with its title. i
        // must be between 0 and the current size, or add throws IndexOutOfBoundsException.
        mPortfolioTabList.add(i, fragment);
        mPortfolioTitleList.add(i, title);
    }

    public void clearAllFragments() {
        mPortfolioTabList.clear();
        mPortfolioTitleList.clear();
    }

    @Override
    public Fragment getItem(int position) {
        return mPortfolioTabList.get(position);
    }

    @Override
    public int getCount() {
        return mPortfolioTabList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPortfolioTitleList.get(position);
    }

    public void removeFragment(Fragment selectedFragment, int selectedPosition, FamilyMembers familyMembers) {
        mPortfolioTabList.remove(selectedPosition);
        mPortfolioTitleList.remove(selectedPosition);
        // After removal, the tab at index 0 must be the mutual fund fragment, or this cast throws
        // ClassCastException. With the two tabs from addAllFragments, removing position 0 leaves
        // the mutual fund fragment at index 0.
        mutualFundFragment = (PortfolioMutualFundFragmentV2) mPortfolioTabList.get(0);
        mutualFundFragment.setSelectedFamilyMemberData(familyMembers);
        mutualFundFragment.setFamilyMember(true);
    }

    public int getActualPageCount() {
        return ACTUAL_PAGE_COUNT;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means no fragment state is saved for the pager to restore.
        return null;
    }
}
