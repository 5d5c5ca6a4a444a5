/*
 * Binds the fragment's single category RecyclerView from the inflated source and clears it on
 * unbind. The constructor runs the parent binding first. unbind throws if it was already called,
 * nulls the field and then calls the parent's unbind.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;

public class MFNewJourneyArqInvestmentPlanFragment_ViewBinding extends ARQBaseFragment_ViewBinding {
  private MFNewJourneyArqInvestmentPlanFragment target;

  @UiThread
  public MFNewJourneyArqInvestmentPlanFragment_ViewBinding(
      MFNewJourneyArqInvestmentPlanFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if recyclerViewCategory is missing or is not a RecyclerView.
    target.recyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.recyclerViewCategory, "field 'recyclerViewCategory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MFNewJourneyArqInvestmentPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCategory = null;

    super.unbind();
  }
}
