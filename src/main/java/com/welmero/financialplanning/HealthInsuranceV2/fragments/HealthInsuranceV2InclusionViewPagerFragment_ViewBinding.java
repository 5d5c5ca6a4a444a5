/*
 * Binds the inclusion tab's text view and recycler view into the fragment by resource id when
 * constructed. unbind clears both references and can run only once per binding.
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

public class HealthInsuranceV2InclusionViewPagerFragment_ViewBinding implements Unbinder {
  private HealthInsuranceV2InclusionViewPagerFragment target;

  @UiThread
  public HealthInsuranceV2InclusionViewPagerFragment_ViewBinding(
      HealthInsuranceV2InclusionViewPagerFragment target, View source) {
    this.target = target;

    target.txtInclusionTab = Utils.findRequiredViewAsType(source, R.id.txtInclusionTab, "field 'txtInclusionTab'", AppCompatTextView.class);
    target.recyclerInclusionTab = Utils.findRequiredViewAsType(source, R.id.recyclerInclusionTab, "field 'recyclerInclusionTab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceV2InclusionViewPagerFragment target = this.target;
    // The target is nulled on the first unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInclusionTab = null;
    target.recyclerInclusionTab = null;
  }
}
