/*
 * Splits a script's detail screen into up to three tabs, Cash, Futures and Options, and shows only
 * the tabs that have data. The constructor gives the tabs that are present consecutive page
 * indexes in that fixed order and leaves the others at -1. getItem and getPageTitle turn a page
 * index back into its tab by comparing it with those fields. Each page is a ScriptDetailsFragment
 * given a tab code (0 cash, 1 futures, 2 options) plus the same response and option list.
 */
package com.welmero.financialplanning.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welmero.financialplanning.fragments.scriptSearchActivity.ScriptDetailsFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.trade.ScriptDetailsOption;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetailResponse;

import java.util.List;

public class ScriptShowAdapter extends FragmentStatePagerAdapter implements HelperInterface {
  /**
   * Number of tabs with data, from 0 to 3.
   */
  int pageCount = 0;
  /**
   * Page index of each tab, or -1 when that tab is absent.
   */
  public int cashPosition = -1;
  public int futurePosition = -1;
  public int optionPosition = -1;
  private ScriptDetailResponse scriptDetailResponse;
  private List<ScriptDetailsOption> scriptDetailsOptionList;
  /**
   * Next free page index, used only while the constructor runs.
   */
  int nextPosition = 0;

  public ScriptShowAdapter(FragmentManager fm, ScriptDetailResponse scriptDetailResponse,
      List<ScriptDetailsOption> scriptDetailsOptionList) {
    super(fm);
    this.scriptDetailResponse = scriptDetailResponse;
    this.scriptDetailsOptionList = scriptDetailsOptionList;
    // Example: no cash but both futures and options present gives cashPosition -1, futurePosition
    // 0, optionPosition 1 and pageCount 2.
    if (scriptDetailResponse.getCash() != null && scriptDetailResponse.getCash().size() > 0) {
      pageCount++;
      cashPosition = nextPosition;
      nextPosition = nextPosition + 1;
    }
    if (scriptDetailResponse.getFutures() != null && scriptDetailResponse.getFutures().size() > 0) {
      pageCount++;
      futurePosition = nextPosition;
      nextPosition = nextPosition + 1;
    }
    // Options is always the last tab, so nextPosition is not advanced here.
    if (scriptDetailsOptionList != null && scriptDetailsOptionList.size() > 0) {
      pageCount++;
      optionPosition = nextPosition;
    }
  }

  @Override public ApplicationHelper getHelper() {
    return ApplicationHelper.getInstance();
  }

  @Override public int getCount() {
    return pageCount;
  }

  @Override public Fragment getItem(int position) {
    // Resets the helper's buy/sell order value to an empty string each time a page fragment is
    // created.
    getHelper().setOrderBuySell("");
    // The -1 checks stop an absent tab from matching. Indexes 0 to pageCount-1 always match one
    // tab, so null is returned only for an index outside that range.
    if (cashPosition != -1 && position == cashPosition) {
      return new ScriptDetailsFragment(0, scriptDetailResponse, scriptDetailsOptionList);
    } else if (futurePosition != -1 && position == futurePosition) {
      return new ScriptDetailsFragment(1, scriptDetailResponse, scriptDetailsOptionList);
    } else if (optionPosition != -1 && position == optionPosition) {
      return new ScriptDetailsFragment(2, scriptDetailResponse, scriptDetailsOptionList);
    }
    return null;
  }

  @Override public CharSequence getPageTitle(int position) {
    if (cashPosition != -1 && position == cashPosition) {
      return "Cash";
    } else if (futurePosition != -1 && position == futurePosition) {
      return "Futures";
    } else if (optionPosition != -1 && position == optionPosition) {
      return "Options";
    }
    return null;
  }

  /**
   * POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged instead of reusing
   * the existing fragments.
   */
  @Override public int getItemPosition(Object object) {
    return POSITION_NONE;
  }
}
