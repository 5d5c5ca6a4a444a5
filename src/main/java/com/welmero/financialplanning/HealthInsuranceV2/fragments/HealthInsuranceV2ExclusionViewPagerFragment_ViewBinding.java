/*
 * Connects the exclusion page fragment to its layout. The constructor looks up the exclusion tab
 * text view and the recycler view in the given root view and stores them in the fragment's fields,
 * and unbind clears those fields again.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HealthInsuranceV2ExclusionViewPagerFragment_ViewBinding implements Unbinder {
  private HealthInsuranceV2ExclusionViewPagerFragment target;

  @UiThread
  public HealthInsuranceV2ExclusionViewPagerFragment_ViewBinding(
      HealthInsuranceV2ExclusionViewPagerFragment target, View source) {
    this.target = target;

    target.txtExclusionTab = Utils.findRequiredViewAsType(source, R.id.txtExclusionTab, "field 'txtExclusionTab'", AppCompatTextView.class);
    target.recyclerExclusionTab = Utils.findRequiredViewAsType(source, R.id.recyclerExclusionTab, "field 'recyclerExclusionTab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceV2ExclusionViewPagerFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtExclusionTab = null;
    target.recyclerExclusionTab = null;
  }
}
