/*
 * Binds a trade scheme search row holder to its fund name text view and separator view. The
 * constructor finds both by id and stores them on the holder, and unbind nulls them again. A
 * repeated unbind throws.
 */
package com.welmero.financialplanning.mutualfund.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MutualFundSchemeNameSearchAdapterTradeMF$ListItemViewHolder_ViewBinding implements Unbinder {
  private MutualFundSchemeNameSearchAdapterTradeMF.ListItemViewHolder target;

  @UiThread
  public MutualFundSchemeNameSearchAdapterTradeMF$ListItemViewHolder_ViewBinding(
      MutualFundSchemeNameSearchAdapterTradeMF.ListItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent; the name lookup also throws if the view is not a
    // TextView.
    target.txtMutualFundName = Utils.findRequiredViewAsType(source, R.id.mf_fund_name, "field 'txtMutualFundName'", TextView.class);
    target.sepratorLine = Utils.findRequiredView(source, R.id.seprator_line, "field 'sepratorLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MutualFundSchemeNameSearchAdapterTradeMF.ListItemViewHolder target = this.target;
    // target is nulled first, so a second call sees null and fails rather than clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMutualFundName = null;
    target.sepratorLine = null;
  }
}
