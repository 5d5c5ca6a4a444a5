package com.welmero.financialplanning.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welmero.financialplanning.fragments.quickSip.QuickSipAskArqFragment;

/**
 * Circular pager of the quick SIP recommendation tabs. Pages 1 to 3 are Equity, Tax Saving (ELSS)
 * and Debt; page 0 repeats Debt and page 4 repeats Equity so the host can wrap around.
 */
public class PagerAdapterQuickSip extends FragmentStatePagerAdapter {

    /**
     * QuickSipAskArqFragment selection per page: 0 ELSS, 1 equity, 2 debt.
     */
    private static final int[] SELECTION_IDS = {2, 1, 0, 2, 1};
    private static final String[] TITLES = {"DEBT", "EQUITY", "TAX SAVING", "DEBT", "EQUITY"};

    public PagerAdapterQuickSip(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public Fragment getItem(int position) {
        return new QuickSipAskArqFragment(SELECTION_IDS[position]);
    }

    @Override
    public int getCount() {
        return SELECTION_IDS.length;
    }
}
