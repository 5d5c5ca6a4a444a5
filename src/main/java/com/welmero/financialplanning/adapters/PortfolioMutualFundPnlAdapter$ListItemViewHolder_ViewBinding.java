/*
 * Connects the mutual-fund P&L row holder's fields to the views of an inflated row, and
 * disconnects them again. The constructor looks up fifteen views by resource id in the given
 * source view. It casts each one to the field's type and stores it on the holder. A missing id or
 * a view of the wrong type makes the lookup throw, so the row layout must contain every one of
 * these ids. unbind nulls the same fields and may run only once per binding.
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

public class PortfolioMutualFundPnlAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private PortfolioMutualFundPnlAdapter.ListItemViewHolder target;

  @UiThread
  public PortfolioMutualFundPnlAdapter$ListItemViewHolder_ViewBinding(
      PortfolioMutualFundPnlAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // The quoted field description is used only to name the field in the exception thrown when the
    // view is absent or has the wrong type.
    target.txtMfSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_mf_scheme_name, "field 'txtMfSchemeName'", TextView.class);
    target.txtMfRealized = Utils.findRequiredViewAsType(source, R.id.txt_mf_realized, "field 'txtMfRealized'", TextView.class);
    target.txtMfGainLossPercent = Utils.findRequiredViewAsType(source, R.id.txt_mf_gainloss_percent, "field 'txtMfGainLossPercent'", TextView.class);
    target.txtMfBuyValue = Utils.findRequiredViewAsType(source, R.id.txt_mf_buy_value, "field 'txtMfBuyValue'", TextView.class);
    target.txtMfSellValue = Utils.findRequiredViewAsType(source, R.id.txt_mf_sell_value, "field 'txtMfSellValue'", TextView.class);
    target.rlTopEquity = Utils.findRequiredViewAsType(source, R.id.rl_top_equity, "field 'rlTopEquity'", RelativeLayout.class);
    // The field rlBottomEquity is filled from the id rl_bottom_mf_pnl, not from an id matching the
    // field name, so that id has to stay in the row layout.
    target.rlBottomEquity = Utils.findRequiredViewAsType(source, R.id.rl_bottom_mf_pnl, "field 'rlBottomEquity'", RelativeLayout.class);
    target.txtPortfolioMfSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_portfoliomf_scheme_name, "field 'txtPortfolioMfSchemeName'", TextView.class);
    target.cardMainEquity = Utils.findRequiredViewAsType(source, R.id.card_main_equity, "field 'cardMainEquity'", RelativeLayout.class);
    target.llBuyBtn = Utils.findRequiredViewAsType(source, R.id.ll_buy_btn, "field 'llBuyBtn'", LinearLayout.class);
    target.llSellBtn = Utils.findRequiredViewAsType(source, R.id.ll_sell_btn, "field 'llSellBtn'", LinearLayout.class);
    target.llViewTransaction = Utils.findRequiredViewAsType(source, R.id.ll_view_transaction, "field 'llViewTransaction'", LinearLayout.class);
    target.txtMfBuyIcon = Utils.findRequiredViewAsType(source, R.id.txt_mf_buy_icon, "field 'txtMfBuyIcon'", CustomTextView.class);
    target.txtMfSellIcon = Utils.findRequiredViewAsType(source, R.id.txt_mf_sell_icon, "field 'txtMfSellIcon'", CustomTextView.class);
    target.txtMfTransIcon = Utils.findRequiredViewAsType(source, R.id.txt_mf_trans_icon, "field 'txtMfTransIcon'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioMutualFundPnlAdapter.ListItemViewHolder target = this.target;
    // A second call finds the reference already cleared and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder no longer keeps the row's views reachable.
    target.txtMfSchemeName = null;
    target.txtMfRealized = null;
    target.txtMfGainLossPercent = null;
    target.txtMfBuyValue = null;
    target.txtMfSellValue = null;
    target.rlTopEquity = null;
    target.rlBottomEquity = null;
    target.txtPortfolioMfSchemeName = null;
    target.cardMainEquity = null;
    target.llBuyBtn = null;
    target.llSellBtn = null;
    target.llViewTransaction = null;
    target.txtMfBuyIcon = null;
    target.txtMfSellIcon = null;
    target.txtMfTransIcon = null;
  }
}
