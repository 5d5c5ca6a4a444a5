/*
 * Binds the inclusion/exclusion fragment's tab layout, view pager and policy-name text to views
 * found by id under the given root, checking each view's class, and sets them to null in unbind. A
 * missing id, or a view of a different class, throws while this constructor runs.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.google.android.material.tabs.TabLayout;

public class TermInsuaranceInclusionExclusionFragment_ViewBinding implements Unbinder {
  private TermInsuaranceInclusionExclusionFragment target;

  @UiThread
  public TermInsuaranceInclusionExclusionFragment_ViewBinding(
      TermInsuaranceInclusionExclusionFragment target, View source) {
    this.target = target;

    target.tabLayoutInclusionExclustion = Utils.findRequiredViewAsType(source, R.id.tabLayoutInclusionExclustion, "field 'tabLayoutInclusionExclustion'", TabLayout.class);
    target.viewPagerInclusionExclustion = Utils.findRequiredViewAsType(source, R.id.viewPagerInclusionExclustion, "field 'viewPagerInclusionExclustion'", ViewPager.class);
    target.txtPolicyName = Utils.findRequiredViewAsType(source, R.id.txtPolicyName, "field 'txtPolicyName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermInsuaranceInclusionExclusionFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutInclusionExclustion = null;
    target.viewPagerInclusionExclustion = null;
    target.txtPolicyName = null;
  }
}
