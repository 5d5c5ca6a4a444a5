/*
 * Shows a financial planning assessment dashboard: an overall score bar and banner, plus cards for
 * net worth, cash flow, portfolio quality, asset allocation, life and health insurance, tax
 * planning, emergency fund and goals. Card contents come from the dashboard object cached in
 * FpHelper, and setData redraws them whenever the dashboard LiveData, the refresh listener or a
 * return from the carousel fires. Tapping a card opens FpCarouselActivity at that card's page,
 * first fetching the card's detail over the network when FpHelper holds none; onResponse stores
 * the reply in FpHelper and then opens the carousel. Paired cards share message slot counts and
 * hidden longest-text views so their heights match.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import app.text.AppUiHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.listeners.ITabSwitchCallBack;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.financialPlanner.viewModels.FpScoreViewModel;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.kotlin.FpRequestGenerator;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.AssessmentCardMessage;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.AssessmentDashboardObject;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.CashFlowCard;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.EmergencyFundCard;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.GoalPlanningCard;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.HealthInsuranceCard;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.LifeInsuranceCard;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.PortfolioQualityCard;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assetAllocation.AssetAllocationResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.cashFlow.GetCashFlowResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.emergencyFund.GetEmergencyFundObject;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.goals.GoalsAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.GetHealthInsuranceAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.GetLifeInsuranceAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.netWorth.NetWorthResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.portfolioQuality.GetPortfolioQualityAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlanning.GetTaxPlanningResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.ProgressBarAnimation;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.SignSeekBar;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;
import java.util.Map;

/**
 * Assessments part
 */

public class FPAssessmentDashboardFragmentV3 extends BaseFragment implements View.OnClickListener, ConnectionListener {
    /**
     * Key under which initializeResources registers this fragment's refresh listener with
     * FpHelper; nothing else in this class reads it.
     */
    private static final String TAG = "FPAssessmentDashboardFr";
    /**
     * Shared zero used in int, float and double comparisons: the overall score, parsed money
     * amounts, the portfolio quality rating and the fallback for the nextFragment extra. Against a
     * double it widens to 0.0, so a server string such as "0.00" parsed by ObjectUtils counts as
     * zero and takes the "<symbol> 0" branch.
     */
    public static final int defaultZero = 0;
    /**
     * Banner title and subtitle are written only by setScore, from the title and message of
     * FpHelper's FpScore after trimming. When either string is empty the view keeps the text it
     * already had, which on first show is the layout's own text.
     */
    @BindView(R.id.txt_assessment_summery_title)
    AppCompatTextView m_tvBannerTitle;
    @BindView(R.id.txt_assessment_summery_sub_title)
    AppCompatTextView m_tvBannerSubTitle;

    /**
     * Overall score bar. initializeResources disables it so touches cannot move it, and setScore
     * is the only method here that changes it: either by a one-second animation from 0 up to the
     * score, or by setting the progress directly.
     */
    @BindView(R.id.sb_score)
    SignSeekBar m_sbScore;

    /**
     * Banner background, chosen in setData from the overall score: the normal drawable for any
     * non-zero score under 100, the perfect drawable at exactly 100. A zero score skips the banner
     * step, so whatever background was there stays.
     */
    @BindView(R.id.img_background)
    AppCompatImageView m_imgBannerBackground;

    /**
     * Confetti overlay. setData first loads the white confetti and hides it, then each score band
     * decides: under 33 it stays hidden, 33 up to 66 shows white, 66 up to 100 shows colored, and
     * exactly 100 shows it with the white drawable loaded at the start. A score above 100 matches
     * no band, so the overlay stays hidden.
     */
    @BindView(R.id.img_confetti_background)
    AppCompatImageView m_imgConfettiBackground;

    // Net worth
    @BindView(R.id.txt_your_net_worth_value)
    AppCompatTextView m_txtYourNetWorthValue;

    /**
     * Net worth, loans and investment assets are written only when the server string is non-empty;
     * an empty string leaves the previous text in place. A value parsing to zero shows the
     * currency symbol followed by " 0", and any other value goes through
     * ApplicationUtils.getFormattedAmount.
     */
    @BindView(R.id.txt_loans_value)
    AppCompatTextView m_txtLoansValue;

    @BindView(R.id.txt_assets_value)
    AppCompatTextView m_txtAssetValue;

    /**
     * First of five images showing the portfolio quality rating. setData passes the parsed rating
     * and these five views, in order, to ApplicationUtils.setScoreImage, and m_groupScore shows or
     * hides all five together.
     */
    @BindView(R.id.img_score_1)
    AppCompatImageView m_imgScore1;

    @BindView(R.id.img_score_2)
    AppCompatImageView m_imgScore2;

    @BindView(R.id.img_score_3)
    AppCompatImageView m_imgScore3;

    @BindView(R.id.img_score_4)
    AppCompatImageView m_imgScore4;

    @BindView(R.id.img_score_5)
    AppCompatImageView m_imgScore5;

    /**
     * Visible only when the portfolio quality rating parses to a non-zero value; otherwise setData
     * hides it and shows m_txtNotAvailableTitle instead.
     */
    @BindView(R.id.group_score)
    Group m_groupScore;

    // Cash Flow

    @BindView(R.id.txt_emi_ratio_value)
    AppCompatTextView m_txtEmiRatioValue;

    /**
     * The EMI and savings ratio views show the server strings unparsed, with " %" appended, so
     * "18" becomes "18 %"; an empty string leaves the old text.
     */
    @BindView(R.id.txt_savings_ratio_value)
    AppCompatTextView m_txtSavingsRatioValue;

    /**
     * Each card has a score view and a points view. With score "12" and total "20", setData writes
     * "12" and "/20 points", then passes both strings to ApplicationUtils.setScoreCircleColor to
     * style the score view. Both strings must be non-empty, or neither view changes.
     */
    @BindView(R.id.txt_cash_flow_score_points)
    AppCompatTextView m_txtCashFlowScorePoints;

    @BindView(R.id.txt_cash_flow_score)
    AppCompatTextView m_txtCashFlowScore;

    /**
     * Container for the first of four message slots on the cash flow card.
     * setRecommendationMessage receives all four containers and their text views, together with a
     * slot count shared with the portfolio quality card.
     */
    @BindView(R.id.view_cash_flow_message_1)
    View m_viewCashFlowMessage1;

    @BindView(R.id.view_cash_flow_message_2)
    View m_viewCashFlowMessage2;

    @BindView(R.id.view_cash_flow_message_3)
    View m_viewCashFlowMessage3;

    @BindView(R.id.view_cash_flow_message_4)
    View m_viewCashFlowMessage4;

    /**
     * Each slot has two text views. This plain one may be overwritten by
     * setLongestTextToTextViewToAdjustHeightCfPq with the longer of the cash flow and portfolio
     * quality messages for that slot, and then made INVISIBLE. It still takes layout space, so
     * both cards reach the height of the longer text.
     */
    @BindView(R.id.tv_cash_flow_message_1)
    AppCompatTextView m_txtCashFlowMessage1;

    /**
     * The _visible twin of the slot. It is passed to setRecommendationMessage next to the slot
     * container, and the longest-text step never writes to it.
     */
    @BindView(R.id.tv_cash_flow_message_1_visible)
    AppCompatTextView m_txtCashFlowMessage1Visible;

    @BindView(R.id.tv_cash_flow_message_2)
    AppCompatTextView m_txtCashFlowMessage2;

    @BindView(R.id.tv_cash_flow_message_2_visible)
    AppCompatTextView m_txtCashFlowMessage2Visible;

    @BindView(R.id.tv_cash_flow_message_3)
    AppCompatTextView m_txtCashFlowMessage3;

    @BindView(R.id.tv_cash_flow_message_3_visible)
    AppCompatTextView m_txtCashFlowMessage3Visible;

    @BindView(R.id.tv_cash_flow_message_4)
    AppCompatTextView m_txtCashFlowMessage4;

    @BindView(R.id.tv_cash_flow_message_4_visible)
    AppCompatTextView m_txtCashFlowMessage4Visible;

    // Portfolio Quality
    @BindView(R.id.txt_portfolio_quality_score_points)
    AppCompatTextView m_txtPortfolioQualityScorePoints;

    @BindView(R.id.txt_portfolio_quality_score)
    AppCompatTextView m_txtPortfolioQualityScore;

    /**
     * Portfolio quality slots mirror the cash flow ones and share their slot count and
     * longest-text step, so both cards of the row line up.
     */
    @BindView(R.id.view_portfolio_quality_message_1)
    View m_viewPortfolioQualityMessage1;

    @BindView(R.id.view_portfolio_quality_message_2)
    View m_viewPortfolioQualityMessage2;

    @BindView(R.id.view_portfolio_quality_message_3)
    View m_viewPortfolioQualityMessage3;

    @BindView(R.id.view_portfolio_quality_message_4)
    View m_viewPortfolioQualityMessage4;

    @BindView(R.id.tv_portfolio_quality_message_1)
    AppCompatTextView m_txtPortfolioQualityMessage1;

    @BindView(R.id.tv_portfolio_quality_message_1_visible)
    AppCompatTextView m_txtPortfolioQualityMessage1Visible;

    @BindView(R.id.tv_portfolio_quality_message_2)
    AppCompatTextView m_txtPortfolioQualityMessage2;

    @BindView(R.id.tv_portfolio_quality_message_2_visible)
    AppCompatTextView m_txtPortfolioQualityMessage2Visible;

    @BindView(R.id.tv_portfolio_quality_message_3)
    AppCompatTextView m_txtPortfolioQualityMessage3;

    @BindView(R.id.tv_portfolio_quality_message_3_visible)
    AppCompatTextView m_txtPortfolioQualityMessage3Visible;

    @BindView(R.id.tv_portfolio_quality_message_4)
    AppCompatTextView m_txtPortfolioQualityMessage4;

    @BindView(R.id.tv_portfolio_quality_message_4_visible)
    AppCompatTextView m_txtPortfolioQualityMessage4Visible;

    //Asset Allocation
    @BindView(R.id.txt_asset_allocation_score_points)
    AppCompatTextView m_txt_asset_allocation_score_points;

    @BindView(R.id.txt_asset_allocation_score)
    AppCompatTextView m_txt_asset_allocation_score;

    /**
     * Shows the raw equity and debt strings joined by " : ", such as "60 : 40", inside
     * m_groupEqDebtRatio. It is written only when both allocations are present and at least one of
     * them truncates to a non-zero int.
     */
    @BindView(R.id.txt_current_eq_debt_ratio_value)
    AppCompatTextView m_txt_current_eq_debt_ratio_value;

    @BindView(R.id.view_asset_allocation_message_1)
    View m_viewAssetAllocationMessage1;

    @BindView(R.id.view_asset_allocation_message_2)
    View m_viewAssetAllocationMessage2;

    @BindView(R.id.view_asset_allocation_message_3)
    View m_viewAssetAllocationMessage3;

    @BindView(R.id.view_asset_allocation_message_4)
    View m_viewAssetAllocationMessage4;

    /**
     * Asset allocation slots have one text view each, with no _visible twin. setData uses the
     * shorter setRecommendationMessage form for them and runs no longest-text step, so this card's
     * height is not matched to another card.
     */
    @BindView(R.id.tv_asset_allocation_message_1)
    AppCompatTextView m_txtAssetAllocationMessage1;

