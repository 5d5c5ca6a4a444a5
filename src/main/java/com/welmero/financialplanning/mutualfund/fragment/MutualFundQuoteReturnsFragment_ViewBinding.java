/*
 * Binds the two value texts, the no-data text and the returns list of
 * MutualFundQuoteReturnsFragment, after the base binding's views, and clears them again on unbind.
 * Each lookup throws if its id is missing or holds another view type.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MutualFundQuoteReturnsFragment_ViewBinding extends MutualFundBaseFragment_ViewBinding {
  private MutualFundQuoteReturnsFragment target;

  @UiThread
  public MutualFundQuoteReturnsFragment_ViewBinding(MutualFundQuoteReturnsFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.txtMFInceptionDateValue = Utils.findRequiredViewAsType(source, R.id.txt_mf_inception_date_value, "field 'txtMFInceptionDateValue'", TextView.class);
    target.txtMFBenchmarkNameValue = Utils.findRequiredViewAsType(source, R.id.txt_mf_benchmark_name_value, "field 'txtMFBenchmarkNameValue'", TextView.class);
    target.txtNoDataFound = Utils.findRequiredViewAsType(source, R.id.txt_no_data_found, "field 'txtNoDataFound'", TextView.class);
    target.rvReturns = Utils.findRequiredViewAsType(source, R.id.rv_returns, "field 'rvReturns'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MutualFundQuoteReturnsFragment target = this.target;
    // A second unbind throws, because the first call nulls the target reference before any field
    // is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMFInceptionDateValue = null;
    target.txtMFBenchmarkNameValue = null;
    target.txtNoDataFound = null;
    target.rvReturns = null;

    // Base fields are cleared last, the reverse of the construction order.
    super.unbind();
  }
}
