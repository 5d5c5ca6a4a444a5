/*
 * Connects the six text views of a stock recommendation row to the fields of its holder, and later
 * clears them. ButterKnife.bind in the holder's constructor creates this object with the holder
 * and its row view. The constructor fills each field and unbind sets each back to null.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class InvestSmtStockRecommAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set to null on unbind, which marks the binding as cleared.
   */
  private InvestSmtStockRecommAdapter.ListItemViewHolder target;

  @UiThread
  public InvestSmtStockRecommAdapter$ListItemViewHolder_ViewBinding(
      InvestSmtStockRecommAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row has no view with this id or the view
    // is not a TextView, so holder creation fails for an incomplete layout.
    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", TextView.class);
    target.txtIsin = Utils.findRequiredViewAsType(source, R.id.txt_isin, "field 'txtIsin'", TextView.class);
    target.txtLTP = Utils.findRequiredViewAsType(source, R.id.txt_ltp, "field 'txtLTP'", TextView.class);
    target.txtEntryPrice = Utils.findRequiredViewAsType(source, R.id.txt_entry_price, "field 'txtEntryPrice'", TextView.class);
    target.txtEntryDate = Utils.findRequiredViewAsType(source, R.id.txt_entry_date, "field 'txtEntryDate'", TextView.class);
    target.txtExitDate = Utils.findRequiredViewAsType(source, R.id.txt_exit_date, "field 'txtExitDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestSmtStockRecommAdapter.ListItemViewHolder target = this.target;
    // Calling unbind a second time throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSchemeName = null;
    target.txtIsin = null;
    target.txtLTP = null;
    target.txtEntryPrice = null;
    target.txtEntryDate = null;
    target.txtExitDate = null;
  }
}
