/*
 * Attaches the ten views of one trade book row to the matching fields of a
 * TradeBookAdapter.ListItemViewHolder and detaches them later. The constructor looks each view up
 * by id inside the row view and casts it to the field's type; unbind nulls every field and clears
 * the target, and a second call to unbind throws.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class TradeBookAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to refuse a repeated call.
   */
  private TradeBookAdapter.ListItemViewHolder target;

  @UiThread
  public TradeBookAdapter$ListItemViewHolder_ViewBinding(TradeBookAdapter.ListItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, so the
    // holder cannot be built from a layout lacking any of these views.
    target.txtTradingSymbol = Utils.findRequiredViewAsType(source, R.id.txt_trading_symbol, "field 'txtTradingSymbol'", TextView.class);
    target.txtTradingExchange = Utils.findRequiredViewAsType(source, R.id.txt_trading_exchange, "field 'txtTradingExchange'", TextView.class);
    // The quantity field is filled from the txt_total_qty view, not a view named after the field.
    target.txtTotalPendingQty = Utils.findRequiredViewAsType(source, R.id.txt_total_qty, "field 'txtTotalPendingQty'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtPriceAfterDot = Utils.findRequiredViewAsType(source, R.id.txt_price_after_dot, "field 'txtPriceAfterDot'", TextView.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txt_company_name, "field 'txtCompanyName'", TextView.class);
    target.txtTrades = Utils.findRequiredViewAsType(source, R.id.txt_trades, "field 'txtTrades'", TextView.class);
    target.txtTransactionProductType = Utils.findRequiredViewAsType(source, R.id.txt_transaction_product_type, "field 'txtTransactionProductType'", TextView.class);
    target.txtTransactionProductTypeSmall = Utils.findRequiredViewAsType(source, R.id.txt_transaction_product_type_small, "field 'txtTransactionProductTypeSmall'", TextView.class);
    target.rlTopEquity = Utils.findRequiredViewAsType(source, R.id.rl_top_equity, "field 'rlTopEquity'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeBookAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTradingSymbol = null;
    target.txtTradingExchange = null;
    target.txtTotalPendingQty = null;
    target.txtPrice = null;
    target.txtPriceAfterDot = null;
    target.txtCompanyName = null;
    target.txtTrades = null;
    target.txtTransactionProductType = null;
    target.txtTransactionProductTypeSmall = null;
    target.rlTopEquity = null;
  }
}