    @BindView(R.id.tv_asset_allocation_message_2)
    AppCompatTextView m_txtAssetAllocationMessage2;

    @BindView(R.id.tv_asset_allocation_message_3)
    AppCompatTextView m_txtAssetAllocationMessage3;

    @BindView(R.id.tv_asset_allocation_message_4)
    AppCompatTextView m_txtAssetAllocationMessage4;

    //Life Insurance
    @BindView(R.id.txt_life_insurance_score_points)
    AppCompatTextView m_txtLifeInsuranceScorePoints;

    @BindView(R.id.txt_life_insurance_score)
    AppCompatTextView m_txtLifeInsuranceScore;

    /**
     * Life cover shows "<symbol> 0" both when the string is empty and when it parses to zero, so
     * unlike the net worth values, an empty string here does overwrite older text. The health
     * cover, the emergency savings and both tax amounts follow the same rule.
     */
    @BindView(R.id.txt_life_insurance_existing_cover_value)
    AppCompatTextView m_txtLifeInsuranceExistingCoverValue;
    /**
     * Life insurance slots pair with the health insurance slots: both cards use the larger of
     * their two message counts and the same longest text for each slot.
     */
    @BindView(R.id.view_life_insurance_message_1)
    View m_viewLifeInsuranceMessage1;
    @BindView(R.id.view_life_insurance_message_2)
    View m_viewLifeInsuranceMessage2;
    @BindView(R.id.view_life_insurance_message_3)
    View m_viewLifeInsuranceMessage3;
    @BindView(R.id.view_life_insurance_message_4)
    View m_viewLifeInsuranceMessage4;

    @BindView(R.id.tv_life_insurance_message_1)
    AppCompatTextView m_txtLifeInsuranceMessage1;
    @BindView(R.id.tv_life_insurance_message_1_visible)
    AppCompatTextView m_txtLifeInsuranceMessage1Visible;
    @BindView(R.id.tv_life_insurance_message_2)
    AppCompatTextView m_txtLifeInsuranceMessage2;
    @BindView(R.id.tv_life_insurance_message_2_visible)
    AppCompatTextView m_txtLifeInsuranceMessage2Visible;
    @BindView(R.id.tv_life_insurance_message_3)
    AppCompatTextView m_txtLifeInsuranceMessage3;
    @BindView(R.id.tv_life_insurance_message_3_visible)
    AppCompatTextView m_txtLifeInsuranceMessage3Visible;
    @BindView(R.id.tv_life_insurance_message_4)
    AppCompatTextView m_txtLifeInsuranceMessage4;
    @BindView(R.id.tv_life_insurance_message_4_visible)
    AppCompatTextView m_txtLifeInsuranceMessage4Visible;

    //Health Insurance
    @BindView(R.id.txt_health_insurance_score_points)
    AppCompatTextView m_txtHealthInsuranceScorePoints;

    @BindView(R.id.txt_health_insurance_score)
    AppCompatTextView m_txtHealthInsuranceScore;

    @BindView(R.id.txt_health_insurance_existing_cover_value)
    AppCompatTextView m_txtHealthInsuranceExistingCoverValue;
    @BindView(R.id.view_health_insurance_message_1)
    View m_viewHealthInsuranceMessage1;
    @BindView(R.id.view_health_insurance_message_2)
    View m_viewHealthInsuranceMessage2;
    @BindView(R.id.view_health_insurance_message_3)
    View m_viewHealthInsuranceMessage3;
    @BindView(R.id.view_health_insurance_message_4)
    View m_viewHealthInsuranceMessage4;

    @BindView(R.id.tv_health_insurance_message_1)
    AppCompatTextView m_txtHealthInsuranceMessage1;
    @BindView(R.id.tv_health_insurance_message_1_visible)
    AppCompatTextView m_txtHealthInsuranceMessage1Visible;
    @BindView(R.id.tv_health_insurance_message_2)
    AppCompatTextView m_txtHealthInsuranceMessage2;
    @BindView(R.id.tv_health_insurance_message_2_visible)
    AppCompatTextView m_txtHealthInsuranceMessage2Visible;
    @BindView(R.id.tv_health_insurance_message_3)
    AppCompatTextView m_txtHealthInsuranceMessage3;
    @BindView(R.id.tv_health_insurance_message_3_visible)
    AppCompatTextView m_txtHealthInsuranceMessage3Visible;
    @BindView(R.id.tv_health_insurance_message_4)
    AppCompatTextView m_txtHealthInsuranceMessage4;
    @BindView(R.id.tv_health_insurance_message_4_visible)
    AppCompatTextView m_txtHealthInsuranceMessage4Visible;

    //________-----______Tax Planning__________-----Start-----
    @BindView(R.id.txt_80_c_value)
    AppCompatTextView m_txt80CValue;

    /**
     * Second invested amount on the tax card, formatted like the first: "<symbol> 0" when empty or
     * zero, otherwise the symbol and the formatted amount.
     */
    @BindView(R.id.txt_80_ccd_value)
    AppCompatTextView m_txt80CcdValue;

    @BindView(R.id.tax_planning_score)
    AppCompatTextView m_taxPlanningScore;

    @BindView(R.id.tax_planning_score_points)
    AppCompatTextView m_taxPlanningScorePoints;

    @BindView(R.id.view_tax_planning_message_1)
    View m_viewTaxPlanningMessage1;
    @BindView(R.id.view_tax_planning_message_2)
    View m_viewTaxPlanningMessage2;
    @BindView(R.id.view_tax_planning_message_3)
    View m_viewTaxPlanningMessage3;
    @BindView(R.id.view_tax_planning_message_4)
    View m_viewTaxPlanningMessage4;

    /**
     * Tax planning slots, like the asset allocation slots, have one text view each and no paired
     * height matching; their count comes from the tax list alone.
     */
    @BindView(R.id.tv_tax_planning_message_1)
    AppCompatTextView m_txtTaxPlanningMessage1;
    @BindView(R.id.tv_tax_planning_message_2)
    AppCompatTextView m_txtTaxPlanningMessage2;
    @BindView(R.id.tv_tax_planning_message_3)
    AppCompatTextView m_txtTaxPlanningMessage3;
    @BindView(R.id.tv_tax_planning_message_4)
    AppCompatTextView m_txtTaxPlanningMessage4;

    /**
     * setData toggles the perfect and normal groups together. The perfect group shows only when
     * the overall score is exactly 100, and the normal group shows for any other non-zero score
     * below 100.
     */
    @BindView(R.id.group_perfect_score)
    Group m_groupPerfectScore;

    @BindView(R.id.group_normal_score)
    Group m_groupNormalScore;

    /**
     * Each insight logo follows its card's assessment insight flag: "N" in either letter case
     * hides the logo, any other non-empty value shows it, and an empty flag leaves the logo as it
     * was.
     */
    @BindView(R.id.img_net_worth_insights_logo)
    AppCompatImageView m_imgNetWorthInsights;

    @BindView(R.id.img_cash_flow_insights_logo)
    AppCompatImageView m_imgCashFlowInsights;

    @BindView(R.id.img_asset_allocation_insights_logo)
    AppCompatImageView m_imgAssetAllocationInsights;

    @BindView(R.id.img_portfolio_quality_insights_logo)
    AppCompatImageView m_imgPortFolioInsights;

    @BindView(R.id.img_life_insurance_insights_logo)
    AppCompatImageView m_imgLifeInsuranceInsights;

    @BindView(R.id.img_health_insurance_insights_logo)
    AppCompatImageView m_imgHealthInsuranceInsights;

    @BindView(R.id.img_emergency_fund_insights_logo)
    AppCompatImageView m_imgEmergencyFundInsights;

    @BindView(R.id.img_goals_insights_logo)
    AppCompatImageView m_imgGoalsInsights;

    @BindView(R.id.img_tax_planning_insights_logo)
    AppCompatImageView m_imgTaxPlanningInsights;

    // Net Worth
    @BindView(R.id.cv_networth)
    CardView m_cvNetworth;

    // Cash Flow
    @BindView(R.id.cv_cash_flow_click)
    View m_cvCashFlowClick;

    // Portfolio Quality
    @BindView(R.id.cv_portfolio_quality_click)
    View m_cvPortfolioQualityClick;

    // Asset allocation
    @BindView(R.id.cv_asset_allocation)
    CardView m_cvAssetAllocation;

    // Insurance
    @BindView(R.id.cv_life_insurance_click)
    View m_cvLifeInsuranceClick;

    /**
     * initializeResources wires the nine clickable card views (net worth, cash flow, portfolio
     * quality, asset allocation, life and health insurance, emergency fund, goals, tax planning)
     * to this fragment, and onClick has one case per view id.
     */
    @BindView(R.id.cv_health_insurance_click)
    View m_cvHealthInsuranceClick;

    // Emergency fund
    @BindView(R.id.cv_emergency_fund_click)
    View m_cvEmergencyFundClick;

    @BindView(R.id.cv_goals_click)
    View m_cvGoalsClick;

    /**
     * The emergency fund score and points use the same "/total points" text and circle styling as
     * the other cards.
     */
    @BindView(R.id.txt_emergency_fund_score)
    AppCompatTextView m_txtEmergencyFundScore;

    @BindView(R.id.txt_emergency_fund_score_points)
    AppCompatTextView m_txtEmergencyFundScorePoints;

    /**
     * Emergency savings follow the cover-amount rule: empty or zero shows "<symbol> 0", and
     * anything else goes through getFormattedAmount.
     */
    @BindView(R.id.txt_emergency_fund_savings_value)
    AppCompatTextView m_txtEmergencyFundSavingsValue;

    /**
     * Emergency fund slots pair with the goals slots for the longest-text step. Their shared count
     * is the larger list size only when both lists are non-empty; otherwise it is 1.
     */
    @BindView(R.id.view_emergency_fund_message_1)
    View m_viewEmergencyFundMessage1;

    @BindView(R.id.tv_emergency_fund_message_1)
    AppCompatTextView m_txtEmergencyFundMessage1;

    @BindView(R.id.tv_emergency_fund_message_1_visible)
    AppCompatTextView m_txtEmergencyFundMessage1Visible;

    @BindView(R.id.view_emergency_fund_message_2)
    View m_viewEmergencyFundMessage2;

    @BindView(R.id.tv_emergency_fund_message_2)
    AppCompatTextView m_txtEmergencyFundMessage2;

    @BindView(R.id.tv_emergency_fund_message_2_visible)
    AppCompatTextView m_txtEmergencyFundMessage2Visible;

    @BindView(R.id.view_emergency_fund_message_3)
    View m_viewEmergencyFundMessage3;

    @BindView(R.id.tv_emergency_fund_message_3)
    AppCompatTextView m_txtEmergencyFundMessage3;

    @BindView(R.id.tv_emergency_fund_message_3_visible)
    AppCompatTextView m_txtEmergencyFundMessage3Visible;

    @BindView(R.id.view_emergency_fund_message_4)
    View m_viewEmergencyFundMessage4;

    @BindView(R.id.tv_emergency_fund_message_4)
    AppCompatTextView m_txtEmergencyFundMessage4;

    @BindView(R.id.tv_emergency_fund_message_4_visible)
    AppCompatTextView m_txtEmergencyFundMessage4Visible;

    //Goals
    @BindView(R.id.txt_goals_score_points)
    AppCompatTextView m_txtGoalsScorePoints;

