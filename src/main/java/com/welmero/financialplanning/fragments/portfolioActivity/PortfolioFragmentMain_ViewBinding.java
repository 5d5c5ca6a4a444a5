/*
 * Assigns PortfolioFragmentMain's three @BindView fields from the inflated view when
 * ButterKnife.bind runs, and sets them back to null on unbind.
 */
package com.welmero.financialplanning.fragments.portfolioActivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class PortfolioFragmentMain_ViewBinding implements Unbinder {
  private PortfolioFragmentMain target;

  @UiThread
  public PortfolioFragmentMain_ViewBinding(PortfolioFragmentMain target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.portfolioTabs = Utils.findRequiredViewAsType(source, R.id.portfolio_tabs, "field 'portfolioTabs'", TabLayout.class);
    target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioFragmentMain target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.portfolioTabs = null;
    target.tabContainer = null;
  }
}
