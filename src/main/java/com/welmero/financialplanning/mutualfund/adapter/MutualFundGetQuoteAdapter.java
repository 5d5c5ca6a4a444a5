/*
 * Builds the tabs of a fund quote screen from the "option_type" in a bundle. The value "1", in any
 * case, gives four tabs: scheme info, returns, top five holdings and news. Any other value, or a
 * null bundle, gives two tabs: scheme info and news. moreOptions holds the title string ids, and
 * its length is the page count. setData rebuilds it from the constructor and from setBundle. Every
 * page fragment gets the same bundle as its arguments.
 */
package com.welmero.financialplanning.mutualfund.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundQuoteNewsFragment;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundQuoteReturnsFragment;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundQuoteSchemeInfoFragment;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundQuoteTopFiveHoldingsFragment;

public class MutualFundGetQuoteAdapter extends FragmentStatePagerAdapter {

    /**
     * Title string resource ids by page position. Its length sets getCount.
     */
    private int[] moreOptions;
    Bundle bundle;

    public MutualFundGetQuoteAdapter(final FragmentManager fm, Bundle bundle) {
        super(fm);

        this.bundle = bundle;
        setData();
    }

    private void setData() {
        // A non-null bundle must carry "option_type", because the value is compared with no null
        // check.
        if (bundle != null && bundle.getString("option_type").equalsIgnoreCase("1")) {
            moreOptions = new int[4];
            moreOptions[0] = R.string.quote_scheme_info;
            moreOptions[1] = R.string.quote_scheme_returns;
            moreOptions[2] = R.string.quote_scheme_top_five_holdings;
            moreOptions[3] = R.string.quote_scheme_news;
        } else {
            moreOptions = new int[2];
            moreOptions[0] = R.string.quote_scheme_info;
            moreOptions[1] = R.string.quote_scheme_news;
        }
    }

    @Override
    public int getCount() {
        return moreOptions.length;
    }

    /**
     * The getItem() returns the Fragment instance for the fragment at position i in the ViewPager.
     *
     * @param position The position of page starting from 0.
     * @return Fragment instance for a specific position, or null for an unknown position.
     */
    @Override
    public Fragment getItem(final int position) {
        // This repeats setData's test, so the fragment types line up with the titles held in
        // moreOptions.
        if (bundle != null && bundle.getString("option_type").equalsIgnoreCase("1")) {
            if (position == 0) {
                final MutualFundQuoteSchemeInfoFragment buyTransactionFragment = new MutualFundQuoteSchemeInfoFragment();
                buyTransactionFragment.setArguments(bundle);
                return buyTransactionFragment;
            } else if (position == 1) {
                final MutualFundQuoteReturnsFragment sellTransactionFragment = new MutualFundQuoteReturnsFragment();
                sellTransactionFragment.setArguments(bundle);
                return sellTransactionFragment;
            } else if (position == 2) {
                final MutualFundQuoteTopFiveHoldingsFragment mailBackFragment = new MutualFundQuoteTopFiveHoldingsFragment();
                mailBackFragment.setArguments(bundle);
                return mailBackFragment;
            } else if (position == 3) {
                final MutualFundQuoteNewsFragment cancelledTransactionFragment = new MutualFundQuoteNewsFragment();
                cancelledTransactionFragment.setArguments(bundle);
                return cancelledTransactionFragment;
            }
        } else {
            if (position == 0) {
                final MutualFundQuoteSchemeInfoFragment buyTransactionFragment = new MutualFundQuoteSchemeInfoFragment();
                buyTransactionFragment.setArguments(bundle);
                return buyTransactionFragment;
            } else if (position == 1) {
                final MutualFundQuoteNewsFragment sellTransactionFragment = new MutualFundQuoteNewsFragment();
                sellTransactionFragment.setArguments(bundle);
                return sellTransactionFragment;
            }
        }
        // Reached only for positions outside the tab set chosen above.
        return null;
    }

    /**
     * The getPageTitle() returns the page's title for the specific position.
     *
     * @param position The position of page starting from 0.
     * @return Fragment page title for a specific position.
     */
    @Override
    public CharSequence getPageTitle(final int position) {
        // The title is read through the app-wide context's resources. The position must be below
        // moreOptions.length.
        return AppContext.getInstance().getResources().getString(moreOptions[position]);
    }

    /**
     * The pager picks up a changed page count only after notifyDataSetChanged.
     */
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
        setData();
    }

    @Override
    public int getItemPosition(final Object object) {
        // pages are recreated on every data set change
        return FragmentStatePagerAdapter.POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        // page state is not saved
        return null;
    }
}