    @BindView(R.id.txt_goals_score)
    AppCompatTextView m_txtGoalsScore;

    /**
     * Shows the essential-goals-created string exactly as received, without trimming;
     * m_txtGoalsCreatedTitle beside it carries the trimmed total.
     */
    @BindView(R.id.txt_goals_created_value)
    AppCompatTextView m_txtGoalsCreatedValue;

    @BindView(R.id.txt_goals_created_title)
    AppCompatTextView m_txtGoalsCreatedTitle;

    @BindView(R.id.view_goals_message_1)
    View m_viewGoalsMessage1;

    @BindView(R.id.tv_goals_message_1)
    AppCompatTextView m_txtGoalsMessage1;

    @BindView(R.id.tv_goals_message_1_visible)
    AppCompatTextView m_txtGoalsMessage1Visible;

    @BindView(R.id.view_goals_message_2)
    View m_viewGoalsMessage2;

    @BindView(R.id.tv_goals_message_2)
    AppCompatTextView m_txtGoalsMessage2;

    @BindView(R.id.tv_goals_message_2_visible)
    AppCompatTextView m_txtGoalsMessage2Visible;

    @BindView(R.id.view_goals_message_3)
    View m_viewGoalsMessage3;

    @BindView(R.id.tv_goals_message_3)
    AppCompatTextView m_txtGoalsMessage3;

    @BindView(R.id.tv_goals_message_3_visible)
    AppCompatTextView m_txtGoalsMessage3Visible;

    @BindView(R.id.view_goals_message_4)
    View m_viewGoalsMessage4;

    @BindView(R.id.tv_goals_message_4)
    AppCompatTextView m_txtGoalsMessage4;

    @BindView(R.id.tv_goals_message_4_visible)
    AppCompatTextView m_txtGoalsMessage4Visible;

    //Investment Not Made screen
    @BindView(R.id.txt_not_available_title)
    AppCompatTextView m_txtNotAvailableTitle;

    /**
     * Shown in place of m_groupEqDebtRatio when either allocation string is empty or when both
     * truncate to 0, as with "0.4" and "0.3".
     */
    @BindView(R.id.txt_investment_not_provided_title)
    AppCompatTextView m_txt_investment_not_provided_title;

    @BindView(R.id.group_eq_debt_ratio)
    Group m_groupEqDebtRatio;

    // Tax Planning
    @BindView(R.id.cv_tax_planning)
    CardView m_cvTaxPlanning;

