/*
 * Looks up each required child view by its id in the given source view, casts it to the field's
 * declared type and stores it in the matching field of the list item holder. unbind() can run only
 * once: it detaches the holder and then nulls every field it filled.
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
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class MutualFundHoldingAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(), so a null here means the bindings were already
   * released.
   */
  private MutualFundHoldingAdapter.ListItemViewHolder target;

  @UiThread
  public MutualFundHoldingAdapter$ListItemViewHolder_ViewBinding(
      MutualFundHoldingAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type. The quoted field name goes into that error message, so the item layout must
    // contain every id below.
    target.llHoldingRow = Utils.findRequiredViewAsType(source, R.id.holding_row, "field 'llHoldingRow'", LinearLayout.class);
    target.llFullViewContainer = Utils.findRequiredViewAsType(source, R.id.full_view_container, "field 'llFullViewContainer'", RelativeLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'rlContainer'", RelativeLayout.class);
    target.txtFundName = Utils.findRequiredViewAsType(source, R.id.txt_fund_name, "field 'txtFundName'", TextView.class);
    target.txtHoldingNav = Utils.findRequiredViewAsType(source, R.id.txt_holding_nav, "field 'txtHoldingNav'", TextView.class);
    target.txtHoldingNavDate = Utils.findRequiredViewAsType(source, R.id.txt_holding_nav_date, "field 'txtHoldingNavDate'", TextView.class);
    target.txtHoldingUnit = Utils.findRequiredViewAsType(source, R.id.txt_holding_unit, "field 'txtHoldingUnit'", TextView.class);
    target.txtHoldingMarketValue = Utils.findRequiredViewAsType(source, R.id.txt_holding_market_value, "field 'txtHoldingMarketValue'", TextView.class);
    target.txtFullFundName = Utils.findRequiredViewAsType(source, R.id.txt_full_fund_name, "field 'txtFullFundName'", TextView.class);
    target.txtMfRedeemUnit = Utils.findRequiredViewAsType(source, R.id.txt_mf_redeem_unit, "field 'txtMfRedeemUnit'", TextView.class);
    target.llMfBuy = Utils.findRequiredViewAsType(source, R.id.ll_mf_buy, "field 'llMfBuy'", LinearLayout.class);
    target.llMfSell = Utils.findRequiredViewAsType(source, R.id.ll_mf_sell, "field 'llMfSell'", LinearLayout.class);
    target.llMfMore = Utils.findRequiredViewAsType(source, R.id.ll_mf_more, "field 'llMfMore'", LinearLayout.class);
    target.txtMfBuy = Utils.findRequiredViewAsType(source, R.id.txt_mf_buy, "field 'txtMfBuy'", TextView.class);
    target.txtMfSell = Utils.findRequiredViewAsType(source, R.id.txt_mf_sell, "field 'txtMfSell'", TextView.class);
    target.txtMfMore = Utils.findRequiredViewAsType(source, R.id.txt_mf_more, "field 'txtMfMore'", TextView.class);
    // The three icon views are cast to CustomTextView, so the layout must declare them with that
    // class, not a plain TextView.
    target.txtMfBuyIcon = Utils.findRequiredViewAsType(source, R.id.txt_mf_buy_icon, "field 'txtMfBuyIcon'", CustomTextView.class);
    target.txtMfSellIcon = Utils.findRequiredViewAsType(source, R.id.txt_mf_sell_icon, "field 'txtMfSellIcon'", CustomTextView.class);
    target.txtMfMoreIcon = Utils.findRequiredViewAsType(source, R.id.txt_mf_more_icon, "field 'txtMfMoreIcon'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the loop of nulling below
    // can still reach it.
    MutualFundHoldingAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes a second call to unbind() fail on the null check above
    // instead of running twice.
    this.target = null;

    // Nulling each field drops the holder's references to the inflated views.
    target.llHoldingRow = null;
    target.llFullViewContainer = null;
    target.rlContainer = null;
    target.txtFundName = null;
    target.txtHoldingNav = null;
    target.txtHoldingNavDate = null;
    target.txtHoldingUnit = null;
    target.txtHoldingMarketValue = null;
    target.txtFullFundName = null;
    target.txtMfRedeemUnit = null;
    target.llMfBuy = null;
    target.llMfSell = null;
    target.llMfMore = null;
    target.txtMfBuy = null;
    target.txtMfSell = null;
    target.txtMfMore = null;
    target.txtMfBuyIcon = null;
    target.txtMfSellIcon = null;
    target.txtMfMoreIcon = null;
  }
}
