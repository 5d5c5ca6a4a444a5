/*
 * Binds the views of FpTaxPlanningFragment's layout into its fields and releases them, using two
 * matching lists: the constructor resolves each id against the source view and stores it on the
 * fragment, and unbind sets the same fields to null in the same order. Most bindings form an 80c
 * block and an 80ccd block built from the same kinds of views: card, collapse arrow, expanded
 * group, input layout, click rows, edit text, rupee icon and totals. Constructor and unbind must
 * stay in step, or a field is either never set or keeps its view after unbind.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class FpTaxPlanningFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind knows which fragment to clear; unbind sets it to null before touching the
   * fields.
   */
  private FpTaxPlanningFragment target;

  /**
   * Runs on the UI thread because it reads the view tree. A required id that is missing from
   * source, or that is bound to a view of another class, throws here, and no later field is set.
   */
  @UiThread
  public FpTaxPlanningFragment_ViewBinding(FpTaxPlanningFragment target, View source) {
    this.target = target;

    // findRequiredView returns a plain View with no class check, so this field can be any view
    // type; the same holds for the two view_edt bindings below.
    target.m_focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'm_focusThief'");
    // The 80c block starts here: the card, its collapse arrow and the group of views shown when
    // the card is expanded.
    target.m_card80cTaxPlaning = Utils.findRequiredViewAsType(source, R.id.card_tax_planning_80c, "field 'm_card80cTaxPlaning'", CardView.class);
    target.m_ctvTaxPlanningArrow80cCollapse = Utils.findRequiredViewAsType(source, R.id.ctv_tax_planning_arrow80c_collapse, "field 'm_ctvTaxPlanningArrow80cCollapse'", AppCompatImageView.class);
    target.m_groupTp80cExpanded = Utils.findRequiredViewAsType(source, R.id.group_tp_80c_expanded, "field 'm_groupTp80cExpanded'", Group.class);
    target.m_groupValuesWithinExternalTotal80c = Utils.findRequiredViewAsType(source, R.id.group_values_within_external_total_80c, "field 'm_groupValuesWithinExternalTotal80c'", Group.class);
    // The field name drops the cover part of the id. The quoted text after the id only labels the
    // error thrown on a failed lookup, so it should follow the field name if that is renamed.
    target.m_InvestedWithinAngelValue = Utils.findRequiredViewAsType(source, R.id.txt_invest_cover_within_angel_value, "field 'm_InvestedWithinAngelValue'", AppCompatTextView.class);
    target.m_80cFundWithinAngelValue = Utils.findRequiredViewAsType(source, R.id.ctv_80c_fund_within_angel_value, "field 'm_80cFundWithinAngelValue'", AppCompatTextView.class);
    target.m_80cFundexternalValue = Utils.findRequiredViewAsType(source, R.id.ctv_80c_fund_external_value, "field 'm_80cFundexternalValue'", AppCompatTextView.class);
    target.m_80cFundTotalValue = Utils.findRequiredViewAsType(source, R.id.ctv_80c_fund_total_value, "field 'm_80cFundTotalValue'", AppCompatTextView.class);
    // Input layout for the 80c amount; its id says edit80c_current_market while the field says
    // Input80cTaxPlaning.
    target.m_clInput80cTaxPlaning = Utils.findRequiredViewAsType(source, R.id.cl_edit80c_current_market, "field 'm_clInput80cTaxPlaning'", ConstraintLayout.class);
    target.m_cl80cCoverWithinAngel = Utils.findRequiredViewAsType(source, R.id.cl_80c_cover_within_angel, "field 'm_cl80cCoverWithinAngel'", ConstraintLayout.class);
    target.m_llTp80cClick = Utils.findRequiredViewAsType(source, R.id.ll_tp_80c_click, "field 'm_llTp80cClick'", LinearLayoutCompat.class);
    target.m_ll80cInvestCoverWithinAngelQueClick = Utils.findRequiredViewAsType(source, R.id.ll_80c_invest_cover_within_angel_question_click, "field 'm_ll80cInvestCoverWithinAngelQueClick'", LinearLayoutCompat.class);
    target.m_ll80cInvestCurrentMarketQueClick = Utils.findRequiredViewAsType(source, R.id.ll_80c_invest_current_market_question_click, "field 'm_ll80cInvestCurrentMarketQueClick'", LinearLayoutCompat.class);
    target.m_edt80cInvestCurrentFund = Utils.findRequiredViewAsType(source, R.id.edt_80c_invest_current_finance, "field 'm_edt80cInvestCurrentFund'", AppCompatEditText.class);
    target.m_imgRupee80cCurrentMarketFund = Utils.findRequiredViewAsType(source, R.id.img_rupee_80c_current_market_fund, "field 'm_imgRupee80cCurrentMarketFund'", AppCompatImageView.class);
    target.m_viewEdt80cInvestCurrentFinance = Utils.findRequiredView(source, R.id.view_edt_80c_invest_current_finance, "field 'm_viewEdt80cInvestCurrentFinance'");
    // The 80c subtitle comes from subtitle_text01 and the 80ccd subtitle below from
    // subtitle_text02; swapping the ids would swap the two sections' subtitles.
    target.m_80cSubTitleValue = Utils.findRequiredViewAsType(source, R.id.txt_tax_planning_subtitle_text01, "field 'm_80cSubTitleValue'", AppCompatTextView.class);
    // The 80ccd block repeats the 80c pattern but has no within-angel or external value views,
    // only a total-investment group and a single total value.
    target.m_card80ccdTaxPlaning = Utils.findRequiredViewAsType(source, R.id.card_tax_planning_80ccd, "field 'm_card80ccdTaxPlaning'", CardView.class);
    target.m_ctvTaxPlanningArrow80ccdCollapse = Utils.findRequiredViewAsType(source, R.id.ctv_tax_planning_arrow80ccd_collapse, "field 'm_ctvTaxPlanningArrow80ccdCollapse'", AppCompatImageView.class);
    target.m_groupTp80ccdExpanded = Utils.findRequiredViewAsType(source, R.id.group_tp_80ccd_expanded, "field 'm_groupTp80ccdExpanded'", Group.class);
    target.m_groupTp80ccdTotalInvestmentValues = Utils.findRequiredViewAsType(source, R.id.group_80ccd_total_investment_values, "field 'm_groupTp80ccdTotalInvestmentValues'", Group.class);
    target.m_clInput80ccdTaxPlaning = Utils.findRequiredViewAsType(source, R.id.cl_edit80ccd_current_market, "field 'm_clInput80ccdTaxPlaning'", ConstraintLayout.class);
    target.m_llTp80ccdClick = Utils.findRequiredViewAsType(source, R.id.ll_tp_80ccd_click, "field 'm_llTp80ccdClick'", LinearLayoutCompat.class);
    target.m_ll80ccdInvestCurrentMarketQueClick = Utils.findRequiredViewAsType(source, R.id.ll_80ccd_invest_current_market_question_click, "field 'm_ll80ccdInvestCurrentMarketQueClick'", LinearLayoutCompat.class);
    target.m_edt80ccdInvestCurrentFund = Utils.findRequiredViewAsType(source, R.id.edt_80ccd_invest_current_finance, "field 'm_edt80ccdInvestCurrentFund'", AppCompatEditText.class);
    target.m_imgRupee80ccdCurrentMarketFund = Utils.findRequiredViewAsType(source, R.id.img_rupee_80ccd_current_market_fund, "field 'm_imgRupee80ccdCurrentMarketFund'", AppCompatImageView.class);
    target.m_viewEdt80ccdInvestCurrentFinance = Utils.findRequiredView(source, R.id.view_edt_80ccd_invest_current_finance, "field 'm_viewEdt80ccdInvestCurrentFinance'");
    target.m_80ccdFundTotalValue = Utils.findRequiredViewAsType(source, R.id.txt_total_investment_value_80ccd, "field 'm_80ccdFundTotalValue'", AppCompatTextView.class);
    // These two market labels and the 80ccd subtitle are bound after both blocks, apart from the
    // grouped fields above.
    target.m_txtInvestCurrentMarket = Utils.findRequiredViewAsType(source, R.id.txt_invest_current_market, "field 'm_txtInvestCurrentMarket'", AppCompatTextView.class);
    target.m_txtInvest80CcdCurrentMarket = Utils.findRequiredViewAsType(source, R.id.txt_invest80ccd_current_market, "field 'm_txtInvest80CcdCurrentMarket'", AppCompatTextView.class);
    target.m_80ccdSubTitleValue = Utils.findRequiredViewAsType(source, R.id.txt_tax_planning_subtitle_text02, "field 'm_80ccdSubTitleValue'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FpTaxPlanningFragment target = this.target;
    // Calling unbind twice throws here, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here in the same order, so the views can be
    // freed while the fragment object lives on.
    target.m_focusThief = null;
    target.m_card80cTaxPlaning = null;
    target.m_ctvTaxPlanningArrow80cCollapse = null;
    target.m_groupTp80cExpanded = null;
    target.m_groupValuesWithinExternalTotal80c = null;
    target.m_InvestedWithinAngelValue = null;
    target.m_80cFundWithinAngelValue = null;
    target.m_80cFundexternalValue = null;
    target.m_80cFundTotalValue = null;
    target.m_clInput80cTaxPlaning = null;
    target.m_cl80cCoverWithinAngel = null;
    target.m_llTp80cClick = null;
    target.m_ll80cInvestCoverWithinAngelQueClick = null;
    target.m_ll80cInvestCurrentMarketQueClick = null;
    target.m_edt80cInvestCurrentFund = null;
    target.m_imgRupee80cCurrentMarketFund = null;
    target.m_viewEdt80cInvestCurrentFinance = null;
    target.m_80cSubTitleValue = null;
    target.m_card80ccdTaxPlaning = null;
    target.m_ctvTaxPlanningArrow80ccdCollapse = null;
    target.m_groupTp80ccdExpanded = null;
    target.m_groupTp80ccdTotalInvestmentValues = null;
    target.m_clInput80ccdTaxPlaning = null;
    target.m_llTp80ccdClick = null;
    target.m_ll80ccdInvestCurrentMarketQueClick = null;
    target.m_edt80ccdInvestCurrentFund = null;
    target.m_imgRupee80ccdCurrentMarketFund = null;
    target.m_viewEdt80ccdInvestCurrentFinance = null;
    target.m_80ccdFundTotalValue = null;
    target.m_txtInvestCurrentMarket = null;
    target.m_txtInvest80CcdCurrentMarket = null;
    target.m_80ccdSubTitleValue = null;
  }
}
