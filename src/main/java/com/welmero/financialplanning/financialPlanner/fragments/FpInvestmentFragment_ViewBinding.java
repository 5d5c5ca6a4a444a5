/*
 * Connects an investment-planning fragment to its inflated layout. The constructor looks up each
 * view by resource id inside a root View and stores it straight into a matching field of the
 * fragment. unbind() later sets every one of those fields back to null. The two methods mirror
 * each other field for field, with 171 assignments each, so adding, removing or renaming a view
 * means editing both lists together. Binding must happen before the fragment reads any of these
 * fields, and after unbind() the fields stay null until a new binding is built over a fresh view.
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

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and release every view
 * reference with one unbind() call. Apart from the single target reference, the class keeps no
 * state of its own.
 */
public class FpInvestmentFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until the first unbind(). unbind() treats null here as
   * its "already cleared" marker, so this field doubles as a one-shot guard against clearing
   * twice.
   */
  private FpInvestmentFragment target;

  /**
   * Annotated for the UI thread because it reads views from a live hierarchy. source must be the
   * inflated root, or any ancestor that contains every id below. If an id is missing, or a view
   * has the wrong class, the ButterKnife helper throws IllegalStateException and construction
   * stops partway. Fields assigned before the failure stay set on the target, and later fields
   * keep whatever they held.
   */
  @UiThread
  public FpInvestmentFragment_ViewBinding(FpInvestmentFragment target, View source) {
    // Stored before any lookup so unbind() knows which fragment to clear. If a lookup below
    // throws, no binding object is returned, so nothing can call unbind() on a half-built
    // instance.
    this.target = target;

    // findRequiredView returns a plain View with no cast, so any widget type carrying this id
    // satisfies it. The quoted string only feeds the exception message. For example, a layout
    // without focus_thief fails with a message that names field 'm_focusThief'.
    target.m_focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'm_focusThief'");
    // findRequiredViewAsType finds the view, then casts it to the given class. If card_mutual_fund
    // became a widget that is not a CardView or a subclass of one, binding fails here at once
    // rather than later inside the fragment.
    target.m_cardMutualFund = Utils.findRequiredViewAsType(source, R.id.card_mutual_fund, "field 'm_cardMutualFund'", CardView.class);
    target.m_cardEquity = Utils.findRequiredViewAsType(source, R.id.card_equity, "field 'm_cardEquity'", CardView.class);
    target.m_cardFixedIncome = Utils.findRequiredViewAsType(source, R.id.card_fixed_income, "field 'm_cardFixedIncome'", CardView.class);
    target.m_cardOtherInvestments = Utils.findRequiredViewAsType(source, R.id.card_other_investments, "field 'm_cardOtherInvestments'", CardView.class);
    // Fields are written directly on target, so each one must be visible from this package in
    // FpInvestmentFragment. Making one private or renaming it breaks this class. The declared
    // field type must also accept the class passed here, AppCompatImageView for this arrow.
    target.m_ctvMfArrowCollapse = Utils.findRequiredViewAsType(source, R.id.ctv_mutual_fund_arrow_collapse, "field 'm_ctvMfArrowCollapse'", AppCompatImageView.class);
    // These are ConstraintLayout Group helpers, which apply their visibility to every view they
    // reference by id. Toggling one of these fields therefore shows or hides a whole block at
    // once. Both the Group and the views it references must exist in the layout inflated into
    // source.
    target.m_groupImportCams = Utils.findRequiredViewAsType(source, R.id.group_import_cams, "field 'm_groupImportCams'", Group.class);
    target.m_groupLiquidFund = Utils.findRequiredViewAsType(source, R.id.group_liquid_fund, "field 'm_groupLiquidFund'", Group.class);
    target.m_groupDebtFund = Utils.findRequiredViewAsType(source, R.id.group_debt_fund, "field 'm_groupDebtFund'", Group.class);
    target.m_groupEquityFund = Utils.findRequiredViewAsType(source, R.id.group_equity_fund, "field 'm_groupEquityFund'", Group.class);
    target.m_groupMutualFundCollapsed = Utils.findRequiredViewAsType(source, R.id.group_mutual_fund_collapsed, "field 'm_groupMutualFundCollapsed'", Group.class);
    // The mutual fund value texts bind as AppCompatTextView. The cast is checked against the
    // runtime class of the inflated object, so what matters is the class the layout actually
    // inflates to.
    target.m_ctvMfWithinAngelValue = Utils.findRequiredViewAsType(source, R.id.ctv_mutual_fund_within_angel_value, "field 'm_ctvMfWithinAngelValue'", AppCompatTextView.class);
    target.m_txtMfCoverWithinAngelValue = Utils.findRequiredViewAsType(source, R.id.txt_mutual_fund_cover_within_angel_value, "field 'm_txtMfCoverWithinAngelValue'", AppCompatTextView.class);
    target.m_ctvMfExternalValue = Utils.findRequiredViewAsType(source, R.id.ctv_mutual_fund_external_value, "field 'm_ctvMfExternalValue'", AppCompatTextView.class);
    target.m_ctvMfTotalValue = Utils.findRequiredViewAsType(source, R.id.ctv_mutual_fund_total_value, "field 'm_ctvMfTotalValue'", AppCompatTextView.class);
    // The container is bound as ConstraintLayout, so the inflated view must be one; a subclass
    // also passes the cast.
    target.m_clMfCoverWithinAngel = Utils.findRequiredViewAsType(source, R.id.cl_mutual_fund_cover_within_angel, "field 'm_clMfCoverWithinAngel'", ConstraintLayout.class);
    // The ll_ entries that follow are LinearLayoutCompat views whose field names end in Click.
    // This class attaches no listeners to them; it only stores the references.
    target.m_llSeeOtherOptions = Utils.findRequiredViewAsType(source, R.id.ll_see_other_options, "field 'm_llSeeOtherOptions'", LinearLayoutCompat.class);
    target.m_llDetailsDebtFundClick = Utils.findRequiredViewAsType(source, R.id.ll_details_debt_fund_click, "field 'm_llDetailsDebtFundClick'", LinearLayoutCompat.class);
    target.m_llEnterInvestmentMarketValue = Utils.findRequiredViewAsType(source, R.id.ll_enter_investment_market_value, "field 'm_llEnterInvestmentMarketValue'", LinearLayoutCompat.class);
    target.m_llDetailsLiquidFundClick = Utils.findRequiredViewAsType(source, R.id.ll_details_liquid_fund_click, "field 'm_llDetailsLiquidFundClick'", LinearLayoutCompat.class);
    target.m_llMfCollapseClick = Utils.findRequiredViewAsType(source, R.id.ll_mutual_fund_collapse_click, "field 'm_llMfCollapseClick'", LinearLayoutCompat.class);
    // Another untyped lookup, like the focus view at the top. Because the field can hold any View,
    // only a missing id can make this line fail; a type change cannot.
    target.m_viewFundDetails = Utils.findRequiredView(source, R.id.view_fund_details, "field 'm_viewFundDetails'");
    target.m_llImportFromCamsDocs = Utils.findRequiredViewAsType(source, R.id.ll_import_from_cams_docs, "field 'm_llImportFromCamsDocs'", LinearLayoutCompat.class);
    // Field names switch between the m_ prefix and plain snake_case from here on; both are used
    // exactly as spelled. The quoted description only affects error text, so a description that
    // disagreed with the field name would not fail but would point at the wrong member.
    target.img_mutual_fund_cover_within_angel_question = Utils.findRequiredViewAsType(source, R.id.img_mutual_fund_cover_within_angel_question, "field 'img_mutual_fund_cover_within_angel_question'", AppCompatImageView.class);
    // Each help row binds as a pair: an AppCompatImageView icon and a LinearLayoutCompat tap area.
    // The mutual fund section has seven such pairs, running through the liquid fund SIP pair.
    target.m_llMfCoverWithinAngelQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_mutual_fund_cover_within_angel_question_click, "field 'm_llMfCoverWithinAngelQuestionClick'", LinearLayoutCompat.class);
    target.img_mutual_fund_current_market_equity_fund_question = Utils.findRequiredViewAsType(source, R.id.img_mutual_fund_current_market_equity_fund_question, "field 'img_mutual_fund_current_market_equity_fund_question'", AppCompatImageView.class);
    target.m_llMfCurrentMarketEquityFundQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_mutual_fund_current_market_equity_fund_question_click, "field 'm_llMfCurrentMarketEquityFundQuestionClick'", LinearLayoutCompat.class);
    target.img_mutual_fund_ongoing_sip_question = Utils.findRequiredViewAsType(source, R.id.img_mutual_fund_ongoing_sip_question, "field 'img_mutual_fund_ongoing_sip_question'", AppCompatImageView.class);
    target.m_llMfOngoingSipQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_mutual_fund_ongoing_sip_question_click, "field 'm_llMfOngoingSipQuestionClick'", LinearLayoutCompat.class);
    target.img_mutual_fund_current_market_debt_fund_question = Utils.findRequiredViewAsType(source, R.id.img_mutual_fund_current_market_debt_fund_question, "field 'img_mutual_fund_current_market_debt_fund_question'", AppCompatImageView.class);
    target.m_llMfCurrentMarketDebtFundQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_mutual_fund_current_market_debt_fund_question_click, "field 'm_llMfCurrentMarketDebtFundQuestionClick'", LinearLayoutCompat.class);
    target.img_mutual_fund_ongoing_sip_debt_fund_question = Utils.findRequiredViewAsType(source, R.id.img_mutual_fund_ongoing_sip_debt_fund_question, "field 'img_mutual_fund_ongoing_sip_debt_fund_question'", AppCompatImageView.class);
    target.m_llMfOngoingSipDebtFundQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_mutual_fund_ongoing_sip_debt_fund_question_click, "field 'm_llMfOngoingSipDebtFundQuestionClick'", LinearLayoutCompat.class);
    target.img_mutual_fund_current_market_liquid_fund_question = Utils.findRequiredViewAsType(source, R.id.img_mutual_fund_current_market_liquid_fund_question, "field 'img_mutual_fund_current_market_liquid_fund_question'", AppCompatImageView.class);
    target.m_llMfCurrentMarketLiquidFundQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_mutual_fund_current_market_liquid_fund_question_click, "field 'm_llMfCurrentMarketLiquidFundQuestionClick'", LinearLayoutCompat.class);
    target.img_mutual_fund_ongoing_sip_liquid_fund_question = Utils.findRequiredViewAsType(source, R.id.img_mutual_fund_ongoing_sip_liquid_fund_question, "field 'img_mutual_fund_ongoing_sip_liquid_fund_question'", AppCompatImageView.class);
    target.m_llMfOngoingSipLiquidFundQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_mutual_fund_ongoing_sip_liquid_fund_question_click, "field 'm_llMfOngoingSipLiquidFundQuestionClick'", LinearLayoutCompat.class);
    // Each amount input binds as four views in a fixed pattern: the rupee AppCompatImageView, the
    // AppCompatEditText, an untyped View, and the ConstraintLayout row. The same quartet repeats
    // for the ongoing SIP, debt fund and liquid fund rows below. A new amount field therefore
    // needs four ids in the layout, four lines here and four in unbind().
    target.m_imgRupeeMfCurrentMarketEquityFund = Utils.findRequiredViewAsType(source, R.id.img_rupee_mutual_fund_current_market_equity_fund, "field 'm_imgRupeeMfCurrentMarketEquityFund'", AppCompatImageView.class);
    target.m_edtMfCurrentMarketEquityFund = Utils.findRequiredViewAsType(source, R.id.edt_mutual_fund_current_market_equity_fund, "field 'm_edtMfCurrentMarketEquityFund'", AppCompatEditText.class);
    // Bound untyped, so the layout may use any widget for it. Only the edit text beside it is cast
    // to AppCompatEditText.
    target.m_viewEdtMfCurrentMarketEquityFund = Utils.findRequiredView(source, R.id.view_edt_mutual_fund_current_market_equity_fund, "field 'm_viewEdtMfCurrentMarketEquityFund'");
    target.m_clMfCurrentMarketEquityFund = Utils.findRequiredViewAsType(source, R.id.cl_mutual_fund_current_market_equity_fund, "field 'm_clMfCurrentMarketEquityFund'", ConstraintLayout.class);
    target.m_imgRupeeMfOngoingSip = Utils.findRequiredViewAsType(source, R.id.img_rupee_mutual_fund_ongoing_sip, "field 'm_imgRupeeMfOngoingSip'", AppCompatImageView.class);
    target.m_edtMfOngoingSip = Utils.findRequiredViewAsType(source, R.id.edt_mutual_fund_ongoing_sip, "field 'm_edtMfOngoingSip'", AppCompatEditText.class);
    target.m_viewEdtMfOngoingSip = Utils.findRequiredView(source, R.id.view_edt_mutual_fund_ongoing_sip, "field 'm_viewEdtMfOngoingSip'");
    target.m_clMfOngoingSip = Utils.findRequiredViewAsType(source, R.id.cl_mutual_fund_ongoing_sip, "field 'm_clMfOngoingSip'", ConstraintLayout.class);
    // A further Group in the mutual fund section; like the others, it must be present even when
    // the fragment keeps it hidden.
    target.m_groupCamsUploaded = Utils.findRequiredViewAsType(source, R.id.group_cams_uploaded, "field 'm_groupCamsUploaded'", Group.class);
    // This field is bound by id, not by a matching name. The container uses
    // cl_mutual_fund_cover_outside_angel, and the two lines after it use
    // txt_mutual_fund_cover_outside_angel_value and ll_updates_add_cams_docs. Searching the layout
    // for the field names alone will not find these views.
    target.m_clMfOutsideInvestmentsView = Utils.findRequiredViewAsType(source, R.id.cl_mutual_fund_cover_outside_angel, "field 'm_clMfOutsideInvestmentsView'", ConstraintLayout.class);
    target.m_ctvMfOutsideAngelValue = Utils.findRequiredViewAsType(source, R.id.txt_mutual_fund_cover_outside_angel_value, "field 'm_ctvMfOutsideAngelValue'", AppCompatTextView.class);
    target.m_llMfAddUpdateCamsClick = Utils.findRequiredViewAsType(source, R.id.ll_updates_add_cams_docs, "field 'm_llMfAddUpdateCamsClick'", LinearLayoutCompat.class);
    // The CAMS date text is bound through txt_mutual_cams_updated_date, whose id also differs from
    // the field name. Only the reference is stored here; nothing sets its text in this class.
    target.m_ctvMfCamsUpdateDate = Utils.findRequiredViewAsType(source, R.id.txt_mutual_cams_updated_date, "field 'm_ctvMfCamsUpdateDate'", AppCompatTextView.class);
    // Debt fund current-market quartet, in the same icon, edit text, plain View, row order used
    // for the equity fund.
    target.m_imgRupeeMfCurrentMarketDebtFund = Utils.findRequiredViewAsType(source, R.id.img_rupee_mutual_fund_current_market_debt_fund, "field 'm_imgRupeeMfCurrentMarketDebtFund'", AppCompatImageView.class);
    target.m_edtMfCurrentMarketDebtFund = Utils.findRequiredViewAsType(source, R.id.edt_mutual_fund_current_market_debt_fund, "field 'm_edtMfCurrentMarketDebtFund'", AppCompatEditText.class);
    target.m_viewEdtMfCurrentMarketDebtFund = Utils.findRequiredView(source, R.id.view_edt_mutual_fund_current_market_debt_fund, "field 'm_viewEdtMfCurrentMarketDebtFund'");
    target.m_clMfCurrentMarketDebtFund = Utils.findRequiredViewAsType(source, R.id.cl_mutual_fund_current_market_debt_fund, "field 'm_clMfCurrentMarketDebtFund'", ConstraintLayout.class);
    // Debt fund ongoing SIP quartet. Every view of the quartet is required, so a layout that
    // drops, say, the plain View row for this input fails the whole binding.
    target.m_imgRupeeMfOngoingSipDebtFund = Utils.findRequiredViewAsType(source, R.id.img_rupee_mutual_fund_ongoing_sip_debt_fund, "field 'm_imgRupeeMfOngoingSipDebtFund'", AppCompatImageView.class);
    target.m_edtMfOngoingSipDebtFund = Utils.findRequiredViewAsType(source, R.id.edt_mutual_fund_ongoing_sip_debt_fund, "field 'm_edtMfOngoingSipDebtFund'", AppCompatEditText.class);
    target.m_viewEdtMfOngoingSipDebtFund = Utils.findRequiredView(source, R.id.view_edt_mutual_fund_ongoing_sip_debt_fund, "field 'm_viewEdtMfOngoingSipDebtFund'");
    target.m_clMfOngoingSipDebtFund = Utils.findRequiredViewAsType(source, R.id.cl_mutual_fund_ongoing_sip_debt_fund, "field 'm_clMfOngoingSipDebtFund'", ConstraintLayout.class);
    // Liquid fund quartets for current market value and ongoing SIP close out the mutual fund
    // inputs.
    target.m_imgRupeeMfCurrentMarketLiquidFund = Utils.findRequiredViewAsType(source, R.id.img_rupee_mutual_fund_current_market_liquid_fund, "field 'm_imgRupeeMfCurrentMarketLiquidFund'", AppCompatImageView.class);
    target.m_edtMfCurrentMarketLiquidFund = Utils.findRequiredViewAsType(source, R.id.edt_mutual_fund_current_market_liquid_fund, "field 'm_edtMfCurrentMarketLiquidFund'", AppCompatEditText.class);
    target.m_viewEdtMfCurrentMarketLiquidFund = Utils.findRequiredView(source, R.id.view_edt_mutual_fund_current_market_liquid_fund, "field 'm_viewEdtMfCurrentMarketLiquidFund'");
    target.m_clMfCurrentMarketLiquidFund = Utils.findRequiredViewAsType(source, R.id.cl_mutual_fund_current_market_liquid_fund, "field 'm_clMfCurrentMarketLiquidFund'", ConstraintLayout.class);
    target.m_imgRupeeMfOngoingSipLiquidFund = Utils.findRequiredViewAsType(source, R.id.img_rupee_mutual_fund_ongoing_sip_liquid_fund, "field 'm_imgRupeeMfOngoingSipLiquidFund'", AppCompatImageView.class);
    target.m_edtMfOngoingSipLiquidFund = Utils.findRequiredViewAsType(source, R.id.edt_mutual_fund_ongoing_sip_liquid_fund, "field 'm_edtMfOngoingSipLiquidFund'", AppCompatEditText.class);
    target.m_viewEdtMfOngoingSipLiquidFund = Utils.findRequiredView(source, R.id.view_edt_mutual_fund_ongoing_sip_liquid_fund, "field 'm_viewEdtMfOngoingSipLiquidFund'");
    target.m_clMfOngoingSipLiquidFund = Utils.findRequiredViewAsType(source, R.id.cl_mutual_fund_ongoing_sip_liquid_fund, "field 'm_clMfOngoingSipLiquidFund'", ConstraintLayout.class);
    // Equity, fixed income and other investments each bind a collapsed Group, an expanded Group,
    // an arrow image and a click area. Mutual fund instead binds one collapsed Group plus per-fund
    // Groups, so it has no expanded-group field to match the other three sections.
    target.m_groupEquityExpanded = Utils.findRequiredViewAsType(source, R.id.group_equity_expanded, "field 'm_groupEquityExpanded'", Group.class);
    target.m_groupEquityCollapsed = Utils.findRequiredViewAsType(source, R.id.group_equity_collapsed, "field 'm_groupEquityCollapsed'", Group.class);
    target.m_ctvEquityArrowCollapse = Utils.findRequiredViewAsType(source, R.id.ctv_equity_arrow_collapse, "field 'm_ctvEquityArrowCollapse'", AppCompatImageView.class);
    // This text is looked up via txt_life_insurance_cover_within_angel_value, an id whose prefix
    // differs from the equity names around it. It is still required, so the investment layout must
    // define that id or binding fails.
    target.m_txtLiCoverWithinAngelValue = Utils.findRequiredViewAsType(source, R.id.txt_life_insurance_cover_within_angel_value, "field 'm_txtLiCoverWithinAngelValue'", AppCompatTextView.class);
    target.m_ctvEquityWithinAngelValue = Utils.findRequiredViewAsType(source, R.id.ctv_equity_within_angel_value, "field 'm_ctvEquityWithinAngelValue'", AppCompatTextView.class);
    target.m_ctvEquityExternalValue = Utils.findRequiredViewAsType(source, R.id.ctv_equity_external_value, "field 'm_ctvEquityExternalValue'", AppCompatTextView.class);
    target.m_ctvEquityTotalValue = Utils.findRequiredViewAsType(source, R.id.ctv_equity_total_value, "field 'm_ctvEquityTotalValue'", AppCompatTextView.class);
    // The single equity current-market quartet, followed by its two help pairs and the equity
    // collapse click area.
    target.m_imgRupeeEquityCurrentMarket = Utils.findRequiredViewAsType(source, R.id.img_rupee_equity_current_market, "field 'm_imgRupeeEquityCurrentMarket'", AppCompatImageView.class);
    target.m_edtEquityCurrentMarket = Utils.findRequiredViewAsType(source, R.id.edt_equity_current_market, "field 'm_edtEquityCurrentMarket'", AppCompatEditText.class);
    target.m_viewEdtEquityCurrentMarket = Utils.findRequiredView(source, R.id.view_edt_equity_current_market, "field 'm_viewEdtEquityCurrentMarket'");
    target.m_clEquityCurrentMarket = Utils.findRequiredViewAsType(source, R.id.cl_equity_current_market, "field 'm_clEquityCurrentMarket'", ConstraintLayout.class);
    target.img_equity_cover_within_angel_question = Utils.findRequiredViewAsType(source, R.id.img_equity_cover_within_angel_question, "field 'img_equity_cover_within_angel_question'", AppCompatImageView.class);
    target.m_llEquityCoverWithinAngelQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_equity_cover_within_angel_question_click, "field 'm_llEquityCoverWithinAngelQuestionClick'", LinearLayoutCompat.class);
    target.img_equity_current_market = Utils.findRequiredViewAsType(source, R.id.img_equity_current_market, "field 'img_equity_current_market'", AppCompatImageView.class);
    target.m_llEquityCurrentMarketQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_equity_current_market_question_click, "field 'm_llEquityCurrentMarketQuestionClick'", LinearLayoutCompat.class);
    target.m_llEquityCollapseClick = Utils.findRequiredViewAsType(source, R.id.ll_equity_collapse_click, "field 'm_llEquityCollapseClick'", LinearLayoutCompat.class);
    // Fixed income binds collapsed before expanded, while equity binds them the other way round.
    // Each lookup is independent, so order here only decides which missing id is reported first.
    // No line depends on an earlier assignment.
    target.m_groupFixedIncomeCollapsed = Utils.findRequiredViewAsType(source, R.id.group_fixed_income_collapsed, "field 'm_groupFixedIncomeCollapsed'", Group.class);
    target.m_groupFixedIncomeExpanded = Utils.findRequiredViewAsType(source, R.id.group_fixed_income_expanded, "field 'm_groupFixedIncomeExpanded'", Group.class);
    target.m_ctvFixedIncomeArrowCollapse = Utils.findRequiredViewAsType(source, R.id.ctv_fixed_income_arrow_collapse, "field 'm_ctvFixedIncomeArrowCollapse'", AppCompatImageView.class);
    target.m_llFixedIncomeCollapseClick = Utils.findRequiredViewAsType(source, R.id.ll_fixed_income_collapse_click, "field 'm_llFixedIncomeCollapseClick'", LinearLayoutCompat.class);
    // Five help pairs for fixed income, one each for savings account, bank FD, corporate FD, bonds
    // and NCD, each an AppCompatImageView plus a LinearLayoutCompat tap area.
    target.img_savings_account_question = Utils.findRequiredViewAsType(source, R.id.img_savings_account_question, "field 'img_savings_account_question'", AppCompatImageView.class);
    target.m_llSavingsAccountQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_savings_account_question_click, "field 'm_llSavingsAccountQuestionClick'", LinearLayoutCompat.class);
    target.img_bank_fixed_deposit_question = Utils.findRequiredViewAsType(source, R.id.img_bank_fixed_deposit_question, "field 'img_bank_fixed_deposit_question'", AppCompatImageView.class);
    target.m_llBankFixedDepositQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_bank_fixed_deposit_question_click, "field 'm_llBankFixedDepositQuestionClick'", LinearLayoutCompat.class);
    target.img_corporate_fixed_deposit_question = Utils.findRequiredViewAsType(source, R.id.img_corporate_fixed_deposit_question, "field 'img_corporate_fixed_deposit_question'", AppCompatImageView.class);
    target.m_llCorporateFixedDepositQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_corporate_fixed_deposit_question_click, "field 'm_llCorporateFixedDepositQuestionClick'", LinearLayoutCompat.class);
    target.img_bonds_question = Utils.findRequiredViewAsType(source, R.id.img_bonds_question, "field 'img_bonds_question'", AppCompatImageView.class);
    target.m_llBondsQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_bonds_question_click, "field 'm_llBondsQuestionClick'", LinearLayoutCompat.class);
    target.img_ncd_question = Utils.findRequiredViewAsType(source, R.id.img_ncd_question, "field 'img_ncd_question'", AppCompatImageView.class);
    target.m_llNcdQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_ncd_question_click, "field 'm_llNcdQuestionClick'", LinearLayoutCompat.class);
    // Two summary texts for fixed deposits. They are plain AppCompatTextView bindings with no edit
    // text or rupee icon of their own.
    target.m_txtBankFixedDepositTotalBalance = Utils.findRequiredViewAsType(source, R.id.txt_bank_fixed_deposit_total_balance, "field 'm_txtBankFixedDepositTotalBalance'", AppCompatTextView.class);
    target.m_txtTotalFixedDepositsValue = Utils.findRequiredViewAsType(source, R.id.txt_total_fixed_deposits_value, "field 'm_txtTotalFixedDepositsValue'", AppCompatTextView.class);
    // Five fixed-income amount quartets follow, in the same order as the help pairs above:
    // savings, bank FD, corporate FD, bonds, NCD. Twenty lookups in all.
    target.m_imgRupeeSavingsAccountTotalBalance = Utils.findRequiredViewAsType(source, R.id.img_rupee_savings_account_total_balance, "field 'm_imgRupeeSavingsAccountTotalBalance'", AppCompatImageView.class);
    target.m_edtSavingsAccountTotalBalance = Utils.findRequiredViewAsType(source, R.id.edt_savings_account_total_balance, "field 'm_edtSavingsAccountTotalBalance'", AppCompatEditText.class);
    target.m_viewEdtSavingsAccountTotalBalance = Utils.findRequiredView(source, R.id.view_edt_savings_account_total_balance, "field 'm_viewEdtSavingsAccountTotalBalance'");
    target.m_clSavingsAccountTotalBalance = Utils.findRequiredViewAsType(source, R.id.cl_savings_account_total_balance, "field 'm_clSavingsAccountTotalBalance'", ConstraintLayout.class);
    target.m_imgRupeeBankFixedDepositTotalBalance = Utils.findRequiredViewAsType(source, R.id.img_rupee_bank_fixed_deposit_total_balance, "field 'm_imgRupeeBankFixedDepositTotalBalance'", AppCompatImageView.class);
    target.m_edtBankFixedDepositTotalBalance = Utils.findRequiredViewAsType(source, R.id.edt_bank_fixed_deposit_total_balance, "field 'm_edtBankFixedDepositTotalBalance'", AppCompatEditText.class);
    target.m_viewEdtBankFixedDepositTotalBalance = Utils.findRequiredView(source, R.id.view_edt_bank_fixed_deposit_total_balance, "field 'm_viewEdtBankFixedDepositTotalBalance'");
    target.m_clBankFixedDepositTotalBalance = Utils.findRequiredViewAsType(source, R.id.cl_bank_fixed_deposit_total_balance, "field 'm_clBankFixedDepositTotalBalance'", ConstraintLayout.class);
    target.m_imgRupeeCorporateFixedDepositTotalBalance = Utils.findRequiredViewAsType(source, R.id.img_rupee_corporate_fixed_deposit_total_balance, "field 'm_imgRupeeCorporateFixedDepositTotalBalance'", AppCompatImageView.class);
    target.m_edtCorporateFixedDepositTotalBalance = Utils.findRequiredViewAsType(source, R.id.edt_corporate_fixed_deposit_total_balance, "field 'm_edtCorporateFixedDepositTotalBalance'", AppCompatEditText.class);
    target.m_viewEdtCorporateFixedDepositTotalBalance = Utils.findRequiredView(source, R.id.view_edt_corporate_fixed_deposit_total_balance, "field 'm_viewEdtCorporateFixedDepositTotalBalance'");
    target.m_clCorporateFixedDepositTotalBalance = Utils.findRequiredViewAsType(source, R.id.cl_corporate_fixed_deposit_total_balance, "field 'm_clCorporateFixedDepositTotalBalance'", ConstraintLayout.class);
    target.m_imgRupeeBondsTotalBalance = Utils.findRequiredViewAsType(source, R.id.img_rupee_bonds_total_balance, "field 'm_imgRupeeBondsTotalBalance'", AppCompatImageView.class);
    target.m_edtBondsTotalBalance = Utils.findRequiredViewAsType(source, R.id.edt_bonds_total_balance, "field 'm_edtBondsTotalBalance'", AppCompatEditText.class);
    target.m_viewEdtBondsTotalBalance = Utils.findRequiredView(source, R.id.view_edt_bonds_total_balance, "field 'm_viewEdtBondsTotalBalance'");
    target.m_clBondsTotalBalance = Utils.findRequiredViewAsType(source, R.id.cl_bonds_total_balance, "field 'm_clBondsTotalBalance'", ConstraintLayout.class);
    target.m_imgRupeeNcdTotalBalance = Utils.findRequiredViewAsType(source, R.id.img_rupee_ncd_total_balance, "field 'm_imgRupeeNcdTotalBalance'", AppCompatImageView.class);
    target.m_edtNcdTotalBalance = Utils.findRequiredViewAsType(source, R.id.edt_ncd_total_balance, "field 'm_edtNcdTotalBalance'", AppCompatEditText.class);
    target.m_viewEdtNcdTotalBalance = Utils.findRequiredView(source, R.id.view_edt_ncd_total_balance, "field 'm_viewEdtNcdTotalBalance'");
    target.m_clNcdTotalBalance = Utils.findRequiredViewAsType(source, R.id.cl_ncd_total_balance, "field 'm_clNcdTotalBalance'", ConstraintLayout.class);
    // The other-investments section follows the same four-view collapse pattern as equity and
    // fixed income, then adds a total text.
    target.m_groupOtherInvestmentsCollapsed = Utils.findRequiredViewAsType(source, R.id.group_other_investments_collapsed, "field 'm_groupOtherInvestmentsCollapsed'", Group.class);
    target.m_groupOtherInvestmentsExpanded = Utils.findRequiredViewAsType(source, R.id.group_other_investments_expanded, "field 'm_groupOtherInvestmentsExpanded'", Group.class);
    target.m_ctvOtherInvestmentsArrowCollapse = Utils.findRequiredViewAsType(source, R.id.ctv_other_investments_arrow_collapse, "field 'm_ctvOtherInvestmentsArrowCollapse'", AppCompatImageView.class);
    target.m_llOtherInvestmentsCollapseClick = Utils.findRequiredViewAsType(source, R.id.ll_other_investments_collapse_click, "field 'm_llOtherInvestmentsCollapseClick'", LinearLayoutCompat.class);
    target.m_txtTotalOtherInvestmentsValue = Utils.findRequiredViewAsType(source, R.id.txt_total_other_investments_value, "field 'm_txtTotalOtherInvestmentsValue'", AppCompatTextView.class);
    // Each other-investments entry binds six views: the help image, its tap area, then the rupee
    // icon, edit text, plain View and row container. The eight entries cover real estate (personal
    // and investment use), PPF, EPF, NPS, gold, and two asset values, for 48 lookups.
    target.img_real_estate_properties_personal_use_question = Utils.findRequiredViewAsType(source, R.id.img_real_estate_properties_personal_use_question, "field 'img_real_estate_properties_personal_use_question'", AppCompatImageView.class);
    target.m_llRealEstatePropertiesPersonalUseQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_real_estate_properties_personal_use_question_click, "field 'm_llRealEstatePropertiesPersonalUseQuestionClick'", LinearLayoutCompat.class);
    target.m_imgRupeeRealEstatePropertiesPersonalUse = Utils.findRequiredViewAsType(source, R.id.img_rupee_real_estate_properties_personal_use, "field 'm_imgRupeeRealEstatePropertiesPersonalUse'", AppCompatImageView.class);
    target.m_edtRealEstatePropertiesPersonalUse = Utils.findRequiredViewAsType(source, R.id.edt_real_estate_properties_personal_use, "field 'm_edtRealEstatePropertiesPersonalUse'", AppCompatEditText.class);
    target.m_viewEdtRealEstatePropertiesPersonalUse = Utils.findRequiredView(source, R.id.view_edt_real_estate_properties_personal_use, "field 'm_viewEdtRealEstatePropertiesPersonalUse'");
    target.m_clRealEstatePropertiesPersonalUse = Utils.findRequiredViewAsType(source, R.id.cl_real_estate_properties_personal_use, "field 'm_clRealEstatePropertiesPersonalUse'", ConstraintLayout.class);
    target.img_real_estate_properties_investment_use_question = Utils.findRequiredViewAsType(source, R.id.img_real_estate_properties_investment_use_question, "field 'img_real_estate_properties_investment_use_question'", AppCompatImageView.class);
    target.m_llRealEstatePropertiesInvestmentUseQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_real_estate_properties_investment_use_question_click, "field 'm_llRealEstatePropertiesInvestmentUseQuestionClick'", LinearLayoutCompat.class);
    target.m_imgRupeeRealEstatePropertiesInvestmentUse = Utils.findRequiredViewAsType(source, R.id.img_rupee_real_estate_properties_investment_use, "field 'm_imgRupeeRealEstatePropertiesInvestmentUse'", AppCompatImageView.class);
    target.m_edtRealEstatePropertiesInvestmentUse = Utils.findRequiredViewAsType(source, R.id.edt_real_estate_properties_investment_use, "field 'm_edtRealEstatePropertiesInvestmentUse'", AppCompatEditText.class);
    target.m_viewEdtRealEstatePropertiesInvestmentUse = Utils.findRequiredView(source, R.id.view_edt_real_estate_properties_investment_use, "field 'm_viewEdtRealEstatePropertiesInvestmentUse'");
    target.m_clRealEstatePropertiesInvestmentUse = Utils.findRequiredViewAsType(source, R.id.cl_real_estate_properties_investment_use, "field 'm_clRealEstatePropertiesInvestmentUse'", ConstraintLayout.class);
    // The three retirement balances (PPF, EPF, NPS) use the same six-view pattern. They differ
    // only in their id stems, so copying one entry means changing every stem in all six lines.
    target.img_retirement_savings_ppf_balance_question = Utils.findRequiredViewAsType(source, R.id.img_retirement_savings_ppf_balance_question, "field 'img_retirement_savings_ppf_balance_question'", AppCompatImageView.class);
    target.m_llRetirementSavingsPpfBalanceQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_retirement_savings_ppf_balance_question_click, "field 'm_llRetirementSavingsPpfBalanceQuestionClick'", LinearLayoutCompat.class);
    target.m_imgRupeeRetirementSavingsPpfBalance = Utils.findRequiredViewAsType(source, R.id.img_rupee_retirement_savings_ppf_balance, "field 'm_imgRupeeRetirementSavingsPpfBalance'", AppCompatImageView.class);
    target.m_edtRetirementSavingsPpfBalance = Utils.findRequiredViewAsType(source, R.id.edt_retirement_savings_ppf_balance, "field 'm_edtRetirementSavingsPpfBalance'", AppCompatEditText.class);
    target.m_viewEdtRetirementSavingsPpfBalance = Utils.findRequiredView(source, R.id.view_edt_retirement_savings_ppf_balance, "field 'm_viewEdtRetirementSavingsPpfBalance'");
    target.m_clRetirementSavingsPpfBalance = Utils.findRequiredViewAsType(source, R.id.cl_retirement_savings_ppf_balance, "field 'm_clRetirementSavingsPpfBalance'", ConstraintLayout.class);
    target.img_retirement_savings_epf_balance_question = Utils.findRequiredViewAsType(source, R.id.img_retirement_savings_epf_balance_question, "field 'img_retirement_savings_epf_balance_question'", AppCompatImageView.class);
    target.m_llRetirementSavingsEpfBalanceQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_retirement_savings_epf_balance_question_click, "field 'm_llRetirementSavingsEpfBalanceQuestionClick'", LinearLayoutCompat.class);
    target.m_imgRupeeRetirementSavingsEpfBalance = Utils.findRequiredViewAsType(source, R.id.img_rupee_retirement_savings_epf_balance, "field 'm_imgRupeeRetirementSavingsEpfBalance'", AppCompatImageView.class);
    target.m_edtRetirementSavingsEpfBalance = Utils.findRequiredViewAsType(source, R.id.edt_retirement_savings_epf_balance, "field 'm_edtRetirementSavingsEpfBalance'", AppCompatEditText.class);
    target.m_viewEdtRetirementSavingsEpfBalance = Utils.findRequiredView(source, R.id.view_edt_retirement_savings_epf_balance, "field 'm_viewEdtRetirementSavingsEpfBalance'");
    target.m_clRetirementSavingsEpfBalance = Utils.findRequiredViewAsType(source, R.id.cl_retirement_savings_epf_balance, "field 'm_clRetirementSavingsEpfBalance'", ConstraintLayout.class);
    target.img_retirement_savings_nps_balance_question = Utils.findRequiredViewAsType(source, R.id.img_retirement_savings_nps_balance_question, "field 'img_retirement_savings_nps_balance_question'", AppCompatImageView.class);
    target.m_llRetirementSavingsNpsBalanceQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_retirement_savings_nps_balance_question_click, "field 'm_llRetirementSavingsNpsBalanceQuestionClick'", LinearLayoutCompat.class);
    target.m_imgRupeeRetirementSavingsNpsBalance = Utils.findRequiredViewAsType(source, R.id.img_rupee_retirement_savings_nps_balance, "field 'm_imgRupeeRetirementSavingsNpsBalance'", AppCompatImageView.class);
    target.m_edtRetirementSavingsNpsBalance = Utils.findRequiredViewAsType(source, R.id.edt_retirement_savings_nps_balance, "field 'm_edtRetirementSavingsNpsBalance'", AppCompatEditText.class);
    target.m_viewEdtRetirementSavingsNpsBalance = Utils.findRequiredView(source, R.id.view_edt_retirement_savings_nps_balance, "field 'm_viewEdtRetirementSavingsNpsBalance'");
    target.m_clRetirementSavingsNpsBalance = Utils.findRequiredViewAsType(source, R.id.cl_retirement_savings_nps_balance, "field 'm_clRetirementSavingsNpsBalance'", ConstraintLayout.class);
    // Gold and the two asset entries finish the other-investments section with the same six-view
    // layout.
    target.img_other_investments_gold_value_question = Utils.findRequiredViewAsType(source, R.id.img_other_investments_gold_value_question, "field 'img_other_investments_gold_value_question'", AppCompatImageView.class);
    target.m_llOtherInvestmentsGoldValueQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_other_investments_gold_value_question_click, "field 'm_llOtherInvestmentsGoldValueQuestionClick'", LinearLayoutCompat.class);
    target.m_imgRupeeOtherInvestmentsGoldValue = Utils.findRequiredViewAsType(source, R.id.img_rupee_other_investments_gold_value, "field 'm_imgRupeeOtherInvestmentsGoldValue'", AppCompatImageView.class);
    target.m_edtOtherInvestmentsGoldValue = Utils.findRequiredViewAsType(source, R.id.edt_other_investments_gold_value, "field 'm_edtOtherInvestmentsGoldValue'", AppCompatEditText.class);
    target.m_viewEdtOtherInvestmentsGoldValue = Utils.findRequiredView(source, R.id.view_edt_other_investments_gold_value, "field 'm_viewEdtOtherInvestmentsGoldValue'");
    target.m_clOtherInvestmentsGoldValue = Utils.findRequiredViewAsType(source, R.id.cl_other_investments_gold_value, "field 'm_clOtherInvestmentsGoldValue'", ConstraintLayout.class);
    target.img_other_investments_asset_investment_value_question = Utils.findRequiredViewAsType(source, R.id.img_other_investments_asset_investment_value_question, "field 'img_other_investments_asset_investment_value_question'", AppCompatImageView.class);
    target.m_llOtherInvestmentsAssetInvestmentValueQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_other_investments_asset_investment_value_question_click, "field 'm_llOtherInvestmentsAssetInvestmentValueQuestionClick'", LinearLayoutCompat.class);
    target.m_imgRupeeOtherInvestmentsAssetInvestmentValue = Utils.findRequiredViewAsType(source, R.id.img_rupee_other_investments_asset_investment_value, "field 'm_imgRupeeOtherInvestmentsAssetInvestmentValue'", AppCompatImageView.class);
    target.m_edtOtherInvestmentsAssetInvestmentValue = Utils.findRequiredViewAsType(source, R.id.edt_other_investments_asset_investment_value, "field 'm_edtOtherInvestmentsAssetInvestmentValue'", AppCompatEditText.class);
    target.m_viewEdtOtherInvestmentsAssetInvestmentValue = Utils.findRequiredView(source, R.id.view_edt_other_investments_asset_investment_value, "field 'm_viewEdtOtherInvestmentsAssetInvestmentValue'");
    target.m_clOtherInvestmentsAssetInvestmentValue = Utils.findRequiredViewAsType(source, R.id.cl_other_investments_asset_investment_value, "field 'm_clOtherInvestmentsAssetInvestmentValue'", ConstraintLayout.class);
    target.img_other_investments_asset_personal_value_question = Utils.findRequiredViewAsType(source, R.id.img_other_investments_asset_personal_value_question, "field 'img_other_investments_asset_personal_value_question'", AppCompatImageView.class);
    target.m_llOtherInvestmentsAssetPersonalValueQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_other_investments_asset_personal_value_question_click, "field 'm_llOtherInvestmentsAssetPersonalValueQuestionClick'", LinearLayoutCompat.class);
    target.m_imgRupeeOtherInvestmentsAssetPersonalValue = Utils.findRequiredViewAsType(source, R.id.img_rupee_other_investments_asset_personal_value, "field 'm_imgRupeeOtherInvestmentsAssetPersonalValue'", AppCompatImageView.class);
    target.m_edtOtherInvestmentsAssetPersonalValue = Utils.findRequiredViewAsType(source, R.id.edt_other_investments_asset_personal_value, "field 'm_edtOtherInvestmentsAssetPersonalValue'", AppCompatEditText.class);
    target.m_viewEdtOtherInvestmentsAssetPersonalValue = Utils.findRequiredView(source, R.id.view_edt_other_investments_asset_personal_value, "field 'm_viewEdtOtherInvestmentsAssetPersonalValue'");
    // Last lookup. Once it succeeds, all 171 fields on the target are set and the binding object
    // is returned to its caller.
    target.m_clOtherInvestmentsAssetPersonalValue = Utils.findRequiredViewAsType(source, R.id.cl_other_investments_asset_personal_value, "field 'm_clOtherInvestmentsAssetPersonalValue'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first, because this.target is cleared two lines down and the nulling below
    // still needs the fragment.
    FpInvestmentFragment target = this.target;
    // A second call finds null and throws IllegalStateException instead of quietly doing nothing,
    // so the owner must call unbind() at most once per binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields. Once execution passes this point, any further call hits the guard
    // above, even while the nulling below is still running.
    this.target = null;

    // The nulling mirrors the constructor one for one. Only the set of fields matters, not the
    // order, but keeping the two lists aligned makes a missed field easy to spot. Views themselves
    // are not touched: their visibility, text and any listeners stay as they were.
    target.m_focusThief = null;
    target.m_cardMutualFund = null;
    target.m_cardEquity = null;
    target.m_cardFixedIncome = null;
    target.m_cardOtherInvestments = null;
    target.m_ctvMfArrowCollapse = null;
    target.m_groupImportCams = null;
    target.m_groupLiquidFund = null;
    target.m_groupDebtFund = null;
    target.m_groupEquityFund = null;
    target.m_groupMutualFundCollapsed = null;
    target.m_ctvMfWithinAngelValue = null;
    target.m_txtMfCoverWithinAngelValue = null;
    target.m_ctvMfExternalValue = null;
    target.m_ctvMfTotalValue = null;
    target.m_clMfCoverWithinAngel = null;
    target.m_llSeeOtherOptions = null;
    target.m_llDetailsDebtFundClick = null;
    target.m_llEnterInvestmentMarketValue = null;
    target.m_llDetailsLiquidFundClick = null;
    target.m_llMfCollapseClick = null;
    target.m_viewFundDetails = null;
    target.m_llImportFromCamsDocs = null;
    // The snake_case help-icon fields are cleared along with the m_ ones. A field left out of this
    // list would keep its view reachable after unbind().
    target.img_mutual_fund_cover_within_angel_question = null;
    target.m_llMfCoverWithinAngelQuestionClick = null;
    target.img_mutual_fund_current_market_equity_fund_question = null;
    target.m_llMfCurrentMarketEquityFundQuestionClick = null;
    target.img_mutual_fund_ongoing_sip_question = null;
    target.m_llMfOngoingSipQuestionClick = null;
    target.img_mutual_fund_current_market_debt_fund_question = null;
    target.m_llMfCurrentMarketDebtFundQuestionClick = null;
    target.img_mutual_fund_ongoing_sip_debt_fund_question = null;
    target.m_llMfOngoingSipDebtFundQuestionClick = null;
    target.img_mutual_fund_current_market_liquid_fund_question = null;
    target.m_llMfCurrentMarketLiquidFundQuestionClick = null;
    target.img_mutual_fund_ongoing_sip_liquid_fund_question = null;
    target.m_llMfOngoingSipLiquidFundQuestionClick = null;
    // Mutual fund amount quartets are cleared in the same icon, edit text, plain View, row order
    // in which they were bound.
    target.m_imgRupeeMfCurrentMarketEquityFund = null;
    target.m_edtMfCurrentMarketEquityFund = null;
    target.m_viewEdtMfCurrentMarketEquityFund = null;
    target.m_clMfCurrentMarketEquityFund = null;
    target.m_imgRupeeMfOngoingSip = null;
    target.m_edtMfOngoingSip = null;
    target.m_viewEdtMfOngoingSip = null;
    target.m_clMfOngoingSip = null;
    target.m_groupCamsUploaded = null;
    target.m_clMfOutsideInvestmentsView = null;
    target.m_ctvMfOutsideAngelValue = null;
    target.m_llMfAddUpdateCamsClick = null;
    target.m_ctvMfCamsUpdateDate = null;
    target.m_imgRupeeMfCurrentMarketDebtFund = null;
    target.m_edtMfCurrentMarketDebtFund = null;
    target.m_viewEdtMfCurrentMarketDebtFund = null;
    target.m_clMfCurrentMarketDebtFund = null;
    target.m_imgRupeeMfOngoingSipDebtFund = null;
    target.m_edtMfOngoingSipDebtFund = null;
    target.m_viewEdtMfOngoingSipDebtFund = null;
    target.m_clMfOngoingSipDebtFund = null;
    target.m_imgRupeeMfCurrentMarketLiquidFund = null;
    target.m_edtMfCurrentMarketLiquidFund = null;
    target.m_viewEdtMfCurrentMarketLiquidFund = null;
    target.m_clMfCurrentMarketLiquidFund = null;
    target.m_imgRupeeMfOngoingSipLiquidFund = null;
    target.m_edtMfOngoingSipLiquidFund = null;
    target.m_viewEdtMfOngoingSipLiquidFund = null;
    target.m_clMfOngoingSipLiquidFund = null;
    // Section Groups and arrows are released here. Any later code that still reads them would get
    // null rather than a stale view.
    target.m_groupEquityExpanded = null;
    target.m_groupEquityCollapsed = null;
    target.m_ctvEquityArrowCollapse = null;
    // Cleared like the others, even though its id came from a different naming prefix; every field
    // set in the constructor has a matching line here.
    target.m_txtLiCoverWithinAngelValue = null;
    target.m_ctvEquityWithinAngelValue = null;
    target.m_ctvEquityExternalValue = null;
    target.m_ctvEquityTotalValue = null;
    target.m_imgRupeeEquityCurrentMarket = null;
    target.m_edtEquityCurrentMarket = null;
    target.m_viewEdtEquityCurrentMarket = null;
    target.m_clEquityCurrentMarket = null;
    target.img_equity_cover_within_angel_question = null;
    target.m_llEquityCoverWithinAngelQuestionClick = null;
    target.img_equity_current_market = null;
    target.m_llEquityCurrentMarketQuestionClick = null;
    target.m_llEquityCollapseClick = null;
    target.m_groupFixedIncomeCollapsed = null;
    target.m_groupFixedIncomeExpanded = null;
    target.m_ctvFixedIncomeArrowCollapse = null;
    target.m_llFixedIncomeCollapseClick = null;
    target.img_savings_account_question = null;
    target.m_llSavingsAccountQuestionClick = null;
    target.img_bank_fixed_deposit_question = null;
    target.m_llBankFixedDepositQuestionClick = null;
    target.img_corporate_fixed_deposit_question = null;
    target.m_llCorporateFixedDepositQuestionClick = null;
    target.img_bonds_question = null;
    target.m_llBondsQuestionClick = null;
    target.img_ncd_question = null;
    target.m_llNcdQuestionClick = null;
    // Fixed-income summary texts and the five quartets after them are released in binding order.
    target.m_txtBankFixedDepositTotalBalance = null;
    target.m_txtTotalFixedDepositsValue = null;
    target.m_imgRupeeSavingsAccountTotalBalance = null;
    target.m_edtSavingsAccountTotalBalance = null;
    target.m_viewEdtSavingsAccountTotalBalance = null;
    target.m_clSavingsAccountTotalBalance = null;
    target.m_imgRupeeBankFixedDepositTotalBalance = null;
    target.m_edtBankFixedDepositTotalBalance = null;
    target.m_viewEdtBankFixedDepositTotalBalance = null;
    target.m_clBankFixedDepositTotalBalance = null;
    target.m_imgRupeeCorporateFixedDepositTotalBalance = null;
    target.m_edtCorporateFixedDepositTotalBalance = null;
    target.m_viewEdtCorporateFixedDepositTotalBalance = null;
    target.m_clCorporateFixedDepositTotalBalance = null;
    target.m_imgRupeeBondsTotalBalance = null;
    target.m_edtBondsTotalBalance = null;
    target.m_viewEdtBondsTotalBalance = null;
    target.m_clBondsTotalBalance = null;
    target.m_imgRupeeNcdTotalBalance = null;
    target.m_edtNcdTotalBalance = null;
    target.m_viewEdtNcdTotalBalance = null;
    target.m_clNcdTotalBalance = null;
    // Other-investments collapse controls and total text are released before the eight six-view
    // entries that follow.
    target.m_groupOtherInvestmentsCollapsed = null;
    target.m_groupOtherInvestmentsExpanded = null;
    target.m_ctvOtherInvestmentsArrowCollapse = null;
    target.m_llOtherInvestmentsCollapseClick = null;
    target.m_txtTotalOtherInvestmentsValue = null;
    // Each other-investments entry clears all six of its fields. If an entry is added to the
    // constructor without its six lines here, those views outlive unbind().
    target.img_real_estate_properties_personal_use_question = null;
    target.m_llRealEstatePropertiesPersonalUseQuestionClick = null;
    target.m_imgRupeeRealEstatePropertiesPersonalUse = null;
    target.m_edtRealEstatePropertiesPersonalUse = null;
    target.m_viewEdtRealEstatePropertiesPersonalUse = null;
    target.m_clRealEstatePropertiesPersonalUse = null;
    target.img_real_estate_properties_investment_use_question = null;
    target.m_llRealEstatePropertiesInvestmentUseQuestionClick = null;
    target.m_imgRupeeRealEstatePropertiesInvestmentUse = null;
    target.m_edtRealEstatePropertiesInvestmentUse = null;
    target.m_viewEdtRealEstatePropertiesInvestmentUse = null;
    target.m_clRealEstatePropertiesInvestmentUse = null;
    target.img_retirement_savings_ppf_balance_question = null;
    target.m_llRetirementSavingsPpfBalanceQuestionClick = null;
    target.m_imgRupeeRetirementSavingsPpfBalance = null;
    target.m_edtRetirementSavingsPpfBalance = null;
    target.m_viewEdtRetirementSavingsPpfBalance = null;
    target.m_clRetirementSavingsPpfBalance = null;
    target.img_retirement_savings_epf_balance_question = null;
    target.m_llRetirementSavingsEpfBalanceQuestionClick = null;
    target.m_imgRupeeRetirementSavingsEpfBalance = null;
    target.m_edtRetirementSavingsEpfBalance = null;
    target.m_viewEdtRetirementSavingsEpfBalance = null;
    target.m_clRetirementSavingsEpfBalance = null;
    target.img_retirement_savings_nps_balance_question = null;
    target.m_llRetirementSavingsNpsBalanceQuestionClick = null;
    target.m_imgRupeeRetirementSavingsNpsBalance = null;
    target.m_edtRetirementSavingsNpsBalance = null;
    target.m_viewEdtRetirementSavingsNpsBalance = null;
    target.m_clRetirementSavingsNpsBalance = null;
    target.img_other_investments_gold_value_question = null;
    target.m_llOtherInvestmentsGoldValueQuestionClick = null;
    target.m_imgRupeeOtherInvestmentsGoldValue = null;
    target.m_edtOtherInvestmentsGoldValue = null;
    target.m_viewEdtOtherInvestmentsGoldValue = null;
    target.m_clOtherInvestmentsGoldValue = null;
    target.img_other_investments_asset_investment_value_question = null;
    target.m_llOtherInvestmentsAssetInvestmentValueQuestionClick = null;
    target.m_imgRupeeOtherInvestmentsAssetInvestmentValue = null;
    target.m_edtOtherInvestmentsAssetInvestmentValue = null;
    target.m_viewEdtOtherInvestmentsAssetInvestmentValue = null;
    target.m_clOtherInvestmentsAssetInvestmentValue = null;
    target.img_other_investments_asset_personal_value_question = null;
    target.m_llOtherInvestmentsAssetPersonalValueQuestionClick = null;
    target.m_imgRupeeOtherInvestmentsAssetPersonalValue = null;
    target.m_edtOtherInvestmentsAssetPersonalValue = null;
    target.m_viewEdtOtherInvestmentsAssetPersonalValue = null;
    // Last field cleared. The fragment now holds null in all 171 bound fields, so dereferencing
    // any of them before a new binding is made throws NullPointerException.
    target.m_clOtherInvestmentsAssetPersonalValue = null;
  }
}