    /**
     * Fetches asset allocation detail when onClick finds none cached. showProgress here pairs with
     * hideProgress in onResponse and onError. This fragment is the ConnectionFactory listener, and
     * the request's own compression and encryption settings are passed to the connection. The id
     * 90027 equals the onResponse case that stores the reply and opens carousel page 15.
     */
    private void clickedOnAssetAllocation() {
        showProgress();
        final FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0032", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/Investment/GetFpAssetAllocation",
                "https://fpapi.service.example", 6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity()), 90027);
    }

    /**
     * Same flow for cash flow: onResponse case 90003 stores the parsed reply with setCashFlow and
     * opens carousel page 7.
     */
    private void clickedOnCashFlow() {
        showProgress();
        final FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0006", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/CashFlow/GetFpCashflow",
                "https://fpapi.service.example", 6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity()), 90003);
    }

    /**
     * Same flow for the emergency fund: onResponse case 90009 stores the reply with
     * setEmergencyFundAssessmentResponse and opens carousel page 9.
     */
    private void clickedOnEmergencyFund() {
        showProgress();
        final FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0012", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/Contingency/GetEmergencyFundAssessment",
                "https://fpapi.service.example", 6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity()), 90009);
    }

    /**
     * Same flow for goals: onResponse case 90025 stores the reply with setGoalsAssessmentResponse
     * and opens carousel page 14.
     */
    private void clickedOnGoals() {
        showProgress();
        final FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0031", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/goal/GetClientGoalsAssessment",
                "https://fpapi.service.example", 6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity()), 90025);
    }

    /**
     * Same flow for health insurance: onResponse case 90010 stores the reply and opens carousel
     * page 10.
     */
    private void clickedOnHealthInsurance() {
        showProgress();
        final FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0011", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/insurance/GetHealthInsuranceAssessment",
                "https://fpapi.service.example", 6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity()), 90010);
    }

    /**
     * Same flow for life insurance: onResponse case 90008 stores the reply and opens carousel page
     * 8.
     */
    private void clickedOnLifeInsurance() {
        showProgress();
        final FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0010", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/insurance/GetLifeInsuranceAssessment",
                "https://fpapi.service.example", 6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity()), 90008);
    }

    /**
     * Same flow for net worth: onResponse case 90023 stores the reply with setNetWorthData and
     * opens carousel page 12.
     */
    private void clickedOnNetWorth() {
        showProgress();
        final FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0029", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/AssessmentSummary/GetFPNetworth",
                "https://fpapi.service.example", 6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity()), 90023);
    }

    /**
     * Same flow for portfolio quality: onResponse case 90022 stores the reply with
     * setPortfolioQualityData and opens carousel page 11.
     */
    private void clickedOnPortfolioQuality() {
        showProgress();
        final FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0023", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/Investment/GetFpPortFolioQuality",
                "https://fpapi.service.example", 6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity()), 90022);
    }

    /**
     * Same flow for tax planning: onResponse case 90024 stores the reply with setTaxPlanning and
     * opens carousel page 13.
     */
    private void clickedOnTaxPlanning() {
        showProgress();
        final FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0022", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/TaxPlanning/GetTaxPlanningAssessment",
                "https://fpapi.service.example", 6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity()), 90024);
    }

    /**
     * Retrieves largest message from 2 lists of similar sizes
     *
     * @param list1    First list which you want to include
     * @param list2    second list which you want to include
     * @param position of message in each list
     * @return largest text message
     */
    private String getLargestTextFromList(List<AssessmentCardMessage> list1, List<AssessmentCardMessage> list2, int position) {

        // Both texts start empty, so a position that ObjectUtils.indexExists rejects, or a null
        // element at that position, counts as length 0 and cannot beat a real message. Each list
        // is read on its own, so lists of different sizes work: position 3 of a two-item list
        // gives "".
        String list1Text = "";
        String list2Text = "";
        if (ObjectUtils.indexExists(list1, position)) {
            if (list1.get(position) != null) {
                list1Text = list1.get(position).getMessageInformation().trim();
            }
        }
        if (ObjectUtils.indexExists(list2, position)) {
            if (list2.get(position) != null) {
                list2Text = list2.get(position).getMessageInformation().trim();
            }
        }

        // Compares trimmed lengths and returns the longer text, with ties going to list1. For
        // example, "Save more" (9 characters) against "Reduce EMI load" (15) returns the second.
        // Two empty texts return "", which the callers treat as nothing to write.
        if (list1Text.trim().length() > list2Text.trim().length()) {
            return list1Text.trim();
        } else if (list2Text.trim().length() > list1Text.trim().length()) {
            return list2Text.trim();
        } else return list1Text.trim();
    }

    /**
     * Must run after ButterKnife.bind in onCreateView, because every step here uses bound views.
     * It wires the card clicks, draws the cached score once with animation, and then hooks three
     * update sources that later redraw the score and the cards.
     */
    private void initializeResources() {

        // Each of the nine clickable cards is handed, with this fragment, to
        // InstrumentationCallbacks.setOnClickListenerCalled. onClick has a case for each of these
        // view ids and ignores any other id.
        InstrumentationCallbacks.setOnClickListenerCalled(m_cvNetworth, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_cvCashFlowClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_cvPortfolioQualityClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_cvAssetAllocation, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_cvLifeInsuranceClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_cvHealthInsuranceClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_cvEmergencyFundClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_cvGoalsClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_cvTaxPlanning, this);

        // Disabled so the bar cannot be dragged; only setScore sets its position.
        m_sbScore.setEnabled(false);

        // The view model is scoped to this fragment through ViewModelProviders.of(this), and only
        // its score LiveData is used, two steps below.
        FpScoreViewModel fpScoreViewModel = ViewModelProviders.of(this).get(FpScoreViewModel.class);

        // First draw, from the score FpHelper already holds, animated from 0; the banner text is
        // taken from the cached FpScore at the same time. Cards are not drawn here but by setData,
        // once the dashboard LiveData delivers a value.
        setScore(FpHelper.getInstance().getScore(), FpHelper.getInstance().getScore() + "/100", true); // preliminary update

        // The delivered payload is ignored, because setData always rereads the dashboard object
        // from FpHelper. Observing with getViewLifecycleOwner removes this observer when the
        // fragment's view is destroyed.
        FpDataObserver.getInstance().getDashboardLiveData().observe(getViewLifecycleOwner(), getDashboardDataResponse -> setData());
        // Redraws the bar without animation from the view model's score string, parsed as a float
        // and cast to int, so "72.6" moves the bar to 72. The banner text still comes from
        // FpHelper's FpScore, not from this value.
        fpScoreViewModel.getScore().observe(getViewLifecycleOwner(), fpScore -> setScore((int) ObjectUtils.getFloatFromString(fpScore.getUserScore()), AppUiHelper.appendIntAndString(new StringBuilder(), (int) ObjectUtils.getFloatFromString(fpScore.getUserScore()), "/100"), false)); // updated to the latest score

        // Refresh listener registered with FpHelper under TAG. Only refresh type 1 is handled: it
        // redraws the score without animation and then all the cards. Other types do nothing here.
        FpHelper.getInstance().addRefreshDataListener(TAG, refreshType -> {

            if (refreshType == 1) {
                setScore(FpHelper.getInstance().getScore(), FpHelper.getInstance().getScore() + "/100", false);
                setData();
            }
        });
    }

    /**
     * Redraws every card from FpHelper's cached dashboard object; a null object leaves the screen
     * untouched. Each card block runs only when its summary is non-null, and most fields are
     * written only when present, so a field missing from a newer object keeps its older text. Each
     * pair (cash flow with portfolio quality, life with health insurance, emergency fund with
     * goals) runs the shared longest-text step from both of its blocks, so the heights match
     * whichever card is drawn second.
     */
    private void setData() {

        // Read from FpHelper on every call, so the LiveData, the refresh listener and a return
        // from the carousel all draw the same cached object.
        AssessmentDashboardObject assessmentDashboardObject = FpHelper.getInstance().getAssessmentDashboardResponse();

        if (assessmentDashboardObject != null) {

            // A zero score skips the banner step completely, leaving the background, the confetti
            // and both groups as they were.
            if (FpHelper.getInstance().getScore() != defaultZero) {
                // Dividing by 100 and multiplying back gives the score as a float: 45 becomes 0.45
                // and then about 45. The bands below compare that value against 33, 66 and 100.
                float score = ((float) FpHelper.getInstance().getScore() / 100);
                score = score * 100f;

                // Loads the white confetti and hides the overlay before a band is chosen, so a
                // lower score drawn after a higher one does not leave confetti showing.
                m_imgConfettiBackground.setBackgroundDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_assessment_summary_dashboard_white_confetti));

                m_imgConfettiBackground.setVisibility(View.GONE);

                // Example: a score of 20 takes this first band, so the overlay hidden just above
                // stays hidden, and the normal group replaces any perfect group left from an
                // earlier draw.
                if (score < 33f) {
                    m_imgBannerBackground.setBackgroundDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_assessment_summary_dashboard_normal_background));
                    m_groupNormalScore.setVisibility(View.VISIBLE);
                    m_groupPerfectScore.setVisibility(View.GONE);


                } else if (score >= 33f && score < 66f) {
                    m_imgBannerBackground.setBackgroundDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_assessment_summary_dashboard_normal_background));
                    m_groupNormalScore.setVisibility(View.VISIBLE);
                    m_groupPerfectScore.setVisibility(View.GONE);

                    m_imgConfettiBackground.setVisibility(View.VISIBLE);
                    m_imgConfettiBackground.setBackgroundDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_assessment_summary_dashboard_white_confetti));

                } else if (score >= 66f && score < 100f) {
                    m_imgBannerBackground.setBackgroundDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_assessment_summary_dashboard_normal_background));
                    m_groupNormalScore.setVisibility(View.VISIBLE);
                    m_groupPerfectScore.setVisibility(View.GONE);

                    m_imgConfettiBackground.setVisibility(View.VISIBLE);
                    m_imgConfettiBackground.setBackgroundDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_assessment_summary_dashboard_colored_confetti));

                } else if (score == 100f) {
                    // At exactly 100 the overlay shows the white confetti loaded before the bands,
                    // because this branch sets no confetti drawable of its own.
                    m_imgConfettiBackground.setVisibility(View.VISIBLE);
                    m_imgBannerBackground.setBackgroundDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_assessment_summary_dashboard_perfect_background));
                    m_groupNormalScore.setVisibility(View.GONE);
                    m_groupPerfectScore.setVisibility(View.VISIBLE);
                }
            }

            // -----------Net worth data ---------

            //setting Net Worth Values
            if (assessmentDashboardObject.getFpNetWorthSummary() != null) {

                //Setting Net Worth
                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpNetWorthSummary().getNetWorth())) {
                    // The net worth string is parsed to a double. Zero shows "<symbol> 0"; a
                    // negative value gets "- " before the symbol and its number formatted by
                    // getFormattedAmount; a positive value shows the symbol, a space and the
                    // formatted amount.
                    double netWorth = ObjectUtils.getDoubleFromString(assessmentDashboardObject.getFpNetWorthSummary().getNetWorth());
                    if (netWorth == defaultZero) {
                        m_txtYourNetWorthValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " 0");
                    } else if (netWorth < defaultZero) {
                        m_txtYourNetWorthValue.setText(AppUiHelper.newStringBuilderWith("- ").append(AppContext.getInstance().getString(R.string.Rs_symbol)).append(" ").append(ApplicationUtils.getFormattedAmount(String.valueOf(netWorth))).toString());
                    } else {
                        m_txtYourNetWorthValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(String.valueOf(netWorth)));
                    }
                }

                //Setting Loans
                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpNetWorthSummary().getLoans())) {
                    // Loans and assets use a two-way rule: zero shows "<symbol> 0", and anything
                    // else, including a negative value, shows the symbol and the formatted amount
                    // with no "- " prefix.
                    double loans = ObjectUtils.getDoubleFromString(assessmentDashboardObject.getFpNetWorthSummary().getLoans());
                    if (loans != defaultZero) {
                        m_txtLoansValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(String.valueOf(loans)));
                    } else {
                        m_txtLoansValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " 0");
                    }
                }

                //Setting Assets
                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpNetWorthSummary().getInvestmentAssets())) {
                    double assets = ObjectUtils.getDoubleFromString(assessmentDashboardObject.getFpNetWorthSummary().getInvestmentAssets());

                    if (assets != defaultZero) {
                        m_txtAssetValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(String.valueOf(assets)));
                    } else {
                        m_txtAssetValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " 0");
                    }
                }

                // Same insight-flag rule as the other cards; an empty flag leaves the logo's
                // visibility as it was after the last draw.
                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpNetWorthSummary().getAssessmentInsightFlag())) {
                    if (assessmentDashboardObject.getFpNetWorthSummary().getAssessmentInsightFlag().equalsIgnoreCase("N")) {
                        m_imgNetWorthInsights.setVisibility(View.GONE);
                    } else {
                        m_imgNetWorthInsights.setVisibility(View.VISIBLE);
                    }
                }
            }
            // -----------Net worth data ---------ends------

            // ----------- Cash flow data ---------

            if (assessmentDashboardObject.getFpCashFlowSummary() != null) {

                int maxListSize = 0;
                // Both cards of a row use the larger of their two message counts, so they ask for
                // the same number of slots. Example: 3 cash flow and 2 portfolio messages give 3
                // for both cards. A missing list counts as 0; if both are null or empty, the count
                // stays 0 and becomes 1 below.
                maxListSize = Math.max(assessmentDashboardObject.getFpCashFlowSummary() != null && assessmentDashboardObject.getFpCashFlowSummary().getCfSummaryInformation() != null ? assessmentDashboardObject.getFpCashFlowSummary().getCfSummaryInformation().size() : 0,
                        assessmentDashboardObject.getFpPortfolioQualitySummary() != null && assessmentDashboardObject.getFpPortfolioQualitySummary().getPqSummaryInformation() != null ? assessmentDashboardObject.getFpPortfolioQualitySummary().getPqSummaryInformation().size() : 0);
                if (maxListSize == 0) {
                    maxListSize = 1;
                }

                // Emi ratio
                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpCashFlowSummary().getEmiRatio())) {
                    m_txtEmiRatioValue.setText(assessmentDashboardObject.getFpCashFlowSummary().getEmiRatio() + " %");
                }

                // Savings ratio
                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpCashFlowSummary().getSavingsRatio())) {
                    m_txtSavingsRatioValue.setText(assessmentDashboardObject.getFpCashFlowSummary().getSavingsRatio() + " %");
                }

                // Score and total points
                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpCashFlowSummary().getScore()) && !TextUtils.isEmpty(assessmentDashboardObject.getFpCashFlowSummary().getScoreTotal())) {
                    m_txtCashFlowScore.setText(assessmentDashboardObject.getFpCashFlowSummary().getScore());

                    m_txtCashFlowScorePoints.setText(AppUiHelper.newStringBuilderWith("/").append(assessmentDashboardObject.getFpCashFlowSummary().getScoreTotal()).append(" points").toString());

                    ApplicationUtils.setScoreCircleColor(m_txtCashFlowScore, assessmentDashboardObject.getFpCashFlowSummary().getScore(), assessmentDashboardObject.getFpCashFlowSummary().getScoreTotal());
                }

                // Called with the slot count shared by the cash flow and portfolio quality cards,
                // so a card with fewer messages can still be asked to fill as many slots as its
                // partner. The four _visible text views go next to their containers, and the four
                // plain views come last.
                ApplicationUtils.setRecommendationMessage(assessmentDashboardObject.getFpCashFlowSummary().getCfSummaryInformation(),
                        maxListSize,
                        m_txtCashFlowMessage1Visible, m_viewCashFlowMessage1,
                        m_txtCashFlowMessage2Visible, m_viewCashFlowMessage2,
                        m_txtCashFlowMessage3Visible, m_viewCashFlowMessage3,
                        m_txtCashFlowMessage4Visible, m_viewCashFlowMessage4,
                        m_txtCashFlowMessage1, m_txtCashFlowMessage2,
                        m_txtCashFlowMessage3, m_txtCashFlowMessage4);

                // Runs after setRecommendationMessage, so wherever a longest text exists, it
                // replaces whatever that call put in the plain views. It does nothing unless both
                // cards have non-empty lists. The portfolio quality block calls it again with the
                // same arguments, and the repeat gives the same result.
                setLongestTextToTextViewToAdjustHeightCfPq(assessmentDashboardObject.getFpCashFlowSummary(), assessmentDashboardObject.getFpPortfolioQualitySummary());

                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpCashFlowSummary().getAssessmentInsightFlag())) {
                    if (assessmentDashboardObject.getFpCashFlowSummary().getAssessmentInsightFlag().equalsIgnoreCase("N")) {
                        m_imgCashFlowInsights.setVisibility(View.GONE);
                    } else {
                        m_imgCashFlowInsights.setVisibility(View.VISIBLE);
                    }
                }
            }

            // ----------- Cash flow data ---------ends

            // ----------- Portfolio Quality data ---------

            if (assessmentDashboardObject.getFpPortfolioQualitySummary() != null) {

                // Recomputed from both lists exactly as in the cash flow block, so the portfolio
                // quality card gets the same count even when it is drawn alone. With 2 cash flow
                // and 4 portfolio messages, both cards get 4.
                int maxListSize = 0;
                maxListSize = Math.max(assessmentDashboardObject.getFpCashFlowSummary() != null && assessmentDashboardObject.getFpCashFlowSummary().getCfSummaryInformation() != null ? assessmentDashboardObject.getFpCashFlowSummary().getCfSummaryInformation().size() : 0,
                        assessmentDashboardObject.getFpPortfolioQualitySummary() != null && assessmentDashboardObject.getFpPortfolioQualitySummary().getPqSummaryInformation() != null ? assessmentDashboardObject.getFpPortfolioQualitySummary().getPqSummaryInformation().size() : 0);
                if (maxListSize == 0) {
                    maxListSize = 1;
                }

                // Default state for the rating: images hidden and the not-available title shown.
                // It is kept when the rating or its total is empty.
                m_groupScore.setVisibility(View.GONE);
                m_txtNotAvailableTitle.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpPortfolioQualitySummary().getPortfolioQuality()) && !TextUtils.isEmpty(assessmentDashboardObject.getFpPortfolioQualitySummary().getPortfolioQualityTotal())) {

                    // Parsed after trimming. A rating such as "3.5" shows the images, while "0",
                    // or anything ObjectUtils parses as zero, keeps the not-available title.
                    float score = ObjectUtils.getFloatFromString(assessmentDashboardObject.getFpPortfolioQualitySummary().getPortfolioQuality().trim());

                    if (score != defaultZero) {
                        m_groupScore.setVisibility(View.VISIBLE);
                        m_txtNotAvailableTitle.setVisibility(View.GONE);

                        ApplicationUtils.setScoreImage(score, null, m_imgScore1, m_imgScore2, m_imgScore3, m_imgScore4, m_imgScore5);
                    } else {
                        m_groupScore.setVisibility(View.GONE);
                        m_txtNotAvailableTitle.setVisibility(View.VISIBLE);
                    }
                }

                // Score and total points
                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpPortfolioQualitySummary().getScore()) && !TextUtils.isEmpty(assessmentDashboardObject.getFpPortfolioQualitySummary().getScoreTotal())) {

                    m_txtPortfolioQualityScore.setText(assessmentDashboardObject.getFpPortfolioQualitySummary().getScore());

                    m_txtPortfolioQualityScorePoints.setText(AppUiHelper.newStringBuilderWith("/").append(assessmentDashboardObject.getFpPortfolioQualitySummary().getScoreTotal()).append(" points").toString());
                    ApplicationUtils.setScoreCircleColor(m_txtPortfolioQualityScore, assessmentDashboardObject.getFpPortfolioQualitySummary().getScore(), assessmentDashboardObject.getFpPortfolioQualitySummary().getScoreTotal());
                }

                ApplicationUtils.setRecommendationMessage(assessmentDashboardObject.getFpPortfolioQualitySummary().getPqSummaryInformation(),
                        maxListSize,
                        m_txtPortfolioQualityMessage1Visible, m_viewPortfolioQualityMessage1,
                        m_txtPortfolioQualityMessage2Visible, m_viewPortfolioQualityMessage2,
                        m_txtPortfolioQualityMessage3Visible, m_viewPortfolioQualityMessage3,
                        m_txtPortfolioQualityMessage4Visible, m_viewPortfolioQualityMessage4,
                        m_txtPortfolioQualityMessage1, m_txtPortfolioQualityMessage2,
                        m_txtPortfolioQualityMessage3, m_txtPortfolioQualityMessage4);

                setLongestTextToTextViewToAdjustHeightCfPq(assessmentDashboardObject.getFpCashFlowSummary(), assessmentDashboardObject.getFpPortfolioQualitySummary());

                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpPortfolioQualitySummary().getAssessmentInsightFlag())) {
                    if (assessmentDashboardObject.getFpPortfolioQualitySummary().getAssessmentInsightFlag().equalsIgnoreCase("N")) {
                        m_imgPortFolioInsights.setVisibility(View.GONE);
                    } else {
                        m_imgPortFolioInsights.setVisibility(View.VISIBLE);
                    }
                }
            }
            // ----------- Portfolio Quality data --------- End

            //----------- Life Insurance data --------- Start

            if (assessmentDashboardObject.getFpLifeInsuranceSummary() != null) {

                int maxListSize = 0;
                // Life and health insurance form a pair and share the larger message count. A
                // missing list counts as 0; if both are null or empty, the count falls to 1.
                maxListSize = Math.max(assessmentDashboardObject.getFpLifeInsuranceSummary() != null && assessmentDashboardObject.getFpLifeInsuranceSummary().getLiSummaryInformation() != null ? assessmentDashboardObject.getFpLifeInsuranceSummary().getLiSummaryInformation().size() : 0,
                        assessmentDashboardObject.getFpHealthInsuranceSummary() != null && assessmentDashboardObject.getFpHealthInsuranceSummary().getHiSummaryInformation() != null ? assessmentDashboardObject.getFpHealthInsuranceSummary().getHiSummaryInformation().size() : 0);
                if (maxListSize == 0) {
                    maxListSize = 1;
                }

                // Cover amount from the life insurance summary; here an empty string writes
                // "<symbol> 0" instead of keeping the old text.
                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpLifeInsuranceSummary().getLifeCover())) {
                    double lifeCover = ObjectUtils.getDoubleFromString(assessmentDashboardObject.getFpLifeInsuranceSummary().getLifeCover());
                    if (lifeCover != defaultZero) {
                        m_txtLifeInsuranceExistingCoverValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(String.valueOf(lifeCover)));
                    } else {
                        m_txtLifeInsuranceExistingCoverValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " 0");
                    }
                } else {
                    m_txtLifeInsuranceExistingCoverValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " 0");

                }

                // Score and total points
                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpLifeInsuranceSummary().getScore()) && !TextUtils.isEmpty(assessmentDashboardObject.getFpLifeInsuranceSummary().getScoreTotal())) {
                    m_txtLifeInsuranceScore.setText(assessmentDashboardObject.getFpLifeInsuranceSummary().getScore());
                    m_txtLifeInsuranceScorePoints.setText(AppUiHelper.newStringBuilderWith("/").append(assessmentDashboardObject.getFpLifeInsuranceSummary().getScoreTotal()).append(" points").toString());
                    ApplicationUtils.setScoreCircleColor(m_txtLifeInsuranceScore, assessmentDashboardObject.getFpLifeInsuranceSummary().getScore(), assessmentDashboardObject.getFpLifeInsuranceSummary().getScoreTotal());
                }

                ApplicationUtils.setRecommendationMessage(assessmentDashboardObject.getFpLifeInsuranceSummary().getLiSummaryInformation(),
                        maxListSize,
                        m_txtLifeInsuranceMessage1Visible, m_viewLifeInsuranceMessage1,
                        m_txtLifeInsuranceMessage2Visible, m_viewLifeInsuranceMessage2,
                        m_txtLifeInsuranceMessage3Visible, m_viewLifeInsuranceMessage3,
                        m_txtLifeInsuranceMessage4Visible, m_viewLifeInsuranceMessage4,
                        m_txtLifeInsuranceMessage1, m_txtLifeInsuranceMessage2,
                        m_txtLifeInsuranceMessage3, m_txtLifeInsuranceMessage4);

                // Longest-text step for the insurance pair, called again from the health block
                // with the same arguments. It writes only when both lists are non-empty.
                setLongestTextToTextViewToAdjustHeightLiHi(assessmentDashboardObject.getFpLifeInsuranceSummary(), assessmentDashboardObject.getFpHealthInsuranceSummary());

                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpLifeInsuranceSummary().getAssessmentInsightFlag())) {
                    if (assessmentDashboardObject.getFpLifeInsuranceSummary().getAssessmentInsightFlag().equalsIgnoreCase("N")) {
                        m_imgLifeInsuranceInsights.setVisibility(View.GONE);
                    } else {
                        m_imgLifeInsuranceInsights.setVisibility(View.VISIBLE);
                    }
                }
            }
            // ----------- Life Insurance data --------- End

            // ----------- Health Insurance data --------- Start
            if (assessmentDashboardObject.getFpHealthInsuranceSummary() != null) {

                int maxListSize = 0;
                // Same pair count as in the life block: with 1 life and 3 health messages, both
                // cards ask for 3 slots, and with both lists empty or null they ask for 1.
                maxListSize = Math.max(assessmentDashboardObject.getFpLifeInsuranceSummary() != null && assessmentDashboardObject.getFpLifeInsuranceSummary().getLiSummaryInformation() != null ? assessmentDashboardObject.getFpLifeInsuranceSummary().getLiSummaryInformation().size() : 0,
                        assessmentDashboardObject.getFpHealthInsuranceSummary() != null && assessmentDashboardObject.getFpHealthInsuranceSummary().getHiSummaryInformation() != null ? assessmentDashboardObject.getFpHealthInsuranceSummary().getHiSummaryInformation().size() : 0);
                if (maxListSize == 0) {
                    maxListSize = 1;
                }

                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpHealthInsuranceSummary().getHealthCover())) {
                    double healthCover = ObjectUtils.getDoubleFromString(assessmentDashboardObject.getFpHealthInsuranceSummary().getHealthCover());
                    if (healthCover != defaultZero) {
                        m_txtHealthInsuranceExistingCoverValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(String.valueOf(healthCover)));
                    } else {
                        m_txtHealthInsuranceExistingCoverValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " 0");
                    }
                } else {
                    m_txtHealthInsuranceExistingCoverValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " 0");
                }

                // Score and total points
                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpHealthInsuranceSummary().getScore()) && !TextUtils.isEmpty(assessmentDashboardObject.getFpHealthInsuranceSummary().getScoreTotal())) {
                    m_txtHealthInsuranceScore.setText(assessmentDashboardObject.getFpHealthInsuranceSummary().getScore());
                    m_txtHealthInsuranceScorePoints.setText(AppUiHelper.newStringBuilderWith("/").append(assessmentDashboardObject.getFpHealthInsuranceSummary().getScoreTotal()).append(" points").toString());
                    ApplicationUtils.setScoreCircleColor(m_txtHealthInsuranceScore, assessmentDashboardObject.getFpHealthInsuranceSummary().getScore(), assessmentDashboardObject.getFpHealthInsuranceSummary().getScoreTotal());
                }

                ApplicationUtils.setRecommendationMessage(assessmentDashboardObject.getFpHealthInsuranceSummary().getHiSummaryInformation(),
                        maxListSize,
                        m_txtHealthInsuranceMessage1Visible, m_viewHealthInsuranceMessage1,
                        m_txtHealthInsuranceMessage2Visible, m_viewHealthInsuranceMessage2,
                        m_txtHealthInsuranceMessage3Visible, m_viewHealthInsuranceMessage3,
                        m_txtHealthInsuranceMessage4Visible, m_viewHealthInsuranceMessage4,
                        m_txtHealthInsuranceMessage1, m_txtHealthInsuranceMessage2,
                        m_txtHealthInsuranceMessage3, m_txtHealthInsuranceMessage4);

                setLongestTextToTextViewToAdjustHeightLiHi(assessmentDashboardObject.getFpLifeInsuranceSummary(), assessmentDashboardObject.getFpHealthInsuranceSummary());

                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpHealthInsuranceSummary().getAssessmentInsightFlag())) {
                    if (assessmentDashboardObject.getFpHealthInsuranceSummary().getAssessmentInsightFlag().equalsIgnoreCase("N")) {
                        m_imgHealthInsuranceInsights.setVisibility(View.GONE);
                    } else {
                        m_imgHealthInsuranceInsights.setVisibility(View.VISIBLE);
                    }
                }
            }
            // ----------- Health Insurance data --------- End

            // ----------- Tax Planning data ---------
            if (assessmentDashboardObject.getFpTaxPlanningSummary() != null) {
                int maxListSize = 0;
                // Tax planning has no partner card, so its count is its own list size, or 1 when
                // the list is null or empty.
                if (assessmentDashboardObject.getFpTaxPlanningSummary() != null && assessmentDashboardObject.getFpTaxPlanningSummary().getTpSummaryInformation() != null && assessmentDashboardObject.getFpTaxPlanningSummary().getTpSummaryInformation().size() > 0) {
                    maxListSize = assessmentDashboardObject.getFpTaxPlanningSummary().getTpSummaryInformation().size();
                }
                if (maxListSize == 0) {
                    maxListSize = 1;
                }

                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpTaxPlanningSummary().getInvestedIn80C())) {
                    double investedIn80C = ObjectUtils.getDoubleFromString(assessmentDashboardObject.getFpTaxPlanningSummary().getInvestedIn80C());
                    if (investedIn80C != defaultZero) {
                        m_txt80CValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(String.valueOf(investedIn80C)));
                    } else {
                        m_txt80CValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " 0");
                    }
                } else {
                    m_txt80CValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " 0");
                }

                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpTaxPlanningSummary().getInvestedIn80CCD())) {
                    double investedIn80CCD = ObjectUtils.getDoubleFromString(assessmentDashboardObject.getFpTaxPlanningSummary().getInvestedIn80CCD());
                    if (investedIn80CCD != defaultZero) {
                        m_txt80CcdValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(String.valueOf(investedIn80CCD)));
                    } else {
                        m_txt80CcdValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " 0");
                    }
                } else {
                    m_txt80CcdValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " 0");
                }

                // Score and total points
                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpTaxPlanningSummary().getScore()) && !TextUtils.isEmpty(assessmentDashboardObject.getFpTaxPlanningSummary().getScoreTotal())) {
                    m_taxPlanningScore.setText(assessmentDashboardObject.getFpTaxPlanningSummary().getScore());
                    m_taxPlanningScorePoints.setText(AppUiHelper.newStringBuilderWith("/").append(assessmentDashboardObject.getFpTaxPlanningSummary().getScoreTotal()).append(" points").toString());

                    ApplicationUtils.setScoreCircleColor(m_taxPlanningScore, assessmentDashboardObject.getFpTaxPlanningSummary().getScore(), assessmentDashboardObject.getFpTaxPlanningSummary().getScoreTotal());
                }

                // Shorter overload taking one text view per slot, with no _visible twins, and no
                // height matching follows it.
                ApplicationUtils.setRecommendationMessage(assessmentDashboardObject.getFpTaxPlanningSummary().getTpSummaryInformation(),
                        maxListSize,
                        m_txtTaxPlanningMessage1, m_viewTaxPlanningMessage1,
                        m_txtTaxPlanningMessage2, m_viewTaxPlanningMessage2,
                        m_txtTaxPlanningMessage3, m_viewTaxPlanningMessage3,
                        m_txtTaxPlanningMessage4, m_viewTaxPlanningMessage4);

                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpTaxPlanningSummary().getAssessmentInsightFlag())) {
                    if (assessmentDashboardObject.getFpTaxPlanningSummary().getAssessmentInsightFlag().equalsIgnoreCase("N")) {
                        m_imgTaxPlanningInsights.setVisibility(View.GONE);
                    } else {
                        m_imgTaxPlanningInsights.setVisibility(View.VISIBLE);
                    }
                }
            }

            // ----------- Tax Planning data --------- End

            //----------- Asset Allocation data --------- Start
            if (assessmentDashboardObject.getFpAssetAllocationSummary() != null) {
                int maxListSize = 0;
                // Like tax planning, asset allocation uses its own list size, or 1 when the list
                // is null or empty.
                if (assessmentDashboardObject.getFpAssetAllocationSummary() != null && assessmentDashboardObject.getFpAssetAllocationSummary().getAaSummaryInformation() != null && assessmentDashboardObject.getFpAssetAllocationSummary().getAaSummaryInformation().size() > 0) {
                    maxListSize = assessmentDashboardObject.getFpAssetAllocationSummary().getAaSummaryInformation().size();
                }
                if (maxListSize == 0) {
                    maxListSize = 1;
                }

                // Score and total points
                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpAssetAllocationSummary().getScore()) && !TextUtils.isEmpty(assessmentDashboardObject.getFpAssetAllocationSummary().getScoreTotal())) {
                    m_txt_asset_allocation_score.setText(assessmentDashboardObject.getFpAssetAllocationSummary().getScore());
                    m_txt_asset_allocation_score_points.setText(AppUiHelper.newStringBuilderWith("/").append(assessmentDashboardObject.getFpAssetAllocationSummary().getScoreTotal()).append(" points").toString());
                    ApplicationUtils.setScoreCircleColor(m_txt_asset_allocation_score, assessmentDashboardObject.getFpAssetAllocationSummary().getScore(), assessmentDashboardObject.getFpAssetAllocationSummary().getScoreTotal());
                }

                // Current Equity Debt Allocation
                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpAssetAllocationSummary().getCurrentEquityAllocation()) && !TextUtils.isEmpty(assessmentDashboardObject.getFpAssetAllocationSummary().getCurrentDebtAllocation())) {
                    // Both allocations are parsed as floats and cast to int, which truncates, so
                    // "59.8" becomes 59. The ints only choose between the two branches; the text
                    // written below uses the raw strings.
                    int currentEquity = ((int) ObjectUtils.getFloatFromString(assessmentDashboardObject.getFpAssetAllocationSummary().getCurrentEquityAllocation()));
                    int currentDebt = ((int) ObjectUtils.getFloatFromString(assessmentDashboardObject.getFpAssetAllocationSummary().getCurrentDebtAllocation()));

                    // Both zero hides the ratio group and shows the not-provided title. One
                    // non-zero side, such as "100" and "0", still shows "100 : 0".
                    if (currentEquity == 0 && currentDebt == 0) {
                        m_groupEqDebtRatio.setVisibility(View.GONE);
                        m_txt_investment_not_provided_title.setVisibility(View.VISIBLE);

                    } else {
                        // The raw strings are joined, so "60.5" and "39.5" show as "60.5 : 39.5"
                        // even though the int check truncated them.
                        m_txt_current_eq_debt_ratio_value.setText(assessmentDashboardObject.getFpAssetAllocationSummary().getCurrentEquityAllocation() + " : " + assessmentDashboardObject.getFpAssetAllocationSummary().getCurrentDebtAllocation());
                        m_groupEqDebtRatio.setVisibility(View.VISIBLE);
                        m_txt_investment_not_provided_title.setVisibility(View.GONE);
                    }
                } else {
                    m_groupEqDebtRatio.setVisibility(View.GONE);
                    m_txt_investment_not_provided_title.setVisibility(View.VISIBLE);
                }

                ApplicationUtils.setRecommendationMessage(assessmentDashboardObject.getFpAssetAllocationSummary().getAaSummaryInformation(),
                        maxListSize,
                        m_txtAssetAllocationMessage1, m_viewAssetAllocationMessage1,
                        m_txtAssetAllocationMessage2, m_viewAssetAllocationMessage2,
                        m_txtAssetAllocationMessage3, m_viewAssetAllocationMessage3,
                        m_txtAssetAllocationMessage4, m_viewAssetAllocationMessage4);

                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpAssetAllocationSummary().getAssessmentInsightFlag())) {
                    if (assessmentDashboardObject.getFpAssetAllocationSummary().getAssessmentInsightFlag().equalsIgnoreCase("N")) {
                        m_imgAssetAllocationInsights.setVisibility(View.GONE);
                    } else {
                        m_imgAssetAllocationInsights.setVisibility(View.VISIBLE);
                    }
                }
            }
            // ----------- Asset Allocation data --------- End

            // ----------- Emergency Fund data ---------

            if (assessmentDashboardObject.getFpEmergencyFundSummary() != null) {

                int maxListSize = 0;
                // Unlike the other pairs, the larger count is taken only when both the emergency
                // fund and the goals lists are non-empty; if either is null or empty, the count is
                // 1. For example, 3 emergency fund messages and no goals messages give 1, while 3
                // and 2 give 3.
                if (assessmentDashboardObject.getFpEmergencyFundSummary() != null && assessmentDashboardObject.getFpEmergencyFundSummary().getEfSummaryInformation() != null && assessmentDashboardObject.getFpEmergencyFundSummary().getEfSummaryInformation().size() > 0 && assessmentDashboardObject.getFpGoalPlanningSummary() != null && assessmentDashboardObject.getFpGoalPlanningSummary().getGaSummaryInformation() != null && assessmentDashboardObject.getFpGoalPlanningSummary().getGaSummaryInformation().size() > 0) {
                    maxListSize = Math.max(assessmentDashboardObject.getFpEmergencyFundSummary().getEfSummaryInformation().size(), assessmentDashboardObject.getFpGoalPlanningSummary().getGaSummaryInformation().size());
                }
                if (maxListSize == 0) {
                    maxListSize = 1;
                }

                // Emergency savings
                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpEmergencyFundSummary().getEmergencyFundSavings())) {
                    double emergencyFundSavings = ObjectUtils.getDoubleFromString(assessmentDashboardObject.getFpEmergencyFundSummary().getEmergencyFundSavings());
                    if (emergencyFundSavings != defaultZero) {
                        m_txtEmergencyFundSavingsValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(String.valueOf(emergencyFundSavings)));
                    } else {
                        m_txtEmergencyFundSavingsValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " 0");
                    }
                } else {
                    m_txtEmergencyFundSavingsValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " 0");
                }

                // Score and total points
                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpEmergencyFundSummary().getScore()) && !TextUtils.isEmpty(assessmentDashboardObject.getFpEmergencyFundSummary().getScoreTotal())) {
                    m_txtEmergencyFundScore.setText(assessmentDashboardObject.getFpEmergencyFundSummary().getScore());
                    m_txtEmergencyFundScorePoints.setText(AppUiHelper.newStringBuilderWith("/").append(assessmentDashboardObject.getFpEmergencyFundSummary().getScoreTotal()).append(" points").toString());

                    ApplicationUtils.setScoreCircleColor(m_txtEmergencyFundScore, assessmentDashboardObject.getFpEmergencyFundSummary().getScore(), assessmentDashboardObject.getFpEmergencyFundSummary().getScoreTotal());
                }

                ApplicationUtils.setRecommendationMessage(assessmentDashboardObject.getFpEmergencyFundSummary().getEfSummaryInformation(),
                        maxListSize,
                        m_txtEmergencyFundMessage1Visible, m_viewEmergencyFundMessage1,
                        m_txtEmergencyFundMessage2Visible, m_viewEmergencyFundMessage2,
                        m_txtEmergencyFundMessage3Visible, m_viewEmergencyFundMessage3,
                        m_txtEmergencyFundMessage4Visible, m_viewEmergencyFundMessage4,
                        m_txtEmergencyFundMessage1, m_txtEmergencyFundMessage2,
                        m_txtEmergencyFundMessage3, m_txtEmergencyFundMessage4);

                // Longest-text step for emergency fund and goals, repeated from the goals block;
                // like the others, it writes nothing unless both lists are non-empty.
                setLongestTextToTextViewToAdjustHeightEfGa(assessmentDashboardObject.getFpEmergencyFundSummary(), assessmentDashboardObject.getFpGoalPlanningSummary());

                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpEmergencyFundSummary().getAssessmentInsightFlag())) {
                    if (assessmentDashboardObject.getFpEmergencyFundSummary().getAssessmentInsightFlag().equalsIgnoreCase("N")) {
                        m_imgEmergencyFundInsights.setVisibility(View.GONE);
                    } else {
                        m_imgEmergencyFundInsights.setVisibility(View.VISIBLE);
                    }
                }
            }
            // ----------- Emergency Fund data --------- End

            // ----------- Goals data ---------

            if (assessmentDashboardObject.getFpGoalPlanningSummary() != null) {

                int maxListSize = 0;
                // Same both-non-empty rule as in the emergency fund block, so the two cards always
                // agree on the count.
                if (assessmentDashboardObject.getFpEmergencyFundSummary() != null && assessmentDashboardObject.getFpEmergencyFundSummary().getEfSummaryInformation() != null && assessmentDashboardObject.getFpEmergencyFundSummary().getEfSummaryInformation().size() > 0 && assessmentDashboardObject.getFpGoalPlanningSummary() != null && assessmentDashboardObject.getFpGoalPlanningSummary().getGaSummaryInformation() != null && assessmentDashboardObject.getFpGoalPlanningSummary().getGaSummaryInformation().size() > 0) {
                    maxListSize = Math.max(assessmentDashboardObject.getFpEmergencyFundSummary().getEfSummaryInformation().size(), assessmentDashboardObject.getFpGoalPlanningSummary().getGaSummaryInformation().size());
                }
                if (maxListSize == 0) {
                    maxListSize = 1;
                }

                /*
                 * Essential Goals Created
                 * */
                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpGoalPlanningSummary().getEssentialGoalsCreated())) {
                    m_txtGoalsCreatedValue.setText(assessmentDashboardObject.getFpGoalPlanningSummary().getEssentialGoalsCreated());
                }
                // The title reads "of " plus the trimmed total plus " created", so a total of " 5
                // " gives "of 5 created".
                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpGoalPlanningSummary().getTotalEssentialGoals())) {
                    m_txtGoalsCreatedTitle.setText(AppUiHelper.newStringBuilderWith("of ").append(assessmentDashboardObject.getFpGoalPlanningSummary().getTotalEssentialGoals().trim()).append(" created").toString());
                }

                // Score and total points
                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpGoalPlanningSummary().getScore()) && !TextUtils.isEmpty(assessmentDashboardObject.getFpGoalPlanningSummary().getScoreTotal())) {
                    m_txtGoalsScore.setText(assessmentDashboardObject.getFpGoalPlanningSummary().getScore());
                    m_txtGoalsScorePoints.setText(AppUiHelper.newStringBuilderWith("/").append(assessmentDashboardObject.getFpGoalPlanningSummary().getScoreTotal()).append(" points").toString());
                    ApplicationUtils.setScoreCircleColor(m_txtGoalsScore, assessmentDashboardObject.getFpGoalPlanningSummary().getScore(), assessmentDashboardObject.getFpGoalPlanningSummary().getScoreTotal());
                }

                ApplicationUtils.setRecommendationMessage(assessmentDashboardObject.getFpGoalPlanningSummary().getGaSummaryInformation(),
                        maxListSize,
                        m_txtGoalsMessage1Visible, m_viewGoalsMessage1,
                        m_txtGoalsMessage2Visible, m_viewGoalsMessage2,
                        m_txtGoalsMessage3Visible, m_viewGoalsMessage3,
                        m_txtGoalsMessage4Visible, m_viewGoalsMessage4,
                        m_txtGoalsMessage1, m_txtGoalsMessage2,
                        m_txtGoalsMessage3, m_txtGoalsMessage4);

                setLongestTextToTextViewToAdjustHeightEfGa(assessmentDashboardObject.getFpEmergencyFundSummary(), assessmentDashboardObject.getFpGoalPlanningSummary());

                if (!TextUtils.isEmpty(assessmentDashboardObject.getFpGoalPlanningSummary().getAssessmentInsightFlag())) {
                    if (assessmentDashboardObject.getFpGoalPlanningSummary().getAssessmentInsightFlag().equalsIgnoreCase("N")) {
                        m_imgGoalsInsights.setVisibility(View.GONE);
                    } else {
                        m_imgGoalsInsights.setVisibility(View.VISIBLE);
                    }
                }

                // Posts the cached dashboard object to FpDataObserver's assessment dashboard
                // LiveData. It sits inside the goals block, so nothing is posted when the goal
                // planning summary is null. postValue can be called from any thread and delivers
                // later on the main thread.
                FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(FpHelper.getInstance().getAssessmentDashboardResponse());
            }
            // ----------- Goals data --------- End
        }
    }

    /**
     * Retrieves and sets the longest message in both cashFlow and PortFolioQuality so that their size in the card remains same.
     */
    private void setLongestTextToTextViewToAdjustHeightCfPq(CashFlowCard mCashFlowCard, PortfolioQualityCard mPortfolioQualityCard) {
        // Guard: both cards need a non-null, non-empty list. If either is missing, the plain views
        // keep whatever they held.
        if ((mCashFlowCard != null && mCashFlowCard.getCfSummaryInformation() != null && mCashFlowCard.getCfSummaryInformation().size() > 0)
                && (mPortfolioQualityCard != null && mPortfolioQualityCard.getPqSummaryInformation() != null && mPortfolioQualityCard.getPqSummaryInformation().size() > 0)) {
            // One longest text for each of the four slots. Positions past the end of a list
            // contribute "", so with 4 cash flow and 2 portfolio messages, slots 3 and 4 take the
            // cash flow texts.
            String message1 = getLargestTextFromList(mCashFlowCard.getCfSummaryInformation(), mPortfolioQualityCard.getPqSummaryInformation(), 0);
            String message2 = getLargestTextFromList(mCashFlowCard.getCfSummaryInformation(), mPortfolioQualityCard.getPqSummaryInformation(), 1);
            String message3 = getLargestTextFromList(mCashFlowCard.getCfSummaryInformation(), mPortfolioQualityCard.getPqSummaryInformation(), 2);
            String message4 = getLargestTextFromList(mCashFlowCard.getCfSummaryInformation(), mPortfolioQualityCard.getPqSummaryInformation(), 3);

            // An empty result skips the slot, leaving both of its plain views unchanged.
            if (!TextUtils.isEmpty(message1)) {
                m_txtCashFlowMessage1.setText(message1);
                m_txtPortfolioQualityMessage1.setText(message1);

                // INVISIBLE, unlike GONE, keeps the space the longer text measures to, which sets
                // both cards' heights while the text itself stays hidden.
                m_txtCashFlowMessage1.setVisibility(View.INVISIBLE);
                m_txtPortfolioQualityMessage1.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(message2)) {
                m_txtCashFlowMessage2.setText(message2);
                m_txtPortfolioQualityMessage2.setText(message2);

                m_txtCashFlowMessage2.setVisibility(View.INVISIBLE);
                m_txtPortfolioQualityMessage2.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(message3)) {
                m_txtCashFlowMessage3.setText(message3);
                m_txtPortfolioQualityMessage3.setText(message3);

                m_txtCashFlowMessage3.setVisibility(View.INVISIBLE);
                m_txtPortfolioQualityMessage3.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(message4)) {
                m_txtCashFlowMessage4.setText(message4);
                m_txtPortfolioQualityMessage4.setText(message4);

                m_txtCashFlowMessage4.setVisibility(View.INVISIBLE);
                m_txtPortfolioQualityMessage4.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Retrieves and sets the longest message in both EmergencyFund and GoalPlanning so that their size in the card remains same.
     */
    private void setLongestTextToTextViewToAdjustHeightEfGa(EmergencyFundCard mEmergencyFundCard, GoalPlanningCard mGoalPlanningCard) {
        // Same steps as the cash flow and portfolio quality version, applied to the emergency fund
        // and goals plain views.
        if ((mEmergencyFundCard != null && mEmergencyFundCard.getEfSummaryInformation() != null && mEmergencyFundCard.getEfSummaryInformation().size() > 0)
                && (mGoalPlanningCard != null && mGoalPlanningCard.getGaSummaryInformation() != null && mGoalPlanningCard.getGaSummaryInformation().size() > 0)) {
            String message1 = getLargestTextFromList(mEmergencyFundCard.getEfSummaryInformation(), mGoalPlanningCard.getGaSummaryInformation(), 0);
            String message2 = getLargestTextFromList(mEmergencyFundCard.getEfSummaryInformation(), mGoalPlanningCard.getGaSummaryInformation(), 1);
            String message3 = getLargestTextFromList(mEmergencyFundCard.getEfSummaryInformation(), mGoalPlanningCard.getGaSummaryInformation(), 2);
            String message4 = getLargestTextFromList(mEmergencyFundCard.getEfSummaryInformation(), mGoalPlanningCard.getGaSummaryInformation(), 3);

            if (!TextUtils.isEmpty(message1)) {
                m_txtEmergencyFundMessage1.setText(message1);
                m_txtGoalsMessage1.setText(message1);

                m_txtEmergencyFundMessage1.setVisibility(View.INVISIBLE);
                m_txtGoalsMessage1.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(message2)) {
                m_txtEmergencyFundMessage2.setText(message2);
                m_txtGoalsMessage2.setText(message2);

                m_txtEmergencyFundMessage2.setVisibility(View.INVISIBLE);
                m_txtGoalsMessage2.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(message3)) {
                m_txtEmergencyFundMessage3.setText(message3);
                m_txtGoalsMessage3.setText(message3);

                m_txtEmergencyFundMessage3.setVisibility(View.INVISIBLE);
                m_txtGoalsMessage3.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(message4)) {
                m_txtEmergencyFundMessage4.setText(message4);
                m_txtGoalsMessage4.setText(message4);

                m_txtEmergencyFundMessage4.setVisibility(View.INVISIBLE);
                m_txtGoalsMessage4.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Retrieves and sets the longest message in both LifeInsurance and HealthInsurance so that their size in the card remains same.
     */
    private void setLongestTextToTextViewToAdjustHeightLiHi(LifeInsuranceCard mLifeInsuranceCard, HealthInsuranceCard mHealthInsuranceCard) {
        // Same steps for the life and health insurance plain views; only slots with a non-empty
        // longest text are written and made INVISIBLE.
        if ((mLifeInsuranceCard != null && mLifeInsuranceCard.getLiSummaryInformation() != null && mLifeInsuranceCard.getLiSummaryInformation().size() > 0)
                && (mHealthInsuranceCard != null && mHealthInsuranceCard.getHiSummaryInformation() != null && mHealthInsuranceCard.getHiSummaryInformation().size() > 0)) {
            String message1 = getLargestTextFromList(mLifeInsuranceCard.getLiSummaryInformation(), mHealthInsuranceCard.getHiSummaryInformation(), 0);
            String message2 = getLargestTextFromList(mLifeInsuranceCard.getLiSummaryInformation(), mHealthInsuranceCard.getHiSummaryInformation(), 1);
            String message3 = getLargestTextFromList(mLifeInsuranceCard.getLiSummaryInformation(), mHealthInsuranceCard.getHiSummaryInformation(), 2);
            String message4 = getLargestTextFromList(mLifeInsuranceCard.getLiSummaryInformation(), mHealthInsuranceCard.getHiSummaryInformation(), 3);

            if (!TextUtils.isEmpty(message1)) {
                m_txtLifeInsuranceMessage1.setText(message1);
                m_txtHealthInsuranceMessage1.setText(message1);

                m_txtLifeInsuranceMessage1.setVisibility(View.INVISIBLE);
                m_txtHealthInsuranceMessage1.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(message2)) {
                m_txtLifeInsuranceMessage2.setText(message2);
                m_txtHealthInsuranceMessage2.setText(message2);

                m_txtLifeInsuranceMessage2.setVisibility(View.INVISIBLE);
                m_txtHealthInsuranceMessage2.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(message3)) {
                m_txtLifeInsuranceMessage3.setText(message3);
                m_txtHealthInsuranceMessage3.setText(message3);

                m_txtLifeInsuranceMessage3.setVisibility(View.INVISIBLE);
                m_txtHealthInsuranceMessage3.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(message4)) {
                m_txtLifeInsuranceMessage4.setText(message4);
                m_txtHealthInsuranceMessage4.setText(message4);

                m_txtLifeInsuranceMessage4.setVisibility(View.INVISIBLE);
                m_txtHealthInsuranceMessage4.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Moves the overall score bar to score, either animated from 0 over 1000 ms or set at once,
     * then refreshes the banner text from FpHelper's FpScore. Animated calls come from the first
     * draw and from returns from the carousel; the view-model and refresh paths set the bar
     * directly.
     */
    private void setScore(int score, String scoreText, boolean animate) {

        float progress = score;
        Animation animation = new ProgressBarAnimation(m_sbScore, 0.0F, progress, NoOpProgressCallback.INSTANCE);
        animation.setDuration(1000L);

        // An animated draw restarts from 0 each time, so every return from the carousel replays
        // the fill up to the current score.
        if (animate) {
            m_sbScore.startAnimation(animation);
        } else {
            m_sbScore.setProgress(progress);
        }

        // The banner text does not depend on the score argument. It is read from the cached
        // FpScore, and a null object or empty strings leave the previous text.
        if (FpHelper.getInstance().getFpScore() != null) {
            if (!TextUtils.isEmpty(FpHelper.getInstance().getFpScore().getScoreTitle())) {
                m_tvBannerTitle.setText(FpHelper.getInstance().getFpScore().getScoreTitle().trim());
            }
            if (!TextUtils.isEmpty(FpHelper.getInstance().getFpScore().getScoreMessage())) {
                m_tvBannerSubTitle.setText(FpHelper.getInstance().getFpScore().getScoreMessage().trim());
            }
        }

    }

    /**
     * Handles two separate things: a tab switch requested by the finished activity, and a redraw
     * after any return from the carousel. Both checks run on the same result, tab switch first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //on TabSwitch Condition
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.hasExtra("nextFragment")) {

                    // hasExtra was checked first, so the defaultZero fallback applies only when
                    // the extra is present but not an int.
                    int nextFragment = data.getIntExtra("nextFragment", defaultZero);

                    if (nextFragment == 1) {
                        // The value 1 asks every callback in FpHelper's tab-switch map to switch
                        // to tab 0. Callbacks that fail ObjectUtils.isNotNull are skipped, and the
                        // map keys are not used.
                        Map<String, ITabSwitchCallBack> mListener = FpHelper.getInstance().getTabSwitchListeners();
                        if (ObjectUtils.isNotNull(mListener)) {
                            for (Map.Entry<String, ITabSwitchCallBack> entry : mListener.entrySet()) {
                                String key = entry.getKey();
                                ITabSwitchCallBack callBack = entry.getValue();
                                if (ObjectUtils.isNotNull(callBack)) {
                                    callBack.switchTab(0);
                                }
                            }
                        }
                    }
                }
            }
        }

        // returned from a carousel screen: refresh score and cards
        if (requestCode == 8100) {
            // Runs whatever the result code is, so even a cancelled return redraws. Every
            // startActivityForResult in this class uses 8100, so all nine carousel pages lead
            // here.
            setScore(FpHelper.getInstance().getScore(), FpHelper.getInstance().getScore() + "/100", true);
            setData();

        }
    }

    @Override
    public void onClick(View view) {

        // Each case first calls the event manager's click method for its card. If FpHelper already
        // holds that card's detail, FpCarouselActivity opens at the card's page with request code
        // 8100; otherwise the matching clickedOn method fetches it, and onResponse opens the same
        // page. Pages: net worth 12, cash flow 7, portfolio quality 11, asset allocation 15, life
        // 8, health 10, emergency fund 9, goals 14, tax 13.
        switch (view.getId()) {
            case R.id.cv_networth: {
                CleverTapManager.sendFpNetWorthClickedEvent("Assessment Summary", "Placeholder");
                // The getter checked here pairs with setNetWorthData in onResponse's 90023 case;
                // each other card checks the getter matching the setter in its own onResponse
                // case.
                if (FpHelper.getInstance().getNetWorthData() != null) {
                    Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                    intent.putExtra("fragment", 12);
                    startActivityForResult(intent, 8100);
                } else {
                    // With no cached net worth, the detail is fetched first, and the carousel
                    // opens from onResponse only if the reply deserializes to a non-null object.
                    clickedOnNetWorth();
                }
                break;
            }
            case R.id.cv_cash_flow_click: {
                CleverTapManager.sendFpCashFlowClickedEvent("Assessment Summary", "Placeholder");

                if (FpHelper.getInstance().getCashFlow() != null) {
                    Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                    intent.putExtra("fragment", 7);
                    startActivityForResult(intent, 8100);
                } else {
                    clickedOnCashFlow();
                }
                break;
            }
            case R.id.cv_portfolio_quality_click: {
                CleverTapManager.sendFpPortfolioQualityClickedEvent("Assessment Summary", "Placeholder");
                if (FpHelper.getInstance().getPortfolioQualityData() != null) {
                    Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                    intent.putExtra("fragment", 11);
                    startActivityForResult(intent, 8100);
                } else {
                    clickedOnPortfolioQuality();
                }
                break;
            }
            case R.id.cv_asset_allocation: {
                CleverTapManager.sendFpAssetAllocationClickedEvent("Assessment Summary", "Placeholder");

                if (FpHelper.getInstance().getAssetAllocationResponse() != null) {
                    Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                    intent.putExtra("fragment", 15);
                    startActivityForResult(intent, 8100);
                } else {
                    clickedOnAssetAllocation();
                }
                break;
            }
            case R.id.cv_life_insurance_click: {
                CleverTapManager.sendFpLifeInsuranceSummeryClickedEvent("Assessment Summary", "Placeholder");

                if (FpHelper.getInstance().getLifeInsuranceAssessmentResponse() != null) {
                    Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                    intent.putExtra("fragment", 8);
                    startActivityForResult(intent, 8100);
                } else {
                    clickedOnLifeInsurance();
                }
                break;
            }
            case R.id.cv_health_insurance_click: {
                CleverTapManager.sendFpHealthInsuranceSummeryClickedEvent("Assessment Summary", "Placeholder");

                if (FpHelper.getInstance().getHealthInsuranceAssessmentResponse() != null) {
                    Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                    intent.putExtra("fragment", 10);
                    startActivityForResult(intent, 8100);
                } else {
                    clickedOnHealthInsurance();
                }
                break;
            }
            case R.id.cv_emergency_fund_click: {
                CleverTapManager.sendFpEmergencyFundCardClick();

                if (FpHelper.getInstance().getEmergencyFundAssessmentResponse() != null) {
                    Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                    intent.putExtra("fragment", 9);
                    startActivityForResult(intent, 8100);
                } else {
                    clickedOnEmergencyFund();
                }
                break;
            }
            case R.id.cv_goals_click: {
                CleverTapManager.sendFpAssessmentSummeryGoalsCardClick();

                if (FpHelper.getInstance().getGoalsAssessmentResponse() != null) {
                    Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                    intent.putExtra("fragment", 14);
                    startActivityForResult(intent, 8100);
                } else {
                    clickedOnGoals();
                }
                break;
            }
            case R.id.cv_tax_planning: {
                CleverTapManager.sendFpTaxPlanningClickedEvent("Assessment Summary", "Placeholder");

                if (FpHelper.getInstance().getTaxPlanning() != null) {
                    Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                    intent.putExtra("fragment", 13);
                    startActivityForResult(intent, 8100);
                } else {
                    clickedOnTaxPlanning();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view. Binding
        // must come before initializeResources, which reads the bound views.
        View view = inflater.inflate(R.layout.fragment_fp_assessment_dashboard_v3, container, false);
        ButterKnife.bind(this, view);

        initializeResources();

        return view;
    }

    @Override
    public void onError(int requestId, int error_code, String error_message, Response response) {
        // Progress is hidden first on every error. A toast shows the server's error message only
        // when a response object came back; otherwise the failure passes silently.
        hideProgress();
        if (response != null) {
            FpBaseResponse fpBaseResponse = (FpBaseResponse) response;
            ApplicationUtils.showToast(AppContext.getInstance(), fpBaseResponse.getErrorMessage());
        }
    }

    @Override
    public void onResponse(int requestId, int responseCode, Response response) {
        // Progress is hidden first; nothing else happens when the response is null or its data
        // string is empty. The response is cast to FpBaseResponse, the class every
        // ConnectionFactory in this fragment is built with.
        hideProgress();
        if (response != null) {
            FpBaseResponse fpBaseResponse = (FpBaseResponse) response;
            if (!TextUtils.isEmpty(fpBaseResponse.getData())) {
                // The switch key is responseCode, and each case value equals one of the ids passed
                // to submitEncryptedRequest by the clickedOn methods. Every case deserializes its
                // own type from the data string, stores it in FpHelper and opens the carousel at
                // that card's page. A null result from deserializing skips both steps and shows no
                // message.
                switch (responseCode) {

                    case 90027: {
                        AssetAllocationResponse assetAllocationResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), AssetAllocationResponse.class);
                        if (assetAllocationResponse != null) {

                            // Stored before the carousel starts; onClick's
                            // getAssetAllocationResponse check pairs with this setter.
                            FpHelper.getInstance().setAssetAllocationResponse(assetAllocationResponse);

                            Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                            intent.putExtra("fragment", 15);
                            startActivityForResult(intent, 8100);
                        }
                        break;
                    }

                    case 90003: {
                        GetCashFlowResponse getCashFlowResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetCashFlowResponse.class);
                        if (getCashFlowResponse != null) {
                            FpHelper.getInstance().setCashFlow(getCashFlowResponse);

                            Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                            intent.putExtra("fragment", 7);
                            startActivityForResult(intent, 8100);
                        }
                        break;
                    }

                    case 90009: {
                        GetEmergencyFundObject getEmergencyFundObject = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetEmergencyFundObject.class);
                        if (getEmergencyFundObject != null) {

                            FpHelper.getInstance().setEmergencyFundAssessmentResponse(getEmergencyFundObject);

                            Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                            intent.putExtra("fragment", 9);
                            startActivityForResult(intent, 8100);
                        }
                        break;
                    }

                    case 90025: {
                        GoalsAssessmentResponse goalsAssessmentResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GoalsAssessmentResponse.class);
                        if (goalsAssessmentResponse != null) {

                            FpHelper.getInstance().setGoalsAssessmentResponse(goalsAssessmentResponse);

                            Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                            intent.putExtra("fragment", 14);
                            startActivityForResult(intent, 8100);
                        }
                        break;
                    }

                    case 90010: {
                        GetHealthInsuranceAssessmentResponse getHealthInsuranceAssessmentResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetHealthInsuranceAssessmentResponse.class);
                        if (getHealthInsuranceAssessmentResponse != null) {

                            FpHelper.getInstance().setHealthInsuranceAssessmentResponse(getHealthInsuranceAssessmentResponse);

                            Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                            intent.putExtra("fragment", 10);
                            startActivityForResult(intent, 8100);
                        }
                        break;
                    }

                    case 90008: {
                        GetLifeInsuranceAssessmentResponse getLifeInsuranceAssessmentResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetLifeInsuranceAssessmentResponse.class);
                        if (getLifeInsuranceAssessmentResponse != null) {
                            FpHelper.getInstance().setLifeInsuranceAssessmentResponse(getLifeInsuranceAssessmentResponse);

                            Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                            intent.putExtra("fragment", 8);
                            startActivityForResult(intent, 8100);
                        }
                        break;
                    }

                    case 90023: {
                        NetWorthResponse netWorthResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), NetWorthResponse.class);
                        if (netWorthResponse != null) {
                            FpHelper.getInstance().setNetWorthData(netWorthResponse);

                            Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                            intent.putExtra("fragment", 12);
                            startActivityForResult(intent, 8100);
                        }
                        break;
                    }

                    case 90022: {
                        GetPortfolioQualityAssessmentResponse getPortfolioQualityAssessmentResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetPortfolioQualityAssessmentResponse.class);
                        if (getPortfolioQualityAssessmentResponse != null) {

                            FpHelper.getInstance().setPortfolioQualityData(getPortfolioQualityAssessmentResponse);

                            Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                            intent.putExtra("fragment", 11);
                            startActivityForResult(intent, 8100);
                        }
                        break;
                    }

                    case 90024: {
                        GetTaxPlanningResponse getTaxPlanningResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetTaxPlanningResponse.class);
                        if (getTaxPlanningResponse != null) {

                            FpHelper.getInstance().setTaxPlanning(getTaxPlanningResponse);

                            Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                            intent.putExtra("fragment", 13);
                            startActivityForResult(intent, 8100);
                        }
                        break;
                    }

                    default:
                        break;

                }
            }

        }
    }
}
