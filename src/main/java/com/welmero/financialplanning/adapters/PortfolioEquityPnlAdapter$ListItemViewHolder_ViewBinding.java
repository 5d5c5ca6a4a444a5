/*
 * Binds each view field of ListItemViewHolder to the view with the matching id inside a row's
 * layout, and clears those fields again on unbind. The constructor fills all seventeen fields from
 * the given root view. unbind may run only once: it drops the holder reference first, so a second
 * call throws instead of nulling fields again.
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

public class PortfolioEquityPnlAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are bound; null means unbind has already run, which is the state the check
   * in unbind detects.
   */
  private PortfolioEquityPnlAdapter.ListItemViewHolder target;

  /**
   * Each lookup searches under source for the id and casts the view to the given class; the quoted
   * text names the field in the error raised when the id is absent or the view has another type,
   * so a layout lacking any of these ids fails here rather than later.
   */
  @UiThread
  public PortfolioEquityPnlAdapter$ListItemViewHolder_ViewBinding(
      PortfolioEquityPnlAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    target.txtEquityCompanyName = Utils.findRequiredViewAsType(source, R.id.txt_equity_company_name, "field 'txtEquityCompanyName'", TextView.class);
    target.txtEquityCompanyType = Utils.findRequiredViewAsType(source, R.id.txt_equity_company_type, "field 'txtEquityCompanyType'", TextView.class);
    target.txtEquityRealizedGainLoss = Utils.findRequiredViewAsType(source, R.id.txt_equity_realized_gainloss, "field 'txtEquityRealizedGainLoss'", TextView.class);
    target.txtEquityIntraday = Utils.findRequiredViewAsType(source, R.id.txt_equity_pnl_intrday, "field 'txtEquityIntraday'", TextView.class);
    target.txtEquityPnlBuy = Utils.findRequiredViewAsType(source, R.id.txt_equity_pnl_buy, "field 'txtEquityPnlBuy'", TextView.class);
    target.txtEquityPnlSell = Utils.findRequiredViewAsType(source, R.id.txt_equity_pnl_sell, "field 'txtEquityPnlSell'", TextView.class);
    target.txtEquityRealizedPercent = Utils.findRequiredViewAsType(source, R.id.txt_equity_realized_percent, "field 'txtEquityRealizedPercent'", TextView.class);
    target.txtEquityPnlDeliver = Utils.findRequiredViewAsType(source, R.id.txt_equity_pnl_deliver, "field 'txtEquityPnlDeliver'", TextView.class);
    target.rlTopEquity = Utils.findRequiredViewAsType(source, R.id.rl_top_equity, "field 'rlTopEquity'", RelativeLayout.class);
    target.rlBottomEquity = Utils.findRequiredViewAsType(source, R.id.rl_bottom_equity_pnl, "field 'rlBottomEquity'", RelativeLayout.class);
    target.cardMainEquity = Utils.findRequiredViewAsType(source, R.id.card_main_equity, "field 'cardMainEquity'", RelativeLayout.class);
    target.llBuyBtn = Utils.findRequiredViewAsType(source, R.id.ll_buy_btn, "field 'llBuyBtn'", LinearLayout.class);
    target.llSellBtn = Utils.findRequiredViewAsType(source, R.id.ll_sell_btn, "field 'llSellBtn'", LinearLayout.class);
    target.llViewTransaction = Utils.findRequiredViewAsType(source, R.id.ll_view_transaction, "field 'llViewTransaction'", LinearLayout.class);
    // The three icon fields require CustomTextView, so the layout's views at these ids must be of
    // that type, not a plain TextView.
    target.txtMfBuyIcon = Utils.findRequiredViewAsType(source, R.id.txt_mf_buy_icon, "field 'txtMfBuyIcon'", CustomTextView.class);
    target.txtMfSellIcon = Utils.findRequiredViewAsType(source, R.id.txt_mf_sell_icon, "field 'txtMfSellIcon'", CustomTextView.class);
    target.txtMfTransIcon = Utils.findRequiredViewAsType(source, R.id.txt_mf_trans_icon, "field 'txtMfTransIcon'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is read before the field is cleared, so the null check and the nulling below
    // act on the same holder.
    PortfolioEquityPnlAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind call hit the exception
    // above.
    this.target = null;

    target.txtEquityCompanyName = null;
    target.txtEquityCompanyType = null;
    target.txtEquityRealizedGainLoss = null;
    target.txtEquityIntraday = null;
    target.txtEquityPnlBuy = null;
    target.txtEquityPnlSell = null;
    target.txtEquityRealizedPercent = null;
    target.txtEquityPnlDeliver = null;
    target.rlTopEquity = null;
    target.rlBottomEquity = null;
    target.cardMainEquity = null;
    target.llBuyBtn = null;
    target.llSellBtn = null;
    target.llViewTransaction = null;
    target.txtMfBuyIcon = null;
    target.txtMfSellIcon = null;
    target.txtMfTransIcon = null;
  }
}
