/*
 * Generated ButterKnife binding that fills the order-book row holder's view fields from an
 * inflated row and clears them again. The constructor looks up each view by id under the given
 * root and assigns it to the matching field of the target. unbind reverses this and may run only
 * once per binding. Between the two calls this object keeps the holder as its target, and a null
 * target marks the bindings as cleared.
 */
package com.welmero.financialplanning.mutualfund.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MutualFundOrderBookAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private MutualFundOrderBookAdapter.ListItemViewHolder target;

  @UiThread
  public MutualFundOrderBookAdapter$ListItemViewHolder_ViewBinding(
      MutualFundOrderBookAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class; the quoted
    // text names the field in the error raised if the view is absent or of another type, so all
    // twenty views must exist in the row layout.
    target.llOrderRow = Utils.findRequiredViewAsType(source, R.id.order_row, "field 'llOrderRow'", LinearLayout.class);
    target.llFullViewContainer = Utils.findRequiredViewAsType(source, R.id.full_view_container, "field 'llFullViewContainer'", RelativeLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'rlContainer'", RelativeLayout.class);
    target.txtFundName = Utils.findRequiredViewAsType(source, R.id.txt_fund_name, "field 'txtFundName'", TextView.class);
    target.txtHoldingNav = Utils.findRequiredViewAsType(source, R.id.txt_holding_nav, "field 'txtHoldingNav'", TextView.class);
    target.txtHoldingNavDate = Utils.findRequiredViewAsType(source, R.id.txt_holding_nav_date, "field 'txtHoldingNavDate'", TextView.class);
    target.txtHoldingUnit = Utils.findRequiredViewAsType(source, R.id.txt_holding_unit, "field 'txtHoldingUnit'", TextView.class);
    target.txtHoldingMarketValue = Utils.findRequiredViewAsType(source, R.id.txt_holding_market_value, "field 'txtHoldingMarketValue'", TextView.class);
    target.txtTransactionStatusHeading = Utils.findRequiredViewAsType(source, R.id.txt_transaction_status_heading, "field 'txtTransactionStatusHeading'", TextView.class);
    target.txtTransactionStatus = Utils.findRequiredViewAsType(source, R.id.txt_transaction_status, "field 'txtTransactionStatus'", TextView.class);
    target.txtFullFundName = Utils.findRequiredViewAsType(source, R.id.txt_full_fund_name, "field 'txtFullFundName'", TextView.class);
    target.txtMfRedeemUnit = Utils.findRequiredViewAsType(source, R.id.txt_mf_redeem_unit, "field 'txtMfRedeemUnit'", TextView.class);
    target.txtOrderNoData = Utils.findRequiredViewAsType(source, R.id.txt_order_no_data, "field 'txtOrderNoData'", TextView.class);
    target.llMfModify = Utils.findRequiredViewAsType(source, R.id.ll_mf_modify, "field 'llMfModify'", LinearLayout.class);
    target.llMfCancel = Utils.findRequiredViewAsType(source, R.id.ll_mf_cancel, "field 'llMfCancel'", LinearLayout.class);
    target.txtMfModify = Utils.findRequiredViewAsType(source, R.id.txt_mf_modify, "field 'txtMfModify'", TextView.class);
    target.txtMfCancel = Utils.findRequiredViewAsType(source, R.id.txt_mf_cancel, "field 'txtMfCancel'", TextView.class);
    target.txtMfModifyIcon = Utils.findRequiredViewAsType(source, R.id.txt_mf_modify_icon, "field 'txtMfModifyIcon'", TextView.class);
    target.txtMfCancelIcon = Utils.findRequiredViewAsType(source, R.id.txt_mf_cancel_icon, "field 'txtMfCancelIcon'", TextView.class);
    target.llActionContainer = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'llActionContainer'", LinearLayout.class);
  }

  /**
   * Drops every view reference the constructor set so the holder stops pointing at the inflated
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MutualFundOrderBookAdapter.ListItemViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even this call leaves the binding marked as
    // spent.
    this.target = null;

    target.llOrderRow = null;
    target.llFullViewContainer = null;
    target.rlContainer = null;
    target.txtFundName = null;
    target.txtHoldingNav = null;
    target.txtHoldingNavDate = null;
    target.txtHoldingUnit = null;
    target.txtHoldingMarketValue = null;
    target.txtTransactionStatusHeading = null;
    target.txtTransactionStatus = null;
    target.txtFullFundName = null;
    target.txtMfRedeemUnit = null;
    target.txtOrderNoData = null;
    target.llMfModify = null;
    target.llMfCancel = null;
    target.txtMfModify = null;
    target.txtMfCancel = null;
    target.txtMfModifyIcon = null;
    target.txtMfCancelIcon = null;
    target.llActionContainer = null;
  }
}
