/*
 * Binds the five view fields of FundDetails_fragment from a root view by id, and clears them again
 * on unbind.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public class FundDetails_fragment_ViewBinding implements Unbinder {
  private FundDetails_fragment target;

  @UiThread
  public FundDetails_fragment_ViewBinding(FundDetails_fragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the source view or the view has another type,
    // and the field name given here appears in the message.
    target.rv_pop = Utils.findRequiredViewAsType(source, R.id.rv_pop, "field 'rv_pop'", RecyclerView.class);
    target.rv_risk = Utils.findRequiredViewAsType(source, R.id.rv_risk, "field 'rv_risk'", RecyclerView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", CustomViewPager.class);
    target.imgRiskProfile = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgRiskProfile'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundDetails_fragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_pop = null;
    target.rv_risk = null;
    target.tabs = null;
    target.pager = null;
    target.imgRiskProfile = null;
  }
}
