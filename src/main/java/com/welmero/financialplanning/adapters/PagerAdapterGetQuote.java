/*
 * Quote screen pager. getItem creates a new fragment for position 0, 1 or 2 and gives each the
 * Bundle passed to the constructor. getCount keeps the pager to those three positions.
 */
package com.welmero.financialplanning.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welmero.financialplanning.fragments.getQuoteActivity.BestFiveFragment;
import com.welmero.financialplanning.fragments.getQuoteActivity.QuoteFragment;
import com.welmero.financialplanning.fragments.getQuoteActivity.SecurityInfoFragment;

/**
 * Three fixed pages of the quote screen: position 0 is the quote, 1 the best five and 2 the
 * security info. Every page gets the quote screen's arguments.
 */
public class PagerAdapterGetQuote extends FragmentStatePagerAdapter {

    private final Bundle bundle;

    public PagerAdapterGetQuote(FragmentManager fragmentManager, Bundle bundle) {
        super(fragmentManager);
        this.bundle = bundle;
    }

    @Override
    public Fragment getItem(int position) {
        // For a position outside 0 to 2, fragment stays null and null is returned; getCount keeps
        // the pager from asking for one.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new QuoteFragment();
                break;
            case 1:
                fragment = new BestFiveFragment();
                break;
            case 2:
                fragment = new SecurityInfoFragment();
                break;
        }
        if (fragment != null) {
            // Arguments are set before the fragment is returned to the pager, that is, before it
            // is added.
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
