/*
 * Connects a FPAssessmentDashboardFragmentV3 to the views of a layout. The constructor looks up
 * each layout id under source and writes the result straight into a field of target, and unbind
 * later writes null into every one of those fields. The only state the two methods share is the
 * target reference, which is set before any lookup and cleared at the start of unbind. Calls must
 * come in order: construct once with a view tree holding every listed id, then call unbind at most
 * once, because a second call throws. Lookups go through ButterKnife's Utils, which throws
 * IllegalStateException when an id is absent or a view has the wrong class, so the layout and
 * these fields must change together.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.SignSeekBar;

/**
 * Implements ButterKnife's Unbinder, so the fragment can keep this object as that interface and
 * release its views through unbind without knowing the concrete class. The binder touches the
 * fragment's fields directly, so they cannot be private, and renaming or removing one here without
 * the same change in the fragment stops compilation.
 */
public class FPAssessmentDashboardFragmentV3_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound from construction until unbind. A non-null value means the
   * bindings are live, and null means unbind has already run. It is the only field of this class
   * and is read again only by unbind.
   */
  private FPAssessmentDashboardFragmentV3 target;

  /**
   * Marked to run on the UI thread because it reads a live view hierarchy and writes fields the
   * fragment's UI code reads. Every lookup below uses the required form, so construction succeeds
   * only when source contains all the ids listed. A missing id or wrong type aborts construction
   * part way, leaving earlier fields set and later ones untouched.
   */
  @UiThread
  public FPAssessmentDashboardFragmentV3_ViewBinding(FPAssessmentDashboardFragmentV3 target,
                                                     View source) {
    // Stored before any lookup so that unbind can later find the fragment. If a lookup then
    // throws, the constructor never returns, no binder instance escapes, and unbind cannot be
    // reached for that half-bound fragment.
    this.target = target;

    // Three groups, for perfect score, normal score and plain score further down, are
    // ConstraintLayout Group views. Setting visibility on a Group applies it to every view the
    // group references, so one field can show or hide a whole block. The quoted field text only
    // feeds the exception message that names what failed.
    target.m_groupPerfectScore = Utils.findRequiredViewAsType(source, R.id.group_perfect_score, "field 'm_groupPerfectScore'", Group.class);
    target.m_groupNormalScore = Utils.findRequiredViewAsType(source, R.id.group_normal_score, "field 'm_groupNormalScore'", Group.class);
    // Bound as the project's SignSeekBar class, so the view with id sb_score must be that class or
    // a subclass. Otherwise the cast check inside findRequiredViewAsType throws instead of handing
    // back a view of the wrong type.
    target.m_sbScore = Utils.findRequiredViewAsType(source, R.id.sb_score, "field 'm_sbScore'", SignSeekBar.class);
    // The banner views are two images and two texts. Note that the title and subtitle ids are
    // spelled "summery" in the layout; the spelling must match R.id exactly, and correcting it
    // here alone would not compile.
    target.m_imgConfettiBackground = Utils.findRequiredViewAsType(source, R.id.img_confetti_background, "field 'm_imgConfettiBackground'", AppCompatImageView.class);
    target.m_tvBannerTitle = Utils.findRequiredViewAsType(source, R.id.txt_assessment_summery_title, "field 'm_tvBannerTitle'", AppCompatTextView.class);
    target.m_tvBannerSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_assessment_summery_sub_title, "field 'm_tvBannerSubTitle'", AppCompatTextView.class);
    target.m_imgBannerBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'm_imgBannerBackground'", AppCompatImageView.class);
    // Texts under the net-worth card are bound as AppCompatTextView, so the layout must declare
    // that class or a subclass for each of them. A plain TextView tag would fail the type check at
    // runtime, not at compile time.
    target.m_txtYourNetWorthValue = Utils.findRequiredViewAsType(source, R.id.txt_your_net_worth_value, "field 'm_txtYourNetWorthValue'", AppCompatTextView.class);
    target.m_txtAssetValue = Utils.findRequiredViewAsType(source, R.id.txt_assets_value, "field 'm_txtAssetValue'", AppCompatTextView.class);
    target.m_txtLoansValue = Utils.findRequiredViewAsType(source, R.id.txt_loans_value, "field 'm_txtLoansValue'", AppCompatTextView.class);
    // cv_networth is typed as CardView, while several neighbouring "_click" ids are not. Changing
    // the layout element behind a CardView field to another class breaks binding, but the
    // plain-View fields accept any view class.
    target.m_cvNetworth = Utils.findRequiredViewAsType(source, R.id.cv_networth, "field 'm_cvNetworth'", CardView.class);
    // Bound with findRequiredView, which returns a plain View and does no cast. That makes the
    // fragment's field a View, and only View methods such as click listeners or visibility can be
    // used on it without a cast of its own. This applies to each id ending in "_click" here.
    target.m_cvCashFlowClick = Utils.findRequiredView(source, R.id.cv_cash_flow_click, "field 'm_cvCashFlowClick'");
    target.m_cvPortfolioQualityClick = Utils.findRequiredView(source, R.id.cv_portfolio_quality_click, "field 'm_cvPortfolioQualityClick'");
    // Asset allocation and tax planning are the other two containers typed as CardView. The
    // remaining five sections are bound through their "_click" ids as plain views, so the typing
    // differs between sections and must be kept in mind when swapping layout elements.
    target.m_cvAssetAllocation = Utils.findRequiredViewAsType(source, R.id.cv_asset_allocation, "field 'm_cvAssetAllocation'", CardView.class);
    target.m_cvLifeInsuranceClick = Utils.findRequiredView(source, R.id.cv_life_insurance_click, "field 'm_cvLifeInsuranceClick'");
    target.m_cvHealthInsuranceClick = Utils.findRequiredView(source, R.id.cv_health_insurance_click, "field 'm_cvHealthInsuranceClick'");
    target.m_cvEmergencyFundClick = Utils.findRequiredView(source, R.id.cv_emergency_fund_click, "field 'm_cvEmergencyFundClick'");
    target.m_cvGoalsClick = Utils.findRequiredView(source, R.id.cv_goals_click, "field 'm_cvGoalsClick'");
    // This is the last of the nine section containers. From here the bindings repeat one pattern
    // per section in the same order as the containers above: value texts, score and score points,
    // four message containers, four message texts, and for most sections four "_visible" texts,
    // then an insights image.
    target.m_cvTaxPlanning = Utils.findRequiredViewAsType(source, R.id.cv_tax_planning, "field 'm_cvTaxPlanning'", CardView.class);
    // The net-worth insights image sits after the containers rather than beside the net-worth
    // values. The order only matters for which field is left unset when an earlier lookup throws,
    // so regrouping these lines changes no behaviour.
    target.m_imgNetWorthInsights = Utils.findRequiredViewAsType(source, R.id.img_net_worth_insights_logo, "field 'm_imgNetWorthInsights'", AppCompatImageView.class);
    // Cash-flow section values. It has two ratio texts instead of the single existing-value text
    // that the insurance, emergency fund and goals sections use.
    target.m_txtEmiRatioValue = Utils.findRequiredViewAsType(source, R.id.txt_emi_ratio_value, "field 'm_txtEmiRatioValue'", AppCompatTextView.class);
    target.m_txtSavingsRatioValue = Utils.findRequiredViewAsType(source, R.id.txt_savings_ratio_value, "field 'm_txtSavingsRatioValue'", AppCompatTextView.class);
    target.m_txtCashFlowScore = Utils.findRequiredViewAsType(source, R.id.txt_cash_flow_score, "field 'm_txtCashFlowScore'", AppCompatTextView.class);
    target.m_txtCashFlowScorePoints = Utils.findRequiredViewAsType(source, R.id.txt_cash_flow_score_points, "field 'm_txtCashFlowScorePoints'", AppCompatTextView.class);
    // The four message slots come in three layers per index: a plain container view from
    // view_..._message_N, a text from tv_..._message_N, and a text from tv_..._message_N_visible.
    // Index 1 pairs view_cash_flow_message_1 with tv_cash_flow_message_1 and
    // tv_cash_flow_message_1_visible, and so on up to 4.
    target.m_viewCashFlowMessage1 = Utils.findRequiredView(source, R.id.view_cash_flow_message_1, "field 'm_viewCashFlowMessage1'");
    target.m_viewCashFlowMessage2 = Utils.findRequiredView(source, R.id.view_cash_flow_message_2, "field 'm_viewCashFlowMessage2'");
    target.m_viewCashFlowMessage3 = Utils.findRequiredView(source, R.id.view_cash_flow_message_3, "field 'm_viewCashFlowMessage3'");
    target.m_viewCashFlowMessage4 = Utils.findRequiredView(source, R.id.view_cash_flow_message_4, "field 'm_viewCashFlowMessage4'");
    // Message texts for cash flow, typed as AppCompatTextView. Their ids carry the same index as
    // the container lookups just above.
    target.m_txtCashFlowMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_cash_flow_message_1, "field 'm_txtCashFlowMessage1'", AppCompatTextView.class);
    target.m_txtCashFlowMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_cash_flow_message_2, "field 'm_txtCashFlowMessage2'", AppCompatTextView.class);
    target.m_txtCashFlowMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_cash_flow_message_3, "field 'm_txtCashFlowMessage3'", AppCompatTextView.class);
    target.m_txtCashFlowMessage4 = Utils.findRequiredViewAsType(source, R.id.tv_cash_flow_message_4, "field 'm_txtCashFlowMessage4'", AppCompatTextView.class);
    // The "_visible" variants are separate text views, not a state of the texts above, so each
    // slot holds two independent texts that the fragment can fill or show on its own.
    target.m_txtCashFlowMessage1Visible = Utils.findRequiredViewAsType(source, R.id.tv_cash_flow_message_1_visible, "field 'm_txtCashFlowMessage1Visible'", AppCompatTextView.class);
    target.m_txtCashFlowMessage2Visible = Utils.findRequiredViewAsType(source, R.id.tv_cash_flow_message_2_visible, "field 'm_txtCashFlowMessage2Visible'", AppCompatTextView.class);
    target.m_txtCashFlowMessage3Visible = Utils.findRequiredViewAsType(source, R.id.tv_cash_flow_message_3_visible, "field 'm_txtCashFlowMessage3Visible'", AppCompatTextView.class);
    target.m_txtCashFlowMessage4Visible = Utils.findRequiredViewAsType(source, R.id.tv_cash_flow_message_4_visible, "field 'm_txtCashFlowMessage4Visible'", AppCompatTextView.class);
    // Closes the cash-flow section; each section ends with its own insights image, bound to a
    // distinct id.
    target.m_imgCashFlowInsights = Utils.findRequiredViewAsType(source, R.id.img_cash_flow_insights_logo, "field 'm_imgCashFlowInsights'", AppCompatImageView.class);
    // Portfolio-quality section. Besides the shared pattern it binds a not-available title, five
    // score images and a Group, so it holds more views than any other section.
    target.m_txtNotAvailableTitle = Utils.findRequiredViewAsType(source, R.id.txt_not_available_title, "field 'm_txtNotAvailableTitle'", AppCompatTextView.class);
    // Five separate image fields with ids img_score_1 to img_score_5. There is no array here, so
    // any change in the count needs matching edits to the layout, this constructor, unbind and the
    // fragment.
    target.m_imgScore1 = Utils.findRequiredViewAsType(source, R.id.img_score_1, "field 'm_imgScore1'", AppCompatImageView.class);
    target.m_imgScore2 = Utils.findRequiredViewAsType(source, R.id.img_score_2, "field 'm_imgScore2'", AppCompatImageView.class);
    target.m_imgScore3 = Utils.findRequiredViewAsType(source, R.id.img_score_3, "field 'm_imgScore3'", AppCompatImageView.class);
    target.m_imgScore4 = Utils.findRequiredViewAsType(source, R.id.img_score_4, "field 'm_imgScore4'", AppCompatImageView.class);
    target.m_imgScore5 = Utils.findRequiredViewAsType(source, R.id.img_score_5, "field 'm_imgScore5'", AppCompatImageView.class);
    // Score text and score points for portfolio quality follow the same shape as every other
    // section.
    target.m_txtPortfolioQualityScore = Utils.findRequiredViewAsType(source, R.id.txt_portfolio_quality_score, "field 'm_txtPortfolioQualityScore'", AppCompatTextView.class);
    target.m_txtPortfolioQualityScorePoints = Utils.findRequiredViewAsType(source, R.id.txt_portfolio_quality_score_points, "field 'm_txtPortfolioQualityScorePoints'", AppCompatTextView.class);
    // Within this section the "_visible" texts are bound before the plain message texts, which is
    // the reverse of the cash-flow order. Lookup order has no effect on the result when all ids
    // exist.
    target.m_viewPortfolioQualityMessage1 = Utils.findRequiredView(source, R.id.view_portfolio_quality_message_1, "field 'm_viewPortfolioQualityMessage1'");
    target.m_viewPortfolioQualityMessage2 = Utils.findRequiredView(source, R.id.view_portfolio_quality_message_2, "field 'm_viewPortfolioQualityMessage2'");
    target.m_viewPortfolioQualityMessage3 = Utils.findRequiredView(source, R.id.view_portfolio_quality_message_3, "field 'm_viewPortfolioQualityMessage3'");
    target.m_viewPortfolioQualityMessage4 = Utils.findRequiredView(source, R.id.view_portfolio_quality_message_4, "field 'm_viewPortfolioQualityMessage4'");
    // Each "_visible" id here is indexed 1 to 4, matching the container views above it.
    target.m_txtPortfolioQualityMessage1Visible = Utils.findRequiredViewAsType(source, R.id.tv_portfolio_quality_message_1_visible, "field 'm_txtPortfolioQualityMessage1Visible'", AppCompatTextView.class);
    target.m_txtPortfolioQualityMessage2Visible = Utils.findRequiredViewAsType(source, R.id.tv_portfolio_quality_message_2_visible, "field 'm_txtPortfolioQualityMessage2Visible'", AppCompatTextView.class);
    target.m_txtPortfolioQualityMessage3Visible = Utils.findRequiredViewAsType(source, R.id.tv_portfolio_quality_message_3_visible, "field 'm_txtPortfolioQualityMessage3Visible'", AppCompatTextView.class);
    target.m_txtPortfolioQualityMessage4Visible = Utils.findRequiredViewAsType(source, R.id.tv_portfolio_quality_message_4_visible, "field 'm_txtPortfolioQualityMessage4Visible'", AppCompatTextView.class);
    target.m_txtPortfolioQualityMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_portfolio_quality_message_1, "field 'm_txtPortfolioQualityMessage1'", AppCompatTextView.class);
    target.m_txtPortfolioQualityMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_portfolio_quality_message_2, "field 'm_txtPortfolioQualityMessage2'", AppCompatTextView.class);
    target.m_txtPortfolioQualityMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_portfolio_quality_message_3, "field 'm_txtPortfolioQualityMessage3'", AppCompatTextView.class);
    target.m_txtPortfolioQualityMessage4 = Utils.findRequiredViewAsType(source, R.id.tv_portfolio_quality_message_4, "field 'm_txtPortfolioQualityMessage4'", AppCompatTextView.class);
    // group_score is a Group, so a single visibility change on it reaches every view the layout
    // lists in that group.
    target.m_groupScore = Utils.findRequiredViewAsType(source, R.id.group_score, "field 'm_groupScore'", Group.class);
    target.m_imgPortFolioInsights = Utils.findRequiredViewAsType(source, R.id.img_portfolio_quality_insights_logo, "field 'm_imgPortFolioInsights'", AppCompatImageView.class);
    // The asset-allocation fields use snake_case names, unlike the rest. They are still plain
    // fields on the fragment, and both this constructor and unbind must spell them exactly.
    target.m_txt_current_eq_debt_ratio_value = Utils.findRequiredViewAsType(source, R.id.txt_current_eq_debt_ratio_value, "field 'm_txt_current_eq_debt_ratio_value'", AppCompatTextView.class);
    target.m_txt_asset_allocation_score_points = Utils.findRequiredViewAsType(source, R.id.txt_asset_allocation_score_points, "field 'm_txt_asset_allocation_score_points'", AppCompatTextView.class);
    target.m_txt_asset_allocation_score = Utils.findRequiredViewAsType(source, R.id.txt_asset_allocation_score, "field 'm_txt_asset_allocation_score'", AppCompatTextView.class);
    // Four message containers for asset allocation. Unlike cash flow, life insurance, health
    // insurance, emergency fund and goals, this section binds no "_visible" texts.
    target.m_viewAssetAllocationMessage1 = Utils.findRequiredView(source, R.id.view_asset_allocation_message_1, "field 'm_viewAssetAllocationMessage1'");
    target.m_viewAssetAllocationMessage2 = Utils.findRequiredView(source, R.id.view_asset_allocation_message_2, "field 'm_viewAssetAllocationMessage2'");
    target.m_viewAssetAllocationMessage3 = Utils.findRequiredView(source, R.id.view_asset_allocation_message_3, "field 'm_viewAssetAllocationMessage3'");
    target.m_viewAssetAllocationMessage4 = Utils.findRequiredView(source, R.id.view_asset_allocation_message_4, "field 'm_viewAssetAllocationMessage4'");
    target.m_txtAssetAllocationMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_asset_allocation_message_1, "field 'm_txtAssetAllocationMessage1'", AppCompatTextView.class);
    target.m_txtAssetAllocationMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_asset_allocation_message_2, "field 'm_txtAssetAllocationMessage2'", AppCompatTextView.class);
    target.m_txtAssetAllocationMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_asset_allocation_message_3, "field 'm_txtAssetAllocationMessage3'", AppCompatTextView.class);
    target.m_txtAssetAllocationMessage4 = Utils.findRequiredViewAsType(source, R.id.tv_asset_allocation_message_4, "field 'm_txtAssetAllocationMessage4'", AppCompatTextView.class);
    // A not-provided title plus a Group over the equity-debt ratio views. That gives the fragment
    // a text and a toggle that can be switched independently of the section card.
    target.m_txt_investment_not_provided_title = Utils.findRequiredViewAsType(source, R.id.txt_investment_not_provided_title, "field 'm_txt_investment_not_provided_title'", AppCompatTextView.class);
    target.m_groupEqDebtRatio = Utils.findRequiredViewAsType(source, R.id.group_eq_debt_ratio, "field 'm_groupEqDebtRatio'", Group.class);
    target.m_imgAssetAllocationInsights = Utils.findRequiredViewAsType(source, R.id.img_asset_allocation_insights_logo, "field 'm_imgAssetAllocationInsights'", AppCompatImageView.class);
    // Life-insurance section. It begins with an existing-cover value text, the same leading field
    // that the health-insurance section uses.
    target.m_txtLifeInsuranceExistingCoverValue = Utils.findRequiredViewAsType(source, R.id.txt_life_insurance_existing_cover_value, "field 'm_txtLifeInsuranceExistingCoverValue'", AppCompatTextView.class);
    target.m_txtLifeInsuranceScorePoints = Utils.findRequiredViewAsType(source, R.id.txt_life_insurance_score_points, "field 'm_txtLifeInsuranceScorePoints'", AppCompatTextView.class);
    target.m_txtLifeInsuranceScore = Utils.findRequiredViewAsType(source, R.id.txt_life_insurance_score, "field 'm_txtLifeInsuranceScore'", AppCompatTextView.class);
    // Containers, texts and "_visible" texts for life insurance, four of each, indexed 1 to 4 like
    // the other sections.
    target.m_viewLifeInsuranceMessage1 = Utils.findRequiredView(source, R.id.view_life_insurance_message_1, "field 'm_viewLifeInsuranceMessage1'");
    target.m_viewLifeInsuranceMessage2 = Utils.findRequiredView(source, R.id.view_life_insurance_message_2, "field 'm_viewLifeInsuranceMessage2'");
    target.m_viewLifeInsuranceMessage3 = Utils.findRequiredView(source, R.id.view_life_insurance_message_3, "field 'm_viewLifeInsuranceMessage3'");
    target.m_viewLifeInsuranceMessage4 = Utils.findRequiredView(source, R.id.view_life_insurance_message_4, "field 'm_viewLifeInsuranceMessage4'");
    target.m_txtLifeInsuranceMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_life_insurance_message_1, "field 'm_txtLifeInsuranceMessage1'", AppCompatTextView.class);
    target.m_txtLifeInsuranceMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_life_insurance_message_2, "field 'm_txtLifeInsuranceMessage2'", AppCompatTextView.class);
    target.m_txtLifeInsuranceMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_life_insurance_message_3, "field 'm_txtLifeInsuranceMessage3'", AppCompatTextView.class);
    target.m_txtLifeInsuranceMessage4 = Utils.findRequiredViewAsType(source, R.id.tv_life_insurance_message_4, "field 'm_txtLifeInsuranceMessage4'", AppCompatTextView.class);
    // These "_visible" texts mirror the plain message texts above them, one per slot.
    target.m_txtLifeInsuranceMessage1Visible = Utils.findRequiredViewAsType(source, R.id.tv_life_insurance_message_1_visible, "field 'm_txtLifeInsuranceMessage1Visible'", AppCompatTextView.class);
    target.m_txtLifeInsuranceMessage2Visible = Utils.findRequiredViewAsType(source, R.id.tv_life_insurance_message_2_visible, "field 'm_txtLifeInsuranceMessage2Visible'", AppCompatTextView.class);
    target.m_txtLifeInsuranceMessage3Visible = Utils.findRequiredViewAsType(source, R.id.tv_life_insurance_message_3_visible, "field 'm_txtLifeInsuranceMessage3Visible'", AppCompatTextView.class);
    target.m_txtLifeInsuranceMessage4Visible = Utils.findRequiredViewAsType(source, R.id.tv_life_insurance_message_4_visible, "field 'm_txtLifeInsuranceMessage4Visible'", AppCompatTextView.class);
    // The life-insurance insights image ends this section; health insurance follows with the same
    // layout of fields.
    target.m_imgLifeInsuranceInsights = Utils.findRequiredViewAsType(source, R.id.img_life_insurance_insights_logo, "field 'm_imgLifeInsuranceInsights'", AppCompatImageView.class);
    // Health-insurance section, which mirrors life insurance field for field, so a change to one
    // section's layout is usually needed in both.
    target.m_txtHealthInsuranceExistingCoverValue = Utils.findRequiredViewAsType(source, R.id.txt_health_insurance_existing_cover_value, "field 'm_txtHealthInsuranceExistingCoverValue'", AppCompatTextView.class);
    target.m_txtHealthInsuranceScorePoints = Utils.findRequiredViewAsType(source, R.id.txt_health_insurance_score_points, "field 'm_txtHealthInsuranceScorePoints'", AppCompatTextView.class);
    target.m_txtHealthInsuranceScore = Utils.findRequiredViewAsType(source, R.id.txt_health_insurance_score, "field 'm_txtHealthInsuranceScore'", AppCompatTextView.class);
    target.m_viewHealthInsuranceMessage1 = Utils.findRequiredView(source, R.id.view_health_insurance_message_1, "field 'm_viewHealthInsuranceMessage1'");
    target.m_viewHealthInsuranceMessage2 = Utils.findRequiredView(source, R.id.view_health_insurance_message_2, "field 'm_viewHealthInsuranceMessage2'");
    target.m_viewHealthInsuranceMessage3 = Utils.findRequiredView(source, R.id.view_health_insurance_message_3, "field 'm_viewHealthInsuranceMessage3'");
    target.m_viewHealthInsuranceMessage4 = Utils.findRequiredView(source, R.id.view_health_insurance_message_4, "field 'm_viewHealthInsuranceMessage4'");
    target.m_txtHealthInsuranceMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_health_insurance_message_1, "field 'm_txtHealthInsuranceMessage1'", AppCompatTextView.class);
    target.m_txtHealthInsuranceMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_health_insurance_message_2, "field 'm_txtHealthInsuranceMessage2'", AppCompatTextView.class);
    target.m_txtHealthInsuranceMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_health_insurance_message_3, "field 'm_txtHealthInsuranceMessage3'", AppCompatTextView.class);
    target.m_txtHealthInsuranceMessage4 = Utils.findRequiredViewAsType(source, R.id.tv_health_insurance_message_4, "field 'm_txtHealthInsuranceMessage4'", AppCompatTextView.class);
    target.m_txtHealthInsuranceMessage1Visible = Utils.findRequiredViewAsType(source, R.id.tv_health_insurance_message_1_visible, "field 'm_txtHealthInsuranceMessage1Visible'", AppCompatTextView.class);
    target.m_txtHealthInsuranceMessage2Visible = Utils.findRequiredViewAsType(source, R.id.tv_health_insurance_message_2_visible, "field 'm_txtHealthInsuranceMessage2Visible'", AppCompatTextView.class);
    target.m_txtHealthInsuranceMessage3Visible = Utils.findRequiredViewAsType(source, R.id.tv_health_insurance_message_3_visible, "field 'm_txtHealthInsuranceMessage3Visible'", AppCompatTextView.class);
    target.m_txtHealthInsuranceMessage4Visible = Utils.findRequiredViewAsType(source, R.id.tv_health_insurance_message_4_visible, "field 'm_txtHealthInsuranceMessage4Visible'", AppCompatTextView.class);
    target.m_imgHealthInsuranceInsights = Utils.findRequiredViewAsType(source, R.id.img_health_insurance_insights_logo, "field 'm_imgHealthInsuranceInsights'", AppCompatImageView.class);
    // Emergency-fund section. Its leading value is a savings text, then score, score points, and
    // the four-slot pattern with "_visible" texts.
    target.m_txtEmergencyFundSavingsValue = Utils.findRequiredViewAsType(source, R.id.txt_emergency_fund_savings_value, "field 'm_txtEmergencyFundSavingsValue'", AppCompatTextView.class);
    target.m_txtEmergencyFundScorePoints = Utils.findRequiredViewAsType(source, R.id.txt_emergency_fund_score_points, "field 'm_txtEmergencyFundScorePoints'", AppCompatTextView.class);
    target.m_txtEmergencyFundScore = Utils.findRequiredViewAsType(source, R.id.txt_emergency_fund_score, "field 'm_txtEmergencyFundScore'", AppCompatTextView.class);
    target.m_viewEmergencyFundMessage1 = Utils.findRequiredView(source, R.id.view_emergency_fund_message_1, "field 'm_viewEmergencyFundMessage1'");
    target.m_viewEmergencyFundMessage2 = Utils.findRequiredView(source, R.id.view_emergency_fund_message_2, "field 'm_viewEmergencyFundMessage2'");
    target.m_viewEmergencyFundMessage3 = Utils.findRequiredView(source, R.id.view_emergency_fund_message_3, "field 'm_viewEmergencyFundMessage3'");
    target.m_viewEmergencyFundMessage4 = Utils.findRequiredView(source, R.id.view_emergency_fund_message_4, "field 'm_viewEmergencyFundMessage4'");
    target.m_txtEmergencyFundMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_emergency_fund_message_1, "field 'm_txtEmergencyFundMessage1'", AppCompatTextView.class);
    target.m_txtEmergencyFundMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_emergency_fund_message_2, "field 'm_txtEmergencyFundMessage2'", AppCompatTextView.class);
    target.m_txtEmergencyFundMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_emergency_fund_message_3, "field 'm_txtEmergencyFundMessage3'", AppCompatTextView.class);
    target.m_txtEmergencyFundMessage4 = Utils.findRequiredViewAsType(source, R.id.tv_emergency_fund_message_4, "field 'm_txtEmergencyFundMessage4'", AppCompatTextView.class);
    target.m_txtEmergencyFundMessage1Visible = Utils.findRequiredViewAsType(source, R.id.tv_emergency_fund_message_1_visible, "field 'm_txtEmergencyFundMessage1Visible'", AppCompatTextView.class);
    target.m_txtEmergencyFundMessage2Visible = Utils.findRequiredViewAsType(source, R.id.tv_emergency_fund_message_2_visible, "field 'm_txtEmergencyFundMessage2Visible'", AppCompatTextView.class);
    target.m_txtEmergencyFundMessage3Visible = Utils.findRequiredViewAsType(source, R.id.tv_emergency_fund_message_3_visible, "field 'm_txtEmergencyFundMessage3Visible'", AppCompatTextView.class);
    target.m_txtEmergencyFundMessage4Visible = Utils.findRequiredViewAsType(source, R.id.tv_emergency_fund_message_4_visible, "field 'm_txtEmergencyFundMessage4Visible'", AppCompatTextView.class);
    target.m_imgEmergencyFundInsights = Utils.findRequiredViewAsType(source, R.id.img_emergency_fund_insights_logo, "field 'm_imgEmergencyFundInsights'", AppCompatImageView.class);
    // Goals section. The value and title texts both come before the message slots, and here score
    // is bound before score points, the reverse of the nearby sections.
    target.m_txtGoalsCreatedValue = Utils.findRequiredViewAsType(source, R.id.txt_goals_created_value, "field 'm_txtGoalsCreatedValue'", AppCompatTextView.class);
    target.m_txtGoalsScore = Utils.findRequiredViewAsType(source, R.id.txt_goals_score, "field 'm_txtGoalsScore'", AppCompatTextView.class);
    target.m_txtGoalsScorePoints = Utils.findRequiredViewAsType(source, R.id.txt_goals_score_points, "field 'm_txtGoalsScorePoints'", AppCompatTextView.class);
    // The goals section is the only one that binds a title text alongside its value.
    target.m_txtGoalsCreatedTitle = Utils.findRequiredViewAsType(source, R.id.txt_goals_created_title, "field 'm_txtGoalsCreatedTitle'", AppCompatTextView.class);
    target.m_viewGoalsMessage1 = Utils.findRequiredView(source, R.id.view_goals_message_1, "field 'm_viewGoalsMessage1'");
    target.m_viewGoalsMessage2 = Utils.findRequiredView(source, R.id.view_goals_message_2, "field 'm_viewGoalsMessage2'");
    target.m_viewGoalsMessage3 = Utils.findRequiredView(source, R.id.view_goals_message_3, "field 'm_viewGoalsMessage3'");
    target.m_viewGoalsMessage4 = Utils.findRequiredView(source, R.id.view_goals_message_4, "field 'm_viewGoalsMessage4'");
    target.m_txtGoalsMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_goals_message_1, "field 'm_txtGoalsMessage1'", AppCompatTextView.class);
    target.m_txtGoalsMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_goals_message_2, "field 'm_txtGoalsMessage2'", AppCompatTextView.class);
    target.m_txtGoalsMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_goals_message_3, "field 'm_txtGoalsMessage3'", AppCompatTextView.class);
    target.m_txtGoalsMessage4 = Utils.findRequiredViewAsType(source, R.id.tv_goals_message_4, "field 'm_txtGoalsMessage4'", AppCompatTextView.class);
    target.m_txtGoalsMessage1Visible = Utils.findRequiredViewAsType(source, R.id.tv_goals_message_1_visible, "field 'm_txtGoalsMessage1Visible'", AppCompatTextView.class);
    target.m_txtGoalsMessage2Visible = Utils.findRequiredViewAsType(source, R.id.tv_goals_message_2_visible, "field 'm_txtGoalsMessage2Visible'", AppCompatTextView.class);
    target.m_txtGoalsMessage3Visible = Utils.findRequiredViewAsType(source, R.id.tv_goals_message_3_visible, "field 'm_txtGoalsMessage3Visible'", AppCompatTextView.class);
    target.m_txtGoalsMessage4Visible = Utils.findRequiredViewAsType(source, R.id.tv_goals_message_4_visible, "field 'm_txtGoalsMessage4Visible'", AppCompatTextView.class);
    target.m_imgGoalsInsights = Utils.findRequiredViewAsType(source, R.id.img_goals_insights_logo, "field 'm_imgGoalsInsights'", AppCompatImageView.class);
    // Tax-planning section, with two value texts whose ids begin txt_80_c and txt_80_ccd. Its
    // score fields use ids without a txt_ prefix, and the field names drop the txt part as well.
    target.m_txt80CValue = Utils.findRequiredViewAsType(source, R.id.txt_80_c_value, "field 'm_txt80CValue'", AppCompatTextView.class);
    target.m_txt80CcdValue = Utils.findRequiredViewAsType(source, R.id.txt_80_ccd_value, "field 'm_txt80CcdValue'", AppCompatTextView.class);
    target.m_taxPlanningScorePoints = Utils.findRequiredViewAsType(source, R.id.tax_planning_score_points, "field 'm_taxPlanningScorePoints'", AppCompatTextView.class);
    target.m_taxPlanningScore = Utils.findRequiredViewAsType(source, R.id.tax_planning_score, "field 'm_taxPlanningScore'", AppCompatTextView.class);
    // Four tax-planning containers and four texts. There are no "_visible" texts in this section,
    // so the fragment has no such fields to fill for it.
    target.m_viewTaxPlanningMessage1 = Utils.findRequiredView(source, R.id.view_tax_planning_message_1, "field 'm_viewTaxPlanningMessage1'");
    target.m_viewTaxPlanningMessage2 = Utils.findRequiredView(source, R.id.view_tax_planning_message_2, "field 'm_viewTaxPlanningMessage2'");
    target.m_viewTaxPlanningMessage3 = Utils.findRequiredView(source, R.id.view_tax_planning_message_3, "field 'm_viewTaxPlanningMessage3'");
    target.m_viewTaxPlanningMessage4 = Utils.findRequiredView(source, R.id.view_tax_planning_message_4, "field 'm_viewTaxPlanningMessage4'");
    target.m_txtTaxPlanningMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_tax_planning_message_1, "field 'm_txtTaxPlanningMessage1'", AppCompatTextView.class);
    target.m_txtTaxPlanningMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_tax_planning_message_2, "field 'm_txtTaxPlanningMessage2'", AppCompatTextView.class);
    target.m_txtTaxPlanningMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_tax_planning_message_3, "field 'm_txtTaxPlanningMessage3'", AppCompatTextView.class);
    target.m_txtTaxPlanningMessage4 = Utils.findRequiredViewAsType(source, R.id.tv_tax_planning_message_4, "field 'm_txtTaxPlanningMessage4'", AppCompatTextView.class);
    // Final lookup. Reaching the end of the constructor means all 151 fields on the target now
    // hold views from source.
    target.m_imgTaxPlanningInsights = Utils.findRequiredViewAsType(source, R.id.img_tax_planning_insights_logo, "field 'm_imgTaxPlanningInsights'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the fields can still be cleared after the instance field has been set
    // to null.
    FPAssessmentDashboardFragmentV3 target = this.target;
    // Guards against a repeat call. The first unbind clears target, so a second call on the same
    // binder finds null and throws IllegalStateException with "Bindings already cleared." instead
    // of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a call that re-enters or repeats during clearing hits the
    // guard above rather than working on a half-cleared fragment.
    this.target = null;

    // Nulls each of the 151 fields the constructor assigned, in the same order. The fragment then
    // holds no reference to the old view tree and can no longer reach those views. Any fragment
    // code that runs after this must treat the fields as null.
    target.m_groupPerfectScore = null;
    target.m_groupNormalScore = null;
    // SignSeekBar and the banner fields are released together with the rest; nothing here detaches
    // listeners or changes the views themselves, it only drops the fragment's references.
    target.m_sbScore = null;
    target.m_imgConfettiBackground = null;
    target.m_tvBannerTitle = null;
    target.m_tvBannerSubTitle = null;
    target.m_imgBannerBackground = null;
    target.m_txtYourNetWorthValue = null;
    target.m_txtAssetValue = null;
    target.m_txtLoansValue = null;
    target.m_cvNetworth = null;
    // The plain-View container fields are nulled the same way as the CardView ones, so after
    // unbind any listener code that reads these fields needs a null check.
    target.m_cvCashFlowClick = null;
    target.m_cvPortfolioQualityClick = null;
    target.m_cvAssetAllocation = null;
    target.m_cvLifeInsuranceClick = null;
    target.m_cvHealthInsuranceClick = null;
    target.m_cvEmergencyFundClick = null;
    target.m_cvGoalsClick = null;
    target.m_cvTaxPlanning = null;
    target.m_imgNetWorthInsights = null;
    target.m_txtEmiRatioValue = null;
    target.m_txtSavingsRatioValue = null;
    target.m_txtCashFlowScore = null;
    target.m_txtCashFlowScorePoints = null;
    // Cash-flow containers, texts and "_visible" texts, four of each, cleared in index order.
    target.m_viewCashFlowMessage1 = null;
    target.m_viewCashFlowMessage2 = null;
    target.m_viewCashFlowMessage3 = null;
    target.m_viewCashFlowMessage4 = null;
    target.m_txtCashFlowMessage1 = null;
    target.m_txtCashFlowMessage2 = null;
    target.m_txtCashFlowMessage3 = null;
    target.m_txtCashFlowMessage4 = null;
    target.m_txtCashFlowMessage1Visible = null;
    target.m_txtCashFlowMessage2Visible = null;
    target.m_txtCashFlowMessage3Visible = null;
    target.m_txtCashFlowMessage4Visible = null;
    target.m_imgCashFlowInsights = null;
    target.m_txtNotAvailableTitle = null;
    // The five score images are cleared one by one, just as they were bound, with no array to loop
    // over.
    target.m_imgScore1 = null;
    target.m_imgScore2 = null;
    target.m_imgScore3 = null;
    target.m_imgScore4 = null;
    target.m_imgScore5 = null;
    target.m_txtPortfolioQualityScore = null;
    target.m_txtPortfolioQualityScorePoints = null;
    target.m_viewPortfolioQualityMessage1 = null;
    target.m_viewPortfolioQualityMessage2 = null;
    target.m_viewPortfolioQualityMessage3 = null;
    target.m_viewPortfolioQualityMessage4 = null;
    target.m_txtPortfolioQualityMessage1Visible = null;
    target.m_txtPortfolioQualityMessage2Visible = null;
    target.m_txtPortfolioQualityMessage3Visible = null;
    target.m_txtPortfolioQualityMessage4Visible = null;
    target.m_txtPortfolioQualityMessage1 = null;
    target.m_txtPortfolioQualityMessage2 = null;
    target.m_txtPortfolioQualityMessage3 = null;
    target.m_txtPortfolioQualityMessage4 = null;
    // Groups are cleared like any other field. Their referenced views keep whatever visibility
    // they last had, since only the fragment's reference is dropped.
    target.m_groupScore = null;
    target.m_imgPortFolioInsights = null;
    target.m_txt_current_eq_debt_ratio_value = null;
    target.m_txt_asset_allocation_score_points = null;
    target.m_txt_asset_allocation_score = null;
    target.m_viewAssetAllocationMessage1 = null;
    target.m_viewAssetAllocationMessage2 = null;
    target.m_viewAssetAllocationMessage3 = null;
    target.m_viewAssetAllocationMessage4 = null;
    target.m_txtAssetAllocationMessage1 = null;
    target.m_txtAssetAllocationMessage2 = null;
    target.m_txtAssetAllocationMessage3 = null;
    target.m_txtAssetAllocationMessage4 = null;
    target.m_txt_investment_not_provided_title = null;
    target.m_groupEqDebtRatio = null;
    target.m_imgAssetAllocationInsights = null;
    // Life-insurance fields, in the same order used when binding, so matching this block against
    // the constructor spots any field left uncleared.
    target.m_txtLifeInsuranceExistingCoverValue = null;
    target.m_txtLifeInsuranceScorePoints = null;
    target.m_txtLifeInsuranceScore = null;
    target.m_viewLifeInsuranceMessage1 = null;
    target.m_viewLifeInsuranceMessage2 = null;
    target.m_viewLifeInsuranceMessage3 = null;
    target.m_viewLifeInsuranceMessage4 = null;
    target.m_txtLifeInsuranceMessage1 = null;
    target.m_txtLifeInsuranceMessage2 = null;
    target.m_txtLifeInsuranceMessage3 = null;
    target.m_txtLifeInsuranceMessage4 = null;
    target.m_txtLifeInsuranceMessage1Visible = null;
    target.m_txtLifeInsuranceMessage2Visible = null;
    target.m_txtLifeInsuranceMessage3Visible = null;
    target.m_txtLifeInsuranceMessage4Visible = null;
    target.m_imgLifeInsuranceInsights = null;
    target.m_txtHealthInsuranceExistingCoverValue = null;
    target.m_txtHealthInsuranceScorePoints = null;
    target.m_txtHealthInsuranceScore = null;
    target.m_viewHealthInsuranceMessage1 = null;
    target.m_viewHealthInsuranceMessage2 = null;
    target.m_viewHealthInsuranceMessage3 = null;
    target.m_viewHealthInsuranceMessage4 = null;
    target.m_txtHealthInsuranceMessage1 = null;
    target.m_txtHealthInsuranceMessage2 = null;
    target.m_txtHealthInsuranceMessage3 = null;
    target.m_txtHealthInsuranceMessage4 = null;
    target.m_txtHealthInsuranceMessage1Visible = null;
    target.m_txtHealthInsuranceMessage2Visible = null;
    target.m_txtHealthInsuranceMessage3Visible = null;
    target.m_txtHealthInsuranceMessage4Visible = null;
    target.m_imgHealthInsuranceInsights = null;
    // Emergency-fund fields. A field added to the constructor must also get a line in this method,
    // or that one reference would survive unbind.
    target.m_txtEmergencyFundSavingsValue = null;
    target.m_txtEmergencyFundScorePoints = null;
    target.m_txtEmergencyFundScore = null;
    target.m_viewEmergencyFundMessage1 = null;
    target.m_viewEmergencyFundMessage2 = null;
    target.m_viewEmergencyFundMessage3 = null;
    target.m_viewEmergencyFundMessage4 = null;
    target.m_txtEmergencyFundMessage1 = null;
    target.m_txtEmergencyFundMessage2 = null;
    target.m_txtEmergencyFundMessage3 = null;
    target.m_txtEmergencyFundMessage4 = null;
    target.m_txtEmergencyFundMessage1Visible = null;
    target.m_txtEmergencyFundMessage2Visible = null;
    target.m_txtEmergencyFundMessage3Visible = null;
    target.m_txtEmergencyFundMessage4Visible = null;
    target.m_imgEmergencyFundInsights = null;
    // Goals fields, title text included.
    target.m_txtGoalsCreatedValue = null;
    target.m_txtGoalsScore = null;
    target.m_txtGoalsScorePoints = null;
    target.m_txtGoalsCreatedTitle = null;
    target.m_viewGoalsMessage1 = null;
    target.m_viewGoalsMessage2 = null;
    target.m_viewGoalsMessage3 = null;
    target.m_viewGoalsMessage4 = null;
    target.m_txtGoalsMessage1 = null;
    target.m_txtGoalsMessage2 = null;
    target.m_txtGoalsMessage3 = null;
    target.m_txtGoalsMessage4 = null;
    target.m_txtGoalsMessage1Visible = null;
    target.m_txtGoalsMessage2Visible = null;
    target.m_txtGoalsMessage3Visible = null;
    target.m_txtGoalsMessage4Visible = null;
    target.m_imgGoalsInsights = null;
    // Tax-planning fields, without "_visible" texts, matching its constructor block.
    target.m_txt80CValue = null;
    target.m_txt80CcdValue = null;
    target.m_taxPlanningScorePoints = null;
    target.m_taxPlanningScore = null;
    target.m_viewTaxPlanningMessage1 = null;
    target.m_viewTaxPlanningMessage2 = null;
    target.m_viewTaxPlanningMessage3 = null;
    target.m_viewTaxPlanningMessage4 = null;
    target.m_txtTaxPlanningMessage1 = null;
    target.m_txtTaxPlanningMessage2 = null;
    target.m_txtTaxPlanningMessage3 = null;
    target.m_txtTaxPlanningMessage4 = null;
    // Last field cleared. After this the binder holds no target, and only a new binder built over
    // a fresh view tree can bind the fragment again.
    target.m_imgTaxPlanningInsights = null;
  }
}
