/*
 * Wires each view field of a MutualFundNFOAdapter row holder to the matching view in the row
 * layout, and clears those fields again. The constructor looks up every view by id inside the
 * given source view and casts it to the declared type. unbind drops the references and may run
 * only once per instance, because a second call finds no target and throws.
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

public class MutualFundNFOAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  private MutualFundNFOAdapter.ListItemViewHolder target;

  @UiThread
  public MutualFundNFOAdapter$ListItemViewHolder_ViewBinding(
      MutualFundNFOAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the id is absent from source, or the view is not of the
    // requested class, ButterKnife throws IllegalStateException with the quoted field description
    // in its message. The row layout must therefore contain all fifteen ids below.
    target.llHoldingRow = Utils.findRequiredViewAsType(source, R.id.holding_row, "field 'llHoldingRow'", LinearLayout.class);
    target.llFullViewContainer = Utils.findRequiredViewAsType(source, R.id.full_view_container, "field 'llFullViewContainer'", LinearLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'rlContainer'", RelativeLayout.class);
    target.txtFundName = Utils.findRequiredViewAsType(source, R.id.txt_fund_name, "field 'txtFundName'", TextView.class);
    target.txtHoldingNav = Utils.findRequiredViewAsType(source, R.id.txt_holding_nav, "field 'txtHoldingNav'", TextView.class);
    target.txtHoldingNavDate = Utils.findRequiredViewAsType(source, R.id.txt_holding_nav_date, "field 'txtHoldingNavDate'", TextView.class);
    target.txtHoldingUnit = Utils.findRequiredViewAsType(source, R.id.txt_holding_unit, "field 'txtHoldingUnit'", TextView.class);
    target.txtHoldingMarketValue = Utils.findRequiredViewAsType(source, R.id.txt_holding_market_value, "field 'txtHoldingMarketValue'", TextView.class);
    target.txtFullFundName = Utils.findRequiredViewAsType(source, R.id.txt_full_fund_name, "field 'txtFullFundName'", TextView.class);
    target.llMfBuy = Utils.findRequiredViewAsType(source, R.id.ll_mf_buy, "field 'llMfBuy'", LinearLayout.class);
    target.llMfMore = Utils.findRequiredViewAsType(source, R.id.ll_mf_more, "field 'llMfMore'", LinearLayout.class);
    target.txtMfBuy = Utils.findRequiredViewAsType(source, R.id.txt_mf_buy, "field 'txtMfBuy'", TextView.class);
    target.txtMfMore = Utils.findRequiredViewAsType(source, R.id.txt_mf_more, "field 'txtMfMore'", TextView.class);
    // These two are looked up as CustomTextView, so the layout must declare that class for these
    // ids, not a plain TextView.
    target.txtMfBuyIcon = Utils.findRequiredViewAsType(source, R.id.txt_mf_buy_icon, "field 'txtMfBuyIcon'", CustomTextView.class);
    target.txtMfMoreIcon = Utils.findRequiredViewAsType(source, R.id.txt_mf_more_icon, "field 'txtMfMoreIcon'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MutualFundNFOAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so any later unbind call fails fast instead
    // of touching the holder again.
    this.target = null;

    target.llHoldingRow = null;
    target.llFullViewContainer = null;
    target.rlContainer = null;
    target.txtFundName = null;
    target.txtHoldingNav = null;
    target.txtHoldingNavDate = null;
    target.txtHoldingUnit = null;
    target.txtHoldingMarketValue = null;
    target.txtFullFundName = null;
    target.llMfBuy = null;
    target.llMfMore = null;
    target.txtMfBuy = null;
    target.txtMfMore = null;
    target.txtMfBuyIcon = null;
    target.txtMfMoreIcon = null;
  }
}
