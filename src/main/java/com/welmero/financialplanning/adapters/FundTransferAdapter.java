/*
 * Supplies two pager tabs, deposit first and withdrawal second. Each getItem call builds a new
 * fragment, and getItemPosition tells the pager to rebuild pages whenever it is refreshed.
 */
package com.welmero.financialplanning.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.fragments.fundTransferActivity.WithdrawalFragment;

/**
 * FragmentStatePagerAdapter saves the state of pages that are off screen and can destroy their
 * fragments.
 */
public class FundTransferAdapter extends FragmentStatePagerAdapter {

  public FundTransferAdapter(FragmentManager fragmentManager) {
    super(fragmentManager);
  }

  @Override
  public Fragment getItem(int position) {
    // Position 0 is the deposit page and 1 the withdrawal page; any other position returns null.
    switch (position) {
      case 0:
        return new PayNowFragment_V3();
      case 1:
        return new WithdrawalFragment();
    }
    return null;
  }

  @Override
  public int getCount() {
    // Fixed at two, matching the cases in getItem and getPageTitle.
    return 2;
  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged rather
    // than keep existing fragments.
    return POSITION_NONE;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    switch (position) {
      case 0:
        // Titles are padded with two spaces on each side, widening the tab labels.
        return "  Deposit  ";
      case 1:
        return "  Withdrawal  ";
    }
    return null;
  }



}
