/*
 * Connects the transaction row holder's fields to the views of an inflated row, and disconnects
 * them again. The constructor finds twenty-one views by resource id in the source view. It casts
 * each one to its field's type and assigns it to the holder. A missing id or a view of another
 * type makes the lookup throw, so the transaction row layout must define every one of these ids.
 * unbind nulls the same twenty-one fields and can run only once.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class PortfolioTransactionAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null that unbind sets marks the binding as
   * cleared.
   */
  private PortfolioTransactionAdapter.ListItemViewHolder target;

  @UiThread
  public PortfolioTransactionAdapter$ListItemViewHolder_ViewBinding(
      PortfolioTransactionAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // The quoted description only names the field in the exception raised when the view is absent
    // or of the wrong type.
    target.txtTradingSymbol = Utils.findRequiredViewAsType(source, R.id.txt_trading_symbol, "field 'txtTradingSymbol'", TextView.class);
    target.txtExchangeName = Utils.findRequiredViewAsType(source, R.id.txt_exchange_name, "field 'txtExchangeName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtPriceAfterDot = Utils.findRequiredViewAsType(source, R.id.txt_price_after_dot, "field 'txtPriceAfterDot'", TextView.class);
    // The field named layout is bound to the id R.id.layout and typed LinearLayout, so that view
    // in the row layout must be a LinearLayout or the cast fails.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.txtEquityTotalQty = Utils.findRequiredViewAsType(source, R.id.txt_equity_total_qty, "field 'txtEquityTotalQty'", TextView.class);
    target.txtCompanyDate = Utils.findRequiredViewAsType(source, R.id.txt_company_date, "field 'txtCompanyDate'", TextView.class);
    target.txtQty = Utils.findRequiredViewAsType(source, R.id.txt_qty, "field 'txtQty'", TextView.class);
    target.txtMode = Utils.findRequiredViewAsType(source, R.id.txt_mode, "field 'txtMode'", TextView.class);
    target.rlTopEquity = Utils.findRequiredViewAsType(source, R.id.rl_top_equity, "field 'rlTopEquity'", RelativeLayout.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.txtBrokerName = Utils.findRequiredViewAsType(source, R.id.txt_broker_name, "field 'txtBrokerName'", TextView.class);
    target.txtPriceSecond = Utils.findRequiredViewAsType(source, R.id.txt_price_second, "field 'txtPriceSecond'", TextView.class);
    // Ids such as txt_bokerage and txt_other_chnages are spelled differently from their fields and
    // must match the layout resource exactly. Renaming the id in the layout alone breaks this
    // lookup.
    target.txtBrokerage = Utils.findRequiredViewAsType(source, R.id.txt_bokerage, "field 'txtBrokerage'", TextView.class);
    target.llMiddleBottom = Utils.findRequiredViewAsType(source, R.id.ll_middle_bottom, "field 'llMiddleBottom'", LinearLayout.class);
    target.llBottomOne = Utils.findRequiredViewAsType(source, R.id.ll_bottom_one, "field 'llBottomOne'", LinearLayout.class);
    target.txtOtherChanges = Utils.findRequiredViewAsType(source, R.id.txt_other_chnages, "field 'txtOtherChanges'", TextView.class);
    target.llMiddleBottomOne = Utils.findRequiredViewAsType(source, R.id.ll_middle_bottom_one, "field 'llMiddleBottomOne'", LinearLayout.class);
    target.rlBottomEquity = Utils.findRequiredViewAsType(source, R.id.rl_bottom_equity, "field 'rlBottomEquity'", RelativeLayout.class);
    target.cardMainEquity = Utils.findRequiredViewAsType(source, R.id.card_main_equity, "field 'cardMainEquity'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioTransactionAdapter.ListItemViewHolder target = this.target;
    // A second unbind finds the target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder stops keeping the row's views reachable.
    target.txtTradingSymbol = null;
    target.txtExchangeName = null;
    target.txtType = null;
    target.txtPrice = null;
    target.txtPriceAfterDot = null;
    target.layout = null;
    target.txtEquityTotalQty = null;
    target.txtCompanyDate = null;
    target.txtQty = null;
    target.txtMode = null;
    target.rlTopEquity = null;
    target.llBottomLayout = null;
    target.txtBrokerName = null;
    target.txtPriceSecond = null;
    target.txtBrokerage = null;
    target.llMiddleBottom = null;
    target.llBottomOne = null;
    target.txtOtherChanges = null;
    target.llMiddleBottomOne = null;
    target.rlBottomEquity = null;
    target.cardMainEquity = null;
  }
}
