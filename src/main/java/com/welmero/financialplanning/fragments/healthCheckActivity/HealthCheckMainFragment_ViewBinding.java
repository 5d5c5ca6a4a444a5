/*
 * Binds the fragment's tab strip and view pager from its root view and releases them on unbind.
 * The base binding fills its own fields first, and unbind clears these two before handing on to
 * it. Unbind works once; a second call throws.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.google.android.material.tabs.TabLayout;

public class HealthCheckMainFragment_ViewBinding extends ARQBaseFragment_ViewBinding {
  private HealthCheckMainFragment target;

  @UiThread
  public HealthCheckMainFragment_ViewBinding(HealthCheckMainFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HealthCheckMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a repeat call hits the null check
    // above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
