/*
 * Binds the tab strip and pager views of the dashboard pager fragment from its root view. Unbind
 * clears both fields again and may run only once per binding.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welmero.financialplanning.R;

public class FpDashboardPagerFragment_ViewBinding implements Unbinder {
  private FpDashboardPagerFragment target;

  @UiThread
  public FpDashboardPagerFragment_ViewBinding(FpDashboardPagerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FpDashboardPagerFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
