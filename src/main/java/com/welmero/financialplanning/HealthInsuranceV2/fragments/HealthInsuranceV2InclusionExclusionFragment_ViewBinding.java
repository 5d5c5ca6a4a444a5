/*
 * Connects the inclusion/exclusion screen to its layout. The constructor finds the tab layout, the
 * view pager and the policy-name text by id in the source view and stores them in the fragment,
 * and unbind sets them back to null.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.google.android.material.tabs.TabLayout;

public class HealthInsuranceV2InclusionExclusionFragment_ViewBinding implements Unbinder {
  private HealthInsuranceV2InclusionExclusionFragment target;

  @UiThread
  public HealthInsuranceV2InclusionExclusionFragment_ViewBinding(
      HealthInsuranceV2InclusionExclusionFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view has another type.
    target.tabLayoutInclusionExclustion = Utils.findRequiredViewAsType(source, R.id.tabLayoutInclusionExclustion, "field 'tabLayoutInclusionExclustion'", TabLayout.class);
    target.viewPagerInclusionExclustion = Utils.findRequiredViewAsType(source, R.id.viewPagerInclusionExclustion, "field 'viewPagerInclusionExclustion'", ViewPager.class);
    target.txtPolicyName = Utils.findRequiredViewAsType(source, R.id.txtPolicyName, "field 'txtPolicyName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceV2InclusionExclusionFragment target = this.target;
    // A second call throws here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutInclusionExclustion = null;
    target.viewPagerInclusionExclustion = null;
    target.txtPolicyName = null;
  }
}
