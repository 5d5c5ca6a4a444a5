/*
 * Fills ArqPortfolioFragment's view fields from the views with matching ids under the given root
 * view, and nulls them on unbind so the fragment holds no views once its view is gone. The
 * constructor must run before the fragment touches any of these fields. Unbind may run only once
 * per binding: it clears the stored target and throws if called again.
 */
package com.welmero.financialplanning.fragments.arqPortfolioActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class ArqPortfolioFragment_ViewBinding implements Unbinder {

  /**
   * Fragment whose fields are filled; it is null after unbind.
   */
  private ArqPortfolioFragment target;

  @UiThread
  public ArqPortfolioFragment_ViewBinding(ArqPortfolioFragment target, View source) {
    this.target = target;

    // Each lookup throws if no view with this id exists under source or the view is not of the
    // requested type, and the message names the field. A layout missing any one of these ids
    // therefore fails the whole binding.
    target.reListArqPortfolio = Utils.findRequiredViewAsType(source, R.id.re_list_arq_portfolio, "field 'reListArqPortfolio'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvTotalCurrentValue = Utils.findRequiredViewAsType(source, R.id.tv_total_current_value, "field 'tvTotalCurrentValue'", TextView.class);
    target.tvTotalInvestmentValue = Utils.findRequiredViewAsType(source, R.id.tv_total_investment_value, "field 'tvTotalInvestmentValue'", TextView.class);
    target.tvTotalGainloss = Utils.findRequiredViewAsType(source, R.id.tv_total_gainloss, "field 'tvTotalGainloss'", TextView.class);
    target.tvTotalCurrentPerc = Utils.findRequiredViewAsType(source, R.id.tv_total_current_perc, "field 'tvTotalCurrentPerc'", TextView.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.llRebalance = Utils.findRequiredViewAsType(source, R.id.ll_rebalance, "field 'llRebalance'", LinearLayout.class);
    target.txtRebalanceData = Utils.findRequiredViewAsType(source, R.id.txt_rebalance_data, "field 'txtRebalanceData'", TextView.class);
    target.portfolio_no_data_available = Utils.findRequiredViewAsType(source, R.id.portfolio_no_data_available, "field 'portfolio_no_data_available'", TextView.class);
    target.data_container = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'data_container'", LinearLayout.class);
    target.rebalance_date_container = Utils.findRequiredViewAsType(source, R.id.rebalance_date_container, "field 'rebalance_date_container'", RelativeLayout.class);
    target.textRebalance = Utils.findRequiredViewAsType(source, R.id.text_rebalance, "field 'textRebalance'", TextView.class);
    target.txt_header_rebalance = Utils.findRequiredViewAsType(source, R.id.txt_header_rebalance, "field 'txt_header_rebalance'", TextView.class);
  }

  /**
   * Marked so that any override must call through here; otherwise these fields would stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    ArqPortfolioFragment target = this.target;
    // Guards against a repeated unbind: the first call nulled the target, so a second call finds
    // nothing to clear and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reListArqPortfolio = null;
    target.llBottom = null;
    target.tvTotalCurrentValue = null;
    target.tvTotalInvestmentValue = null;
    target.tvTotalGainloss = null;
    target.tvTotalCurrentPerc = null;
    target.llTotal = null;
    target.llRebalance = null;
    target.txtRebalanceData = null;
    target.portfolio_no_data_available = null;
    target.data_container = null;
    target.rebalance_date_container = null;
    target.textRebalance = null;
    target.txt_header_rebalance = null;
  }
}
