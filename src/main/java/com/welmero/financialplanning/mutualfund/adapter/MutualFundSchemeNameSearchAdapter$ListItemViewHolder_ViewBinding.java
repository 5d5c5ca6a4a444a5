/*
 * Binds a scheme name search row holder to its fund name text view and separator view. The
 * constructor looks both up by id in the row and stores them on the holder. unbind clears both
 * fields. It may be called only once.
 */
package com.welmero.financialplanning.mutualfund.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MutualFundSchemeNameSearchAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private MutualFundSchemeNameSearchAdapter.ListItemViewHolder target;

  @UiThread
  public MutualFundSchemeNameSearchAdapter$ListItemViewHolder_ViewBinding(
      MutualFundSchemeNameSearchAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    target.txtMutualFundName = Utils.findRequiredViewAsType(source, R.id.mf_fund_name, "field 'txtMutualFundName'", TextView.class);
    // The separator is looked up as a plain View, since the holder only changes its visibility.
    target.sepratorLine = Utils.findRequiredView(source, R.id.seprator_line, "field 'sepratorLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MutualFundSchemeNameSearchAdapter.ListItemViewHolder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMutualFundName = null;
    target.sepratorLine = null;
  }
}
