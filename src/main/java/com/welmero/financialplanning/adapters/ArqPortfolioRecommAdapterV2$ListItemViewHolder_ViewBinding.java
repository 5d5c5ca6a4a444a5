/*
 * Looks up each view the recommendation row holder needs from the inflated row by resource id,
 * casts it to the declared widget type and stores it in the holder's fields; unbind later nulls
 * the same fields. ButterKnife.bind in the holder's constructor creates this object. unbind works
 * only once: the first call drops the stored holder, and a second call then finds null and throws.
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

public class ArqPortfolioRecommAdapterV2$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is null once unbind has run, and that is how a repeated
   * unbind is detected.
   */
  private ArqPortfolioRecommAdapterV2.ListItemViewHolder target;

  /**
   * Must run on the UI thread, because it reads views from the inflated row.
   */
  @UiThread
  public ArqPortfolioRecommAdapterV2$ListItemViewHolder_ViewBinding(
      ArqPortfolioRecommAdapterV2.ListItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException if source has no view with the id.
    // The message names the field from the quoted description. A layout missing any of these
    // thirteen ids therefore fails when the holder is created, not later through a null field.
    target.txtArqPortfolioStrategyTotal = Utils.findRequiredViewAsType(source, R.id.txt_arq_portfolio_strategy_total, "field 'txtArqPortfolioStrategyTotal'", TextView.class);
    target.txtArqPortfolioDaysInvetsedTotal = Utils.findRequiredViewAsType(source, R.id.txt_arq_portfolio_days_invetsed_total, "field 'txtArqPortfolioDaysInvetsedTotal'", TextView.class);
    target.txt_arq_portfolio_curr_value = Utils.findRequiredViewAsType(source, R.id.txt_arq_portfolio_curr_value, "field 'txt_arq_portfolio_curr_value'", TextView.class);
    target.txt_arq_portfolio_curr_value_after_dot = Utils.findRequiredViewAsType(source, R.id.txt_arq_portfolio_curr_value_after_dot, "field 'txt_arq_portfolio_curr_value_after_dot'", TextView.class);
    target.txt_arq_portfolio_gainloss_total = Utils.findRequiredViewAsType(source, R.id.txt_arq_portfolio_gainloss_total, "field 'txt_arq_portfolio_gainloss_total'", TextView.class);
    target.txt_arq_portfolio_investment_total = Utils.findRequiredViewAsType(source, R.id.txt_arq_portfolio_investment_total, "field 'txt_arq_portfolio_investment_total'", TextView.class);
    target.txt_arq_portfolio_percentage_total = Utils.findRequiredViewAsType(source, R.id.txt_arq_portfolio_percentage_total, "field 'txt_arq_portfolio_percentage_total'", TextView.class);
    // The container into which the adapter adds one child row per portfolio item on each bind.
    target.ll_dynamic_View = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_View, "field 'll_dynamic_View'", LinearLayout.class);
    target.ll_exit_strategy = Utils.findRequiredViewAsType(source, R.id.ll_exit_strategy, "field 'll_exit_strategy'", LinearLayout.class);
    target.ll_topup_funds = Utils.findRequiredViewAsType(source, R.id.ll_topup_funds, "field 'll_topup_funds'", LinearLayout.class);
    target.rlTopEquity = Utils.findRequiredViewAsType(source, R.id.rl_top_equity, "field 'rlTopEquity'", RelativeLayout.class);
    target.cardMainEquity = Utils.findRequiredViewAsType(source, R.id.card_main_equity, "field 'cardMainEquity'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is cleared before the views are nulled. A
    // second call then sees null and throws instead of touching the holder again.
    ArqPortfolioRecommAdapterV2.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the row's views be collected even while the holder object
    // itself stays reachable.
    target.txtArqPortfolioStrategyTotal = null;
    target.txtArqPortfolioDaysInvetsedTotal = null;
    target.txt_arq_portfolio_curr_value = null;
    target.txt_arq_portfolio_curr_value_after_dot = null;
    target.txt_arq_portfolio_gainloss_total = null;
    target.txt_arq_portfolio_investment_total = null;
    target.txt_arq_portfolio_percentage_total = null;
    target.ll_dynamic_View = null;
    target.ll_exit_strategy = null;
    target.ll_topup_funds = null;
    target.rlTopEquity = null;
    target.cardMainEquity = null;
    target.llBottom = null;
  }
}
