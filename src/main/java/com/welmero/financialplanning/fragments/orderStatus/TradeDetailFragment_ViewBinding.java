/*
 * Butter Knife view binding for TradeDetailFragment, created when onCreateView calls
 * ButterKnife.bind(this, mainView). The constructor looks up each bound id in the inflated view
 * and assigns the fragment's twelve view fields, casting each one to its declared type. unbind
 * nulls those same fields so the fragment no longer holds the views. It can be unbound only once.
 */
package com.welmero.financialplanning.fragments.orderStatus;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;

public class TradeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the binding as cleared.
   */
  private TradeDetailFragment target;

  @UiThread
  public TradeDetailFragment_ViewBinding(TradeDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from the layout or
    // the view is not of the given class. The quoted field text is used only in that error
    // message.
    target.circularProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'circularProgressWheel'", CircularProgressWheel.class);
    target.reListLimits = Utils.findRequiredViewAsType(source, R.id.re_list_limits, "field 'reListLimits'", RecyclerView.class);
    // The ll_detail view must be a LinearLayout to match the fragment's field, or binding fails
    // here.
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.txtTradingSymbol = Utils.findRequiredViewAsType(source, R.id.txt_trading_symbol, "field 'txtTradingSymbol'", TextView.class);
    target.txtTradingExchange = Utils.findRequiredViewAsType(source, R.id.txt_trading_exchange, "field 'txtTradingExchange'", TextView.class);
    target.txtTotalPendingQty = Utils.findRequiredViewAsType(source, R.id.txt_total_qty, "field 'txtTotalPendingQty'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtPriceAfterDot = Utils.findRequiredViewAsType(source, R.id.txt_price_after_dot, "field 'txtPriceAfterDot'", TextView.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txt_company_name, "field 'txtCompanyName'", TextView.class);
    target.txtTrades = Utils.findRequiredViewAsType(source, R.id.txt_trades, "field 'txtTrades'", TextView.class);
    target.txtTransactionProductType = Utils.findRequiredViewAsType(source, R.id.txt_transaction_product_type, "field 'txtTransactionProductType'", TextView.class);
    // The last field assigned; with this, every view the fragment touches in fillHeader, onClick
    // and setAdapter is set before those methods run.
    target.txtTransactionProductTypeSmall = Utils.findRequiredViewAsType(source, R.id.txt_transaction_product_type_small, "field 'txtTransactionProductTypeSmall'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeDetailFragment target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is dropped before the view fields are cleared on the local copy.
    this.target = null;

    target.circularProgressWheel = null;
    target.reListLimits = null;
    target.llDetail = null;
    target.txtTradingSymbol = null;
    target.txtTradingExchange = null;
    target.txtTotalPendingQty = null;
    target.txtPrice = null;
    target.txtPriceAfterDot = null;
    target.txtCompanyName = null;
    target.txtTrades = null;
    target.txtTransactionProductType = null;
    target.txtTransactionProductTypeSmall = null;
  }
}
