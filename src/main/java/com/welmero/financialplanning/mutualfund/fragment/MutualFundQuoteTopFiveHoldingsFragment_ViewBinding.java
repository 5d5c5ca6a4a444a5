/*
 * Binds the top-five fragment's RecyclerView to the re_list_top_five view after the base
 * fragment's fields, and clears it before the base unbind runs.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MutualFundQuoteTopFiveHoldingsFragment_ViewBinding extends MutualFundBaseFragment_ViewBinding {
  private MutualFundQuoteTopFiveHoldingsFragment target;

  @UiThread
  public MutualFundQuoteTopFiveHoldingsFragment_ViewBinding(
      MutualFundQuoteTopFiveHoldingsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if the layout has no such id or the view is not a RecyclerView.
    target.reTopFiveHolding = Utils.findRequiredViewAsType(source, R.id.re_list_top_five, "field 'reTopFiveHolding'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MutualFundQuoteTopFiveHoldingsFragment target = this.target;
    // A second unbind call throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reTopFiveHolding = null;

    super.unbind();
  }
}
