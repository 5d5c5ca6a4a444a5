/*
 * Links the two view fields of a MutualFundNameSearchAdapterV2 row holder to views in the row
 * layout by id, and clears them on unbind, which throws if called a second time.
 */
package com.welmero.financialplanning.mutualfund.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MutualFundNameSearchAdapterV2$ListItemViewHolder_ViewBinding implements Unbinder {
  private MutualFundNameSearchAdapterV2.ListItemViewHolder target;

  @UiThread
  public MutualFundNameSearchAdapterV2$ListItemViewHolder_ViewBinding(
      MutualFundNameSearchAdapterV2.ListItemViewHolder target, View source) {
    this.target = target;

    target.txtMutualFundName = Utils.findRequiredViewAsType(source, R.id.mf_fund_name, "field 'txtMutualFundName'", TextView.class);
    // The separator is fetched as a plain View with no type check, but the id must still exist or
    // the lookup throws.
    target.sepratorLine = Utils.findRequiredView(source, R.id.seprator_line, "field 'sepratorLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MutualFundNameSearchAdapterV2.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMutualFundName = null;
    target.sepratorLine = null;
  }
}
