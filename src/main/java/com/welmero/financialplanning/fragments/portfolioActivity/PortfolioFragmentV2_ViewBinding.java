/*
 * Connects 35 view fields of PortfolioFragmentV2 to views in its inflated layout when
 * ButterKnife.bind is called for that fragment. Each field is found by id and checked against an
 * expected class. unbind sets all 35 back to null. The constructor and unbind must name the same
 * fields, because a field bound but never cleared keeps its view reachable from the fragment after
 * unbind. The stored target is held only between the two calls and also guards against a second
 * unbind.
 */
package com.welmero.financialplanning.fragments.portfolioActivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class PortfolioFragmentV2_ViewBinding implements Unbinder {
  private PortfolioFragmentV2 target;

  @UiThread
  public PortfolioFragmentV2_ViewBinding(PortfolioFragmentV2 target, View source) {
    // The target is kept so that unbind knows which fragment's fields to clear.
    this.target = target;

    // Every findRequiredViewAsType throws IllegalStateException carrying the quoted field text if
    // the id is absent from source or the view is not of the given class. So each id here must
    // exist, with a matching type, in the layout the fragment inflates. spinnerPnl is found under
    // spinner_year_pnl.
    target.spinnerPortfolio = Utils.findRequiredViewAsType(source, R.id.spinner_portfolio, "field 'spinnerPortfolio'", Spinner.class);
    target.spinnerPnl = Utils.findRequiredViewAsType(source, R.id.spinner_year_pnl, "field 'spinnerPnl'", Spinner.class);
    // The holdings list RecyclerView. This binding only assigns it; it sets no layout manager or
    // adapter.
    target.reListPortfolio = Utils.findRequiredViewAsType(source, R.id.re_list_portfolio, "field 'reListPortfolio'", RecyclerView.class);
    // Several container names differ from their ids: layoutDayGl comes from ll_daygl, and
    // layoutSpinnerPnl from ll_year_pnl.
    target.layoutDayGl = Utils.findRequiredViewAsType(source, R.id.ll_daygl, "field 'layoutDayGl'", LinearLayout.class);
    target.layoutEquity = Utils.findRequiredViewAsType(source, R.id.layout_equity, "field 'layoutEquity'", LinearLayout.class);
    target.layoutSpinnerPnl = Utils.findRequiredViewAsType(source, R.id.ll_year_pnl, "field 'layoutSpinnerPnl'", LinearLayout.class);
    target.layoutEquityPnl = Utils.findRequiredViewAsType(source, R.id.layout_equity_pnl, "field 'layoutEquityPnl'", LinearLayout.class);
    // The three total-result texts are TextViews, so any TextView subclass in the layout also
    // passes the type check.
    target.txtTotalResult = Utils.findRequiredViewAsType(source, R.id.txt_total_result, "field 'txtTotalResult'", TextView.class);
    target.txtTotalUnrealizedGlResult = Utils.findRequiredViewAsType(source, R.id.txt_total_unrealized_gl_result, "field 'txtTotalUnrealizedGlResult'", TextView.class);
    target.txtDayGlResult = Utils.findRequiredViewAsType(source, R.id.txt_day_gl_result, "field 'txtDayGlResult'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    // The two button rows come from portf_eq_button_lay and portf_trading_button_lay.
    target.layoutButtons = Utils.findRequiredViewAsType(source, R.id.portf_eq_button_lay, "field 'layoutButtons'", LinearLayout.class);
    target.layoutTradingButtons = Utils.findRequiredViewAsType(source, R.id.portf_trading_button_lay, "field 'layoutTradingButtons'", LinearLayout.class);
    // The id progress_bar must hold a CircularProgressWheel or a subclass of it. A plain
    // ProgressBar under that id makes binding throw.
    target.circularProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'circularProgressWheel'", CircularProgressWheel.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txt_company_name, "field 'txtCompanyName'", TextView.class);
    target.txtLtp = Utils.findRequiredViewAsType(source, R.id.txt_ltp, "field 'txtLtp'", TextView.class);
    target.txtCurMktValue = Utils.findRequiredViewAsType(source, R.id.txt_cur_mkt_value, "field 'txtCurMktValue'", TextView.class);
    // Four Buttons. The id btn_ProfitLoss is mixed case, and resource ids are case-sensitive.
    target.btnMyHoldings = Utils.findRequiredViewAsType(source, R.id.btn_holdings, "field 'btnMyHoldings'", Button.class);
    target.btnMyProfitLoss = Utils.findRequiredViewAsType(source, R.id.btn_ProfitLoss, "field 'btnMyProfitLoss'", Button.class);
    target.btnPortfolioHoldings = Utils.findRequiredViewAsType(source, R.id.btn_portfolio_holdings, "field 'btnPortfolioHoldings'", Button.class);
    target.btnTradingHolding = Utils.findRequiredViewAsType(source, R.id.btn_trading_holding, "field 'btnTradingHolding'", Button.class);
    // Texts for the profit-and-loss section, found by their own ids.
    target.txtCompanyNamePnl = Utils.findRequiredViewAsType(source, R.id.txt_company_name_pnl, "field 'txtCompanyNamePnl'", TextView.class);
    target.txtRealizedPnl = Utils.findRequiredViewAsType(source, R.id.txt_realized_pnl, "field 'txtRealizedPnl'", TextView.class);
    target.txtIntraDayPnl = Utils.findRequiredViewAsType(source, R.id.txt_intraday_pnl, "field 'txtIntraDayPnl'", TextView.class);
    target.layoutPortfolio = Utils.findRequiredViewAsType(source, R.id.layout_portfolio, "field 'layoutPortfolio'", RelativeLayout.class);
    // txtGLArrow must be a CustomTextView, not just any TextView.
    target.txtGLArrow = Utils.findRequiredViewAsType(source, R.id.txt_gl_arrow, "field 'txtGLArrow'", CustomTextView.class);
    target.layoutHoldingAvailable = Utils.findRequiredViewAsType(source, R.id.layout_holdings_available, "field 'layoutHoldingAvailable'", RelativeLayout.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    // The day gain or loss text and its percentage text, bound next to the up/down image.
    target.txtDayGL = Utils.findRequiredViewAsType(source, R.id.txt_day_gl, "field 'txtDayGL'", TextView.class);
    target.txtDayGLPer = Utils.findRequiredViewAsType(source, R.id.txt_day_gl_per, "field 'txtDayGLPer'", TextView.class);
    target.imgUpDown = Utils.findRequiredViewAsType(source, R.id.img_up_down, "field 'imgUpDown'", ImageView.class);
    target.llTotalPortfolio = Utils.findRequiredViewAsType(source, R.id.ll_total_portfolio, "field 'llTotalPortfolio'", LinearLayout.class);
    // supportLayout is found under rlNoOrders. investButton is typed AppCompatTextView, not
    // Button, so the layout view under start_investing must be a text view.
    target.supportLayout = Utils.findRequiredViewAsType(source, R.id.rlNoOrders, "field 'supportLayout'", RelativeLayout.class);
    target.investButton = Utils.findRequiredViewAsType(source, R.id.start_investing, "field 'investButton'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before the views are cleared, so a repeated call
    // fails at the check below.
    PortfolioFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound. This only drops the fragment's references;
    // the views themselves are not changed.
    target.spinnerPortfolio = null;
    target.spinnerPnl = null;
    target.reListPortfolio = null;
    target.layoutDayGl = null;
    target.layoutEquity = null;
    target.layoutSpinnerPnl = null;
    target.layoutEquityPnl = null;
    target.txtTotalResult = null;
    target.txtTotalUnrealizedGlResult = null;
    target.txtDayGlResult = null;
    target.layoutTop = null;
    target.layoutBottom = null;
    target.layoutButtons = null;
    target.layoutTradingButtons = null;
    target.circularProgressWheel = null;
    target.txtCompanyName = null;
    target.txtLtp = null;
    target.txtCurMktValue = null;
    target.btnMyHoldings = null;
    target.btnMyProfitLoss = null;
    target.btnPortfolioHoldings = null;
    target.btnTradingHolding = null;
    target.txtCompanyNamePnl = null;
    target.txtRealizedPnl = null;
    target.txtIntraDayPnl = null;
    target.layoutPortfolio = null;
    target.txtGLArrow = null;
    target.layoutHoldingAvailable = null;
    target.txtAmount = null;
    target.txtDayGL = null;
    target.txtDayGLPer = null;
    target.imgUpDown = null;
    target.llTotalPortfolio = null;
    target.supportLayout = null;
    target.investButton = null;
  }
}
