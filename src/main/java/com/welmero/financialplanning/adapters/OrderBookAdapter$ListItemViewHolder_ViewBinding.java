/*
 * Binds the row views of an order-book list item to the fields of
 * OrderBookAdapter.ListItemViewHolder, and later releases them. The constructor finds each view in
 * the inflated row by its id, checks the view's class and stores it on the holder. unbind then
 * sets the same fields back to null. The two calls must come in that order. unbind may run only
 * once, because the cleared target field is how a repeated call is detected.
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
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class OrderBookAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it and unbind sets it to null, so null means the
   * bindings are already cleared.
   */
  private OrderBookAdapter.ListItemViewHolder target;

  @UiThread
  public OrderBookAdapter$ListItemViewHolder_ViewBinding(OrderBookAdapter.ListItemViewHolder target,
      View source) {
    // Kept so unbind clears exactly the holder that was filled here.
    this.target = target;

    // ButterKnife's Utils.findRequiredViewAsType throws an exception naming the quoted field if
    // the id is absent from source or the view is not of the given class. Every id listed here
    // must therefore exist in the row layout with a matching type.
    target.txtTradingSymbol = Utils.findRequiredViewAsType(source, R.id.txt_trading_symbol, "field 'txtTradingSymbol'", TextView.class);
    target.txtExchangeName = Utils.findRequiredViewAsType(source, R.id.txt_exchange_name, "field 'txtExchangeName'", TextView.class);
    target.txtTotalPendingQty = Utils.findRequiredViewAsType(source, R.id.txt_total_pending_qty, "field 'txtTotalPendingQty'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtPriceAfterDot = Utils.findRequiredViewAsType(source, R.id.txt_price_after_dot, "field 'txtPriceAfterDot'", TextView.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txt_company_name, "field 'txtCompanyName'", TextView.class);
    target.txtTransactionProductType = Utils.findRequiredViewAsType(source, R.id.txt_transaction_product_type, "field 'txtTransactionProductType'", TextView.class);
    target.txtTransactionProductTypeSmall = Utils.findRequiredViewAsType(source, R.id.txt_transaction_product_type_small, "field 'txtTransactionProductTypeSmall'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtExchangeOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_exchange_order_no, "field 'txtExchangeOrderNo'", TextView.class);
    target.txtClientOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_client_order_no, "field 'txtClientOrderNo'", TextView.class);
    target.txtAmoOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_amo_order_no, "field 'txtAmoOrderNo'", TextView.class);
    target.txtDateAndTime = Utils.findRequiredViewAsType(source, R.id.txt_date_and_time, "field 'txtDateAndTime'", TextView.class);
    target.txtDisclosedQty = Utils.findRequiredViewAsType(source, R.id.txt_disclosed_qty, "field 'txtDisclosedQty'", TextView.class);
    target.txtTriggerPrize = Utils.findRequiredViewAsType(source, R.id.txt_trigger_prize, "field 'txtTriggerPrize'", TextView.class);
    target.txtOrderType = Utils.findRequiredViewAsType(source, R.id.txt_order_type, "field 'txtOrderType'", TextView.class);
    target.txtOrderValidity = Utils.findRequiredViewAsType(source, R.id.txt_order_validity, "field 'txtOrderValidity'", TextView.class);
    target.txtApiStatus = Utils.findRequiredViewAsType(source, R.id.txt_api_status, "field 'txtApiStatus'", TextView.class);
    target.txtOrderRejectedReason = Utils.findRequiredViewAsType(source, R.id.txt_order_reason, "field 'txtOrderRejectedReason'", TextView.class);
    // These four are checked against CustomTextView, so the layout must declare these ids with
    // that class or a subclass, not a plain TextView.
    target.txtReplaceOrderBtn = Utils.findRequiredViewAsType(source, R.id.txt_replace_order, "field 'txtReplaceOrderBtn'", CustomTextView.class);
    target.txtCancelOrderBtn = Utils.findRequiredViewAsType(source, R.id.txt_cancel_order, "field 'txtCancelOrderBtn'", CustomTextView.class);
    target.txtModifyOrderBtn = Utils.findRequiredViewAsType(source, R.id.txt_modify_order, "field 'txtModifyOrderBtn'", CustomTextView.class);
    target.txtStopLossOrderBtn = Utils.findRequiredViewAsType(source, R.id.txt_stop_loss_order, "field 'txtStopLossOrderBtn'", CustomTextView.class);
    target.rlTopEquity = Utils.findRequiredViewAsType(source, R.id.rl_top_equity, "field 'rlTopEquity'", RelativeLayout.class);
    target.rlBottomEquity = Utils.findRequiredViewAsType(source, R.id.rl_bottom_equity, "field 'rlBottomEquity'", RelativeLayout.class);
    target.llBtnExecuted = Utils.findRequiredViewAsType(source, R.id.ll_btn_executed, "field 'llBtnExecuted'", LinearLayout.class);
    target.llBtnPending = Utils.findRequiredViewAsType(source, R.id.ll_btn_pending, "field 'llBtnPending'", LinearLayout.class);
    target.llBtnRejected = Utils.findRequiredViewAsType(source, R.id.ll_btn_rejected, "field 'llBtnRejected'", LinearLayout.class);
    // btnModifyOrder and btnCancelOrder are looked up as LinearLayout, and cardMainEquity as
    // RelativeLayout. Changing their element type in the layout needs a matching change here and
    // in the holder.
    target.btnModifyOrder = Utils.findRequiredViewAsType(source, R.id.btn_modify_order, "field 'btnModifyOrder'", LinearLayout.class);
    target.btnCancelOrder = Utils.findRequiredViewAsType(source, R.id.btn_cancel_order, "field 'btnCancelOrder'", LinearLayout.class);
    target.cardMainEquity = Utils.findRequiredViewAsType(source, R.id.card_main_equity, "field 'cardMainEquity'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, because the field is cleared before the holder's view fields are
    // nulled.
    OrderBookAdapter.ListItemViewHolder target = this.target;
    // A second unbind finds the field already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views. After this, any holder
    // code that reads these fields gets null.
    target.txtTradingSymbol = null;
    target.txtExchangeName = null;
    target.txtTotalPendingQty = null;
    target.txtPrice = null;
    target.txtPriceAfterDot = null;
    target.txtCompanyName = null;
    target.txtTransactionProductType = null;
    target.txtTransactionProductTypeSmall = null;
    target.txtStatus = null;
    target.txtExchangeOrderNo = null;
    target.txtClientOrderNo = null;
    target.txtAmoOrderNo = null;
    target.txtDateAndTime = null;
    target.txtDisclosedQty = null;
    target.txtTriggerPrize = null;
    target.txtOrderType = null;
    target.txtOrderValidity = null;
    target.txtApiStatus = null;
    target.txtOrderRejectedReason = null;
    target.txtReplaceOrderBtn = null;
    target.txtCancelOrderBtn = null;
    target.txtModifyOrderBtn = null;
    target.txtStopLossOrderBtn = null;
    target.rlTopEquity = null;
    target.rlBottomEquity = null;
    target.llBtnExecuted = null;
    target.llBtnPending = null;
    target.llBtnRejected = null;
    target.btnModifyOrder = null;
    target.btnCancelOrder = null;
    target.cardMainEquity = null;
  }
}
