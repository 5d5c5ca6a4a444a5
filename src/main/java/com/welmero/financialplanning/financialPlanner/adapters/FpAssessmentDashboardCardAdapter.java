/*
 * Shows one or two financial assessment cards in a RecyclerView, picked by a viewGroup number, and
 * fills them from one AssessmentDashboardObject. getItemViewType turns viewGroup and position into
 * a card number. onCreateViewHolder inflates the layout for that number and wraps it in one of
 * eight holder classes, and onBindViewHolder tests the holder's class to choose what to write.
 * Cash flow, portfolio quality, life insurance, health insurance and tax planning cards get
 * scores, amounts and recommendation messages from their summary; asset allocation, emergency fund
 * and goals cards get only a click listener. Each card reports a click to the callback with the
 * same number as its view type, and every holder shares the data object and callback set in the
 * constructor.
 */
package com.welmero.financialplanning.financialPlanner.adapters;

import app.text.AppUiHelper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.financialPlanner.listeners.IAssessmentDashBoardClick;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.AssessmentDashboardObject;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

/**
 * The holder type parameter is the common ItemHolder base, so onBindViewHolder has to downcast by
 * instanceof.
 */
public class FpAssessmentDashboardCardAdapter extends RecyclerView.Adapter<FpAssessmentDashboardCardAdapter.ItemHolder> {

    /**
     * True makes getItemCount return 1, so only position 0 is shown; for viewGroup 4 that is the
     * life insurance card alone.
     */
    private boolean isSingleItem;
    /**
     * Chooses the cards: 2 is cash flow then portfolio quality, 3 is asset allocation, 4 is life
     * then health insurance, 5 is emergency fund then goals, and 6 is tax planning. Any other
     * value ends in the cash flow layout.
     */
    private int viewGroup;
    /**
     * Source of every card's values. When it is null, onBindViewHolder returns at once, leaving
     * cards with their layout text and no click listener.
     */
    private AssessmentDashboardObject assessmentDashboardObject;
    /**
     * May be null. Every listener tests it when a click arrives, so a null callback makes clicks
     * do nothing.
     */
    private IAssessmentDashBoardClick callback;

    /**
     * Stores the arguments as given. There is no setter, so changing the data shown means building
     * another adapter.
     */
    public FpAssessmentDashboardCardAdapter(boolean isSingleItem, int viewGroup, AssessmentDashboardObject assessmentDashboardObject, IAssessmentDashBoardClick callback) {
        this.isSingleItem = isSingleItem;
        this.viewGroup = viewGroup;
        this.assessmentDashboardObject = assessmentDashboardObject;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // Two positions unless isSingleItem is set. For viewGroups 3 and 6, getItemViewType
        // returns the same number at both positions, so without isSingleItem the same card appears
        // twice.
        return isSingleItem ? 1 : 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Each viewGroup maps its position to a card number, which is also the number given to the
        // click callback. For example, viewGroup 2 gives 7 at position 0 and 11 at position 1,
        // while viewGroup 3 gives 15 whatever the position.
        if (viewGroup == 2 && position == 0) {
            return 7;
        } else if (viewGroup == 2 && position == 1) {
            return 11;
        } else if (viewGroup == 3) {
            return 15;
        } else if (viewGroup == 4 && position == 0) {
            return 8;
        } else if (viewGroup == 4 && position == 1) {
            return 10;
        } else if (viewGroup == 5 && position == 0) {
            return 9;
        } else if (viewGroup == 5 && position == 1) {
            return 14;
        } else if (viewGroup == 6) {
            return 13;
        }
        // Fallback for a viewGroup outside 2 to 6, or for a position past 1 in viewGroups 2, 4 and
        // 5. onCreateViewHolder has no branch for 1 and builds a cash flow card for it.
        return 1;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type number selects one layout and its holder. Building the holder runs
        // ButterKnife.bind, so every id the holder declares must exist in the chosen layout or
        // creation throws IllegalStateException. The numbers here must stay in step with
        // getItemViewType.
        if (viewType == 7) {
            View v = AppUiHelper.inflateView(parent, R.layout.adapter_fp_assessment_dashboard_card_cash_flow, parent, false);
            return new CashFlowItemHolder(v);
        } else if (viewType == 11) {
            View v = AppUiHelper.inflateView(parent, R.layout.adapter_fp_assessment_dashboard_card_portfio_quality, parent, false);
            return new PortfolioQualityItemHolder(v);
        } else if (viewType == 15) {
            View v = AppUiHelper.inflateView(parent, R.layout.adapter_fp_assessment_dashboard_card_asset_allocation, parent, false);
            return new AssetAllocationItemHolder(v);
        } else if (viewType == 8) {
            View v = AppUiHelper.inflateView(parent, R.layout.adapter_fp_assessment_dashboard_card_life_insurance, parent, false);
            return new LifeInsuranceItemHolder(v);
        } else if (viewType == 10) {
            View v = AppUiHelper.inflateView(parent, R.layout.adapter_fp_assessment_dashboard_card_health_insurance, parent, false);
            return new HealthInsuranceItemHolder(v);
        } else if (viewType == 9) {
            View v = AppUiHelper.inflateView(parent, R.layout.adapter_fp_assessment_dashboard_card_emergency_fund, parent, false);
            return new EmergencyFundItemHolder(v);
        } else if (viewType == 14) {
            View v = AppUiHelper.inflateView(parent, R.layout.adapter_fp_assessment_dashboard_card_goals, parent, false);
            return new GoalsItemHolder(v);
        } else if (viewType == 13) {
            View v = AppUiHelper.inflateView(parent, R.layout.adapter_fp_assessment_dashboard_card_tax_planning, parent, false);
            return new TaxPlanningItemHolder(v);
        } else {
            // Used for type 1 and any unknown type. Since it is a CashFlowItemHolder, binding
            // fills it from the cash flow summary and its clicks report 7.
            View v = AppUiHelper.inflateView(parent, R.layout.adapter_fp_assessment_dashboard_card_cash_flow, parent, false);
            return new CashFlowItemHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {

        // With no data object, the holder is returned untouched.
        if (assessmentDashboardObject != null) {

            // The holder class, fixed by the view type at creation, picks the branch. Each holder
            // class extends ItemHolder directly, so a holder matches exactly one instanceof test
            // and the order of the tests does not matter.
            if (holder instanceof CashFlowItemHolder) {

                CashFlowItemHolder cashFlowItemHolder = (CashFlowItemHolder) holder;

                // CL on the Cash Flows Card
                cashFlowItemHolder.m_cvCashFlows.setOnClickListener(view -> {
                    // The callback is read when the click happens, not at bind time.
                    // setOnClickListener replaces the previous listener, so rebinding a recycled
                    // card does not stack listeners; the number sent, 7, equals this card's view
                    // type.
                    if (callback != null) {
                        callback.clickedOn(7);
                    }
                });

                // Without a cash flow summary, only the click listener is set and the card's text
                // views keep what they already show.
                if (assessmentDashboardObject.getFpCashFlowSummary() != null) {

                    // Number of recommendation messages, at least one
                    int msgSize = Math.max(
                            assessmentDashboardObject.getFpCashFlowSummary() != null &&
                            assessmentDashboardObject.getFpCashFlowSummary().getCfSummaryInformation() != null ? assessmentDashboardObject.getFpCashFlowSummary().getCfSummaryInformation().size() : 0,
                            assessmentDashboardObject.getFpPortfolioQualitySummary() != null &&
                            assessmentDashboardObject.getFpPortfolioQualitySummary().getPqSummaryInformation() != null ? assessmentDashboardObject.getFpPortfolioQualitySummary().getPqSummaryInformation().size() : 0);
                    // The count is the larger size of the cash flow and portfolio quality lists,
                    // with a missing list counted as 0. For example, sizes 3 and 2 give 3, 3 and an
                    // empty list give 3, and two empty lists give 0, which is raised here to 1.
                    msgSize = msgSize == 0 ? 1 : msgSize;

                    // EMI Ratio Value
                    if (!TextUtils.isEmpty(assessmentDashboardObject.getFpCashFlowSummary().getEmiRatio())) {
                        // TextUtils.isEmpty is true for null and for an empty string, so either
                        // leaves the text unchanged; a ratio of "12.5" shows as "12.5 %".
                        cashFlowItemHolder.m_txtEmiRatioValue.setText(assessmentDashboardObject.getFpCashFlowSummary().getEmiRatio() + " %");
                    }

                    // Savings Ratio Value
                    if (!TextUtils.isEmpty(assessmentDashboardObject.getFpCashFlowSummary().getSavingsRatio())) {
                        // Same rule as the EMI ratio: "30" shows as "30 %".
                        cashFlowItemHolder.m_txtSavingsRatioValue.setText(assessmentDashboardObject.getFpCashFlowSummary().getSavingsRatio() + " %");
                    }

                    // Cash Flow Score
                    if (!TextUtils.isEmpty(assessmentDashboardObject.getFpCashFlowSummary().getScore()) &&
                            !TextUtils.isEmpty(assessmentDashboardObject.getFpCashFlowSummary().getScoreTotal())) {
                        // Score and total are written only together, so a score without a total
                        // leaves both score views and the circle colour as they were. The score
                        // text is shown as received.
                        cashFlowItemHolder.m_txtCashFlowScore.setText(assessmentDashboardObject.getFpCashFlowSummary().getScore());
                        // The builder is started with "/" and then gets the total and " points",
                        // giving "/20 points" for a total of "20".
                        cashFlowItemHolder.m_txtCashFlowScorePoints.setText(AppUiHelper.newStringBuilderWith("/")
                                .append(assessmentDashboardObject.getFpCashFlowSummary().getScoreTotal()) .append(" points").toString());
                        // The colour is set after the text, inside the same check, so both strings
                        // passed to setScoreCircleColor are non-empty.
                        ApplicationUtils.setScoreCircleColor(cashFlowItemHolder.m_txtCashFlowScore, assessmentDashboardObject.getFpCashFlowSummary().getScore(), assessmentDashboardObject.getFpCashFlowSummary().getScoreTotal());
                    }

                    // Hands over the card's own list, which may be null, with the count computed
                    // above and the four text and divider pairs in order. A shorter cash flow list
                    // still gets the same count as the portfolio card in viewGroup 2.
                    ApplicationUtils.setRecommendationMessage(assessmentDashboardObject.getFpCashFlowSummary().getCfSummaryInformation(),
                            msgSize,
                            cashFlowItemHolder.m_tvMessage1,
                            cashFlowItemHolder.m_view_message1,
                            cashFlowItemHolder.m_tvMessage2,
                            cashFlowItemHolder.m_view_message2,
                            cashFlowItemHolder.m_tvMessage3,
                            cashFlowItemHolder.m_view_message3,
                            cashFlowItemHolder.m_tvMessage4,
                            cashFlowItemHolder.m_view_message4);


                }

            } else if (holder instanceof PortfolioQualityItemHolder) {

                PortfolioQualityItemHolder portfolioQualityItemHolder = (PortfolioQualityItemHolder) holder;

                // OC on the Portfolio Quality Card
                portfolioQualityItemHolder.m_cvPortfolioQuality.setOnClickListener(view -> {
                    if (callback != null) {
                        callback.clickedOn(11);
                    }
                });

                // A missing portfolio summary leaves only the click listener set, as on the cash
                // flow card.
                if (assessmentDashboardObject.getFpPortfolioQualitySummary() != null) {

                    // Number of recommendation messages, at least one
                    int msgSize = Math.max(
                            assessmentDashboardObject.getFpCashFlowSummary() != null &&
                            assessmentDashboardObject.getFpCashFlowSummary().getCfSummaryInformation() != null ? assessmentDashboardObject.getFpCashFlowSummary().getCfSummaryInformation().size() : 0,
                            assessmentDashboardObject.getFpPortfolioQualitySummary() != null &&
                            assessmentDashboardObject.getFpPortfolioQualitySummary().getPqSummaryInformation() != null ? assessmentDashboardObject.getFpPortfolioQualitySummary().getPqSummaryInformation().size() : 0);
                    // Same expression as in the cash flow branch, so both cards of viewGroup 2 get
                    // one count. Cash flow with 1 message and portfolio with 4 give 4 on each
                    // card, and two empty lists give 1.
                    msgSize = msgSize == 0 ? 1 : msgSize;

                    // Score star images and not-available title visibility
                    portfolioQualityItemHolder.m_groupScore.setVisibility(View.GONE);
                    // Hidden score and visible not-available title are set first as the default.
                    // Missing strings, or a recycled holder that earlier showed stars, end in the
                    // not-available state unless a non-zero rating is found below.
                    portfolioQualityItemHolder.m_txtNotAvailableTitle.setVisibility(View.VISIBLE);
                    // Both the quality and its total must be non-empty, though only the quality
                    // value feeds the stars.
                    if (!TextUtils.isEmpty(assessmentDashboardObject.getFpPortfolioQualitySummary().getPortfolioQuality()) &&
                            !TextUtils.isEmpty(assessmentDashboardObject.getFpPortfolioQualitySummary().getPortfolioQualityTotal())) {
                        // Spaces around the value are trimmed before
                        // ObjectUtils.getFloatFromString converts it to a float.
                        float playerRating = ObjectUtils.getFloatFromString(assessmentDashboardObject.getFpPortfolioQualitySummary().getPortfolioQuality().trim());
                        // Only a rating of exactly 0 keeps the not-available title; any other
                        // value switches to the stars.
                        if (playerRating != 0) {
                            portfolioQualityItemHolder.m_groupScore.setVisibility(View.VISIBLE);
                            portfolioQualityItemHolder.m_txtNotAvailableTitle.setVisibility(View.GONE);
                            // Passes the rating, a null second argument and the five star images,
                            // first to fifth, to ApplicationUtils.setScoreImage.
                            ApplicationUtils.setScoreImage(playerRating, null, portfolioQualityItemHolder.m_imgScore1, portfolioQualityItemHolder.m_imgScore2, portfolioQualityItemHolder.m_imgScore3, portfolioQualityItemHolder.m_imgScore4, portfolioQualityItemHolder.m_imgScore5);
                        } else {
                            // Repeats the default set above, so a rating of 0 ends in the same
                            // state as missing strings.
                            portfolioQualityItemHolder.m_groupScore.setVisibility(View.GONE);
                            portfolioQualityItemHolder.m_txtNotAvailableTitle.setVisibility(View.VISIBLE);
                        }
                    }

                    // Portfolio Quality Score
                    if (!TextUtils.isEmpty(assessmentDashboardObject.getFpPortfolioQualitySummary().getScore()) &&
                            !TextUtils.isEmpty(assessmentDashboardObject.getFpPortfolioQualitySummary().getScoreTotal())) {
                        // The numeric score beside the stars follows the cash flow rule: it is
                        // written only when score and total are both present.
                        portfolioQualityItemHolder.m_txtPortfolioQualityScore.setText(assessmentDashboardObject.getFpPortfolioQualitySummary().getScore());
                        portfolioQualityItemHolder.m_txtPortfolioQualityScorePoints.setText(AppUiHelper.newStringBuilderWith("/")
                                .append(assessmentDashboardObject.getFpPortfolioQualitySummary().getScoreTotal())
                                .append(" points").toString());
                        ApplicationUtils.setScoreCircleColor(portfolioQualityItemHolder.m_txtPortfolioQualityScore, assessmentDashboardObject.getFpPortfolioQualitySummary().getScore(), assessmentDashboardObject.getFpPortfolioQualitySummary().getScoreTotal());
                    }

                    // Sends the portfolio list with the shared count and the four message pairs.
                    ApplicationUtils.setRecommendationMessage(assessmentDashboardObject.getFpPortfolioQualitySummary().getPqSummaryInformation(),
                            msgSize,
                            portfolioQualityItemHolder.m_tvMessage1,
                            portfolioQualityItemHolder.m_view_message1,
                            portfolioQualityItemHolder.m_tvMessage2,
                            portfolioQualityItemHolder.m_view_message2,
                            portfolioQualityItemHolder.m_tvMessage3,
                            portfolioQualityItemHolder.m_view_message3,
                            portfolioQualityItemHolder.m_tvMessage4,
                            portfolioQualityItemHolder.m_view_message4);

                }

            } else if (holder instanceof LifeInsuranceItemHolder) {

                LifeInsuranceItemHolder lifeInsuranceItemHolder = (LifeInsuranceItemHolder) holder;

                // LI on the Life Insurance Card
                lifeInsuranceItemHolder.m_cvLifeInsurance.setOnClickListener(view -> {
                    if (callback != null) {
                        callback.clickedOn(8);
                    }
                });

                // Without a life summary, the card keeps its current text and only gets the click
                // listener.
                if (assessmentDashboardObject.getFpLifeInsuranceSummary() != null) {

                    // Number of recommendation messages, at least one
                    int msgSize = Math.max(
                            assessmentDashboardObject.getFpLifeInsuranceSummary() != null &&
                            assessmentDashboardObject.getFpLifeInsuranceSummary().getLiSummaryInformation() != null ? assessmentDashboardObject.getFpLifeInsuranceSummary().getLiSummaryInformation().size() : 0,
                            assessmentDashboardObject.getFpHealthInsuranceSummary() != null &&
                            assessmentDashboardObject.getFpHealthInsuranceSummary().getHiSummaryInformation() != null ? assessmentDashboardObject.getFpHealthInsuranceSummary().getHiSummaryInformation().size() : 0);
                    // The count is the larger size of the life and health lists, with a missing
                    // list counted as 0. Sizes 2 and 4 give 4 on both insurance cards. If both
                    // lists are null or empty, the count is 1.
                    msgSize = msgSize == 0 ? 1 : msgSize;

                    // Existing Cover Value
                    if (!TextUtils.isEmpty(assessmentDashboardObject.getFpLifeInsuranceSummary().getLifeCover())) {
                        // The cover is converted to a double by ObjectUtils.getDoubleFromString
                        // and turned back into text with String.valueOf before formatting, so a
                        // cover of 1500000 reaches getFormattedAmount as "1500000.0".
                        double exCoverValue = ObjectUtils.getDoubleFromString(assessmentDashboardObject.getFpLifeInsuranceSummary().getLifeCover());
                        // The Rs_symbol string resource is read through AppContext.getInstance()
                        // and followed by a space and the formatted amount.
                        lifeInsuranceItemHolder.m_txtExistingCoverValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(String.valueOf(exCoverValue)));
                    } else {
                        // A null or empty cover writes the Rs_symbol string and " 0" rather than
                        // leaving older text in place.
                        lifeInsuranceItemHolder.m_txtExistingCoverValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " 0");
                    }

                    // Life Insurance Score
                    if (!TextUtils.isEmpty(assessmentDashboardObject.getFpLifeInsuranceSummary().getScore()) &&
                            !TextUtils.isEmpty(assessmentDashboardObject.getFpLifeInsuranceSummary().getScoreTotal())) {
                        // Written only when both score and total are present; otherwise the score
                        // views keep their text.
                        lifeInsuranceItemHolder.m_txtLifeInsuranceScore.setText(assessmentDashboardObject.getFpLifeInsuranceSummary().getScore());
                        // A total of "10" reads "/10 points".
                        lifeInsuranceItemHolder.m_txtLifeInsuranceScorePoints.setText(AppUiHelper.newStringBuilderWith("/")
                                .append(assessmentDashboardObject.getFpLifeInsuranceSummary().getScoreTotal())
                                .append(" points").toString());
                        // Coloured from the same score and total strings shown above.
                        ApplicationUtils.setScoreCircleColor(lifeInsuranceItemHolder.m_txtLifeInsuranceScore, assessmentDashboardObject.getFpLifeInsuranceSummary().getScore(), assessmentDashboardObject.getFpLifeInsuranceSummary().getScoreTotal());
                    }

                    // Sends the life list, which may be null, with the count above and the four
                    // message pairs.
                    ApplicationUtils.setRecommendationMessage(assessmentDashboardObject.getFpLifeInsuranceSummary().getLiSummaryInformation(),
                            msgSize,
                            lifeInsuranceItemHolder.m_tvMessage1,
                            lifeInsuranceItemHolder.m_view_message1,
                            lifeInsuranceItemHolder.m_tvMessage2,
                            lifeInsuranceItemHolder.m_view_message2,
                            lifeInsuranceItemHolder.m_tvMessage3,
                            lifeInsuranceItemHolder.m_view_message3,
                            lifeInsuranceItemHolder.m_tvMessage4,
                            lifeInsuranceItemHolder.m_view_message4);


                }

            } else if (holder instanceof HealthInsuranceItemHolder) {

                HealthInsuranceItemHolder healthInsuranceItemHolder = (HealthInsuranceItemHolder) holder;

                // HI on the Health Cards
                healthInsuranceItemHolder.m_cvHealthInsurance.setOnClickListener(view -> {
                    if (callback != null) {
                        callback.clickedOn(10);
                    }
                });

                // Without a health summary, only the click listener above applies.
                if (assessmentDashboardObject.getFpHealthInsuranceSummary() != null) {

                    // Number of recommendation messages, at least one
                    int msgSize = Math.max(
                            assessmentDashboardObject.getFpLifeInsuranceSummary() != null &&
                            assessmentDashboardObject.getFpLifeInsuranceSummary().getLiSummaryInformation() != null ? assessmentDashboardObject.getFpLifeInsuranceSummary().getLiSummaryInformation().size() : 0,
                            assessmentDashboardObject.getFpHealthInsuranceSummary() != null &&
                            assessmentDashboardObject.getFpHealthInsuranceSummary().getHiSummaryInformation() != null ? assessmentDashboardObject.getFpHealthInsuranceSummary().getHiSummaryInformation().size() : 0);
                    // Same expression as on the life card, so the two insurance cards share one
                    // count. Life with 3 messages and a null or empty health list still give 3
                    // here.
                    msgSize = msgSize == 0 ? 1 : msgSize;

                    // Existing Cover Value
                    if (!TextUtils.isEmpty(assessmentDashboardObject.getFpHealthInsuranceSummary().getHealthCover())) {
                        // Same conversion as the life cover: the health cover passes through a
                        // double and String.valueOf before getFormattedAmount.
                        double exCoverValue = ObjectUtils.getDoubleFromString(assessmentDashboardObject.getFpHealthInsuranceSummary().getHealthCover());
                        healthInsuranceItemHolder.m_txtExistingCoverValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(String.valueOf(exCoverValue)));
                    } else {
                        // A null or empty health cover shows the Rs_symbol string and " 0".
                        healthInsuranceItemHolder.m_txtExistingCoverValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " 0");
                    }

                    // Health Insurance Score
                    if (!TextUtils.isEmpty(assessmentDashboardObject.getFpHealthInsuranceSummary().getScore()) &&
                            !TextUtils.isEmpty(assessmentDashboardObject.getFpHealthInsuranceSummary().getScoreTotal())) {
                        // Shown only when both score and total are present, with the same points
                        // text as the other cards.
                        healthInsuranceItemHolder.m_txtHealthInsuranceScore.setText(assessmentDashboardObject.getFpHealthInsuranceSummary().getScore());
                        healthInsuranceItemHolder.m_txtHealthInsuranceScorePoints.setText(AppUiHelper.newStringBuilderWith("/")
                                .append(assessmentDashboardObject.getFpHealthInsuranceSummary().getScoreTotal())
                                .append(" points").toString());
                        // The colour follows from the score and total strings.
                        ApplicationUtils.setScoreCircleColor(healthInsuranceItemHolder.m_txtHealthInsuranceScore, assessmentDashboardObject.getFpHealthInsuranceSummary().getScore(), assessmentDashboardObject.getFpHealthInsuranceSummary().getScoreTotal());
                    }

                    // Sends the health list with the shared count and the four message pairs.
                    ApplicationUtils.setRecommendationMessage(assessmentDashboardObject.getFpHealthInsuranceSummary().getHiSummaryInformation(),
                            msgSize,
                            healthInsuranceItemHolder.m_tvMessage1,
                            healthInsuranceItemHolder.m_view_message1,
                            healthInsuranceItemHolder.m_tvMessage2,
                            healthInsuranceItemHolder.m_view_message2,
                            healthInsuranceItemHolder.m_tvMessage3,
                            healthInsuranceItemHolder.m_view_message3,
                            healthInsuranceItemHolder.m_tvMessage4,
                            healthInsuranceItemHolder.m_view_message4);

                }

            } else if (holder instanceof TaxPlanningItemHolder) {

                TaxPlanningItemHolder taxPlanningItemHolder = (TaxPlanningItemHolder) holder;

                // TP on the Tax Planning Card
                taxPlanningItemHolder.m_cvTaxPlanning.setOnClickListener(view -> {
                    if (callback != null) {
                        callback.clickedOn(13);
                    }
                });

                // Without a tax summary, the card keeps its text and only the click listener is
                // set.
                if (assessmentDashboardObject.getFpTaxPlanningSummary() != null) {

                    // Number of recommendation messages, at least one
                    int msgSize = assessmentDashboardObject.getFpTaxPlanningSummary() != null &&
                            assessmentDashboardObject.getFpTaxPlanningSummary().getTpSummaryInformation() != null &&
                            assessmentDashboardObject.getFpTaxPlanningSummary().getTpSummaryInformation().size() > 0 ? assessmentDashboardObject.getFpTaxPlanningSummary().getTpSummaryInformation().size() : 0;
                    // Only the tax list counts here, unlike on the paired cards. The size > 0 test
                    // above turns an empty list into 0, and this line turns 0 into 1, so empty and
                    // null lists both give 1 while a list of 3 gives 3.
                    msgSize = msgSize == 0 ? 1 : msgSize;

                    // INVESTED IN 80C Value
                    if (!TextUtils.isEmpty(assessmentDashboardObject.getFpTaxPlanningSummary().getInvestedIn80C())) {
                        // The 80C amount is converted to a double and back to text before
                        // formatting, so "150000" reaches getFormattedAmount as "150000.0".
                        double exCoverValue = ObjectUtils.getDoubleFromString(assessmentDashboardObject.getFpTaxPlanningSummary().getInvestedIn80C());
                        taxPlanningItemHolder.m_txt80CValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(String.valueOf(exCoverValue)));
                    } else {
                        // A null or empty 80C amount shows the Rs_symbol string and " 0".
                        taxPlanningItemHolder.m_txt80CValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " 0");
                    }

                    // INVESTED IN 80CCD Value
                    if (!TextUtils.isEmpty(assessmentDashboardObject.getFpTaxPlanningSummary().getInvestedIn80CCD())) {
                        // Same conversion for the 80CCD amount, whose result goes to its own view.
                        double exCoverValue = ObjectUtils.getDoubleFromString(assessmentDashboardObject.getFpTaxPlanningSummary().getInvestedIn80CCD());
                        taxPlanningItemHolder.m_txt80CcdValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(String.valueOf(exCoverValue)));
                    } else {
                        // An empty 80CCD amount shows " 0" after the Rs_symbol string.
                        taxPlanningItemHolder.m_txt80CcdValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " 0");
                    }

                    // Score
                    if (!TextUtils.isEmpty(assessmentDashboardObject.getFpTaxPlanningSummary().getScore()) &&
                            !TextUtils.isEmpty(assessmentDashboardObject.getFpTaxPlanningSummary().getScoreTotal())) {
                        // Score and points text are written only when both score and total are
                        // non-empty.
                        taxPlanningItemHolder.m_taxPlanningScore.setText(assessmentDashboardObject.getFpTaxPlanningSummary().getScore());
                        taxPlanningItemHolder.m_taxPlanningScorePoints.setText(AppUiHelper.newStringBuilderWith("/")
                                .append(assessmentDashboardObject.getFpTaxPlanningSummary().getScoreTotal())
                                .append(" points").toString());
                        // The colour is set from the same strings.
                        ApplicationUtils.setScoreCircleColor(taxPlanningItemHolder.m_taxPlanningScore, assessmentDashboardObject.getFpTaxPlanningSummary().getScore(), assessmentDashboardObject.getFpTaxPlanningSummary().getScoreTotal());
                    }

                    // Sends the tax list with its own count and the four message pairs.
                    ApplicationUtils.setRecommendationMessage(assessmentDashboardObject.getFpTaxPlanningSummary().getTpSummaryInformation(),
                            msgSize,
                            taxPlanningItemHolder.m_tvMessage1,
                            taxPlanningItemHolder.m_view_message1,
                            taxPlanningItemHolder.m_tvMessage2,
                            taxPlanningItemHolder.m_view_message2,
                            taxPlanningItemHolder.m_tvMessage3,
                            taxPlanningItemHolder.m_view_message3,
                            taxPlanningItemHolder.m_tvMessage4,
                            taxPlanningItemHolder.m_view_message4);


                }

            } else if (holder instanceof AssetAllocationItemHolder) {

                // The asset allocation card only gets a click listener, which reports 15.
                AssetAllocationItemHolder assetAllocationItemHolder = (AssetAllocationItemHolder) holder;

                // AL on the Asset Allocation Card
                assetAllocationItemHolder.m_cvAssetAllocation.setOnClickListener(view -> {
                    if (callback != null) {
                        callback.clickedOn(15);
                    }
                });

            } else if (holder instanceof EmergencyFundItemHolder) {

                // The emergency fund card only gets a click listener, which reports 9.
                EmergencyFundItemHolder emergencyFundItemHolder = (EmergencyFundItemHolder) holder;

                // Click listener on the Emergency Fund Card
                emergencyFundItemHolder.m_cvEmergencyfund.setOnClickListener(view -> {
                    if (callback != null) {
                        callback.clickedOn(9);
                    }
                });

            } else if (holder instanceof GoalsItemHolder) {

                // The goals card only gets a click listener, which reports 14.
                GoalsItemHolder goalsItemHolder = (GoalsItemHolder) holder;

                // Click listener on the Goals Card
                goalsItemHolder.m_cvGoals.setOnClickListener(view -> {
                    if (callback != null) {
                        callback.clickedOn(14);
                    }
                });

            }



        }


    }

    /**
     * Common base for every card holder, so the adapter can create and bind all of them through
     * one type. It is an inner class, as are its subclasses, so each holder keeps a reference to
     * the adapter instance.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        public ItemHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Fields are package-visible because the matching _ViewBinding class assigns them directly.
     * The four text and divider pairs go in order to setRecommendationMessage, and the other four
     * views take the cash flow values.
     */
    public class CashFlowItemHolder extends ItemHolder {

        /**
         * Message text views 1 to 4 are passed paired with divider views 1 to 4 in each
         * setRecommendationMessage call.
         */
        @BindView(R.id.tv_message_1)
        AppCompatTextView m_tvMessage1;
        @BindView(R.id.tv_message_2)
        AppCompatTextView m_tvMessage2;
        @BindView(R.id.tv_message_3)
        AppCompatTextView m_tvMessage3;
        @BindView(R.id.tv_message_4)
        AppCompatTextView m_tvMessage4;
        @BindView(R.id.view_message_1)
        View m_view_message1;
        @BindView(R.id.view_message_2)
        View m_view_message2;
        @BindView(R.id.view_message_3)
        View m_view_message3;
        @BindView(R.id.view_message_4)
        View m_view_message4;

        @BindView(R.id.cv_cash_flows)
        CardView m_cvCashFlows;
        @BindView(R.id.txt_emi_ratio_value)
        AppCompatTextView m_txtEmiRatioValue;
        @BindView(R.id.txt_savings_ratio_value)
        AppCompatTextView m_txtSavingsRatioValue;
        @BindView(R.id.txt_cash_flow_score)
        AppCompatTextView m_txtCashFlowScore;
        @BindView(R.id.txt_cash_flow_score_points)
        AppCompatTextView m_txtCashFlowScorePoints;

        public CashFlowItemHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView through the matching _ViewBinding class. A
            // layout missing one of these ids throws during onCreateViewHolder, before the holder
            // is used.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holder for the life insurance layout. onBindViewHolder writes the cover amount, the score
     * pair and the messages, and puts the click listener on the card.
     */
    public class LifeInsuranceItemHolder extends ItemHolder {

        @BindView(R.id.tv_message_1)
        AppCompatTextView m_tvMessage1;
        @BindView(R.id.tv_message_2)
        AppCompatTextView m_tvMessage2;
        @BindView(R.id.tv_message_3)
        AppCompatTextView m_tvMessage3;
        @BindView(R.id.tv_message_4)
        AppCompatTextView m_tvMessage4;
        @BindView(R.id.view_message_1)
        View m_view_message1;
        @BindView(R.id.view_message_2)
        View m_view_message2;
        @BindView(R.id.view_message_3)
        View m_view_message3;
        @BindView(R.id.view_message_4)
        View m_view_message4;

        @BindView(R.id.cv_life_insurance)
        CardView m_cvLifeInsurance;
        @BindView(R.id.txt_existing_cover_value)
        AppCompatTextView m_txtExistingCoverValue;
        @BindView(R.id.txt_life_insurance_score)
        AppCompatTextView m_txtLifeInsuranceScore;
        @BindView(R.id.txt_life_insurance_score_points)
        AppCompatTextView m_txtLifeInsuranceScorePoints;

        public LifeInsuranceItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Uses the txt_existing_cover_value id that the life holder also uses. Each binding searches
     * only its own itemView, so the ids do not clash.
     */
    public class HealthInsuranceItemHolder extends ItemHolder {

        @BindView(R.id.tv_message_1)
        AppCompatTextView m_tvMessage1;
        @BindView(R.id.tv_message_2)
        AppCompatTextView m_tvMessage2;
        @BindView(R.id.tv_message_3)
        AppCompatTextView m_tvMessage3;
        @BindView(R.id.tv_message_4)
        AppCompatTextView m_tvMessage4;
        @BindView(R.id.view_message_1)
        View m_view_message1;
        @BindView(R.id.view_message_2)
        View m_view_message2;
        @BindView(R.id.view_message_3)
        View m_view_message3;
        @BindView(R.id.view_message_4)
        View m_view_message4;

        @BindView(R.id.cv_health_insurance)
        CardView m_cvHealthInsurance;
        @BindView(R.id.txt_existing_cover_value)
        AppCompatTextView m_txtExistingCoverValue;
        @BindView(R.id.txt_health_insurance_score)
        AppCompatTextView m_txtHealthInsuranceScore;
        @BindView(R.id.txt_health_insurance_score_points)
        AppCompatTextView m_txtHealthInsuranceScorePoints;

        public HealthInsuranceItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Every field is a required binding, so the asset allocation layout must contain all thirteen
     * ids for the holder to be created.
     */
    public class AssetAllocationItemHolder extends ItemHolder {

        @BindView(R.id.tv_message_1)
        AppCompatTextView m_tvMessage1;
        @BindView(R.id.tv_message_2)
        AppCompatTextView m_tvMessage2;
        @BindView(R.id.tv_message_3)
        AppCompatTextView m_tvMessage3;
        @BindView(R.id.tv_message_4)
        AppCompatTextView m_tvMessage4;
        @BindView(R.id.view_message_1)
        View m_view_message1;
        @BindView(R.id.view_message_2)
        View m_view_message2;
        @BindView(R.id.view_message_3)
        View m_view_message3;
        @BindView(R.id.view_message_4)
        View m_view_message4;

        @BindView(R.id.cv_asset_allocation)
        CardView m_cvAssetAllocation;
        @BindView(R.id.group_eq_debt_ratio)
        Group m_groupEqDebtRatio;
        @BindView(R.id.txt_current_eq_debt_ratio_value)
        AppCompatTextView txtCurrentEqDebtRatioValue;
        @BindView(R.id.txt_not_available_title)
        AppCompatTextView m_txtNotAvailableTitle;
        @BindView(R.id.txt_asset_allocation_score_points)
        AppCompatTextView m_txtAssetAllocationScorePoints;

        public AssetAllocationItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * setScoreImage fills the five star images. After a bind with a portfolio summary,
     * m_groupScore and m_txtNotAvailableTitle always have opposite visibilities.
     */
    public class PortfolioQualityItemHolder extends ItemHolder {

        @BindView(R.id.tv_message_1)
        AppCompatTextView m_tvMessage1;
        @BindView(R.id.tv_message_2)
        AppCompatTextView m_tvMessage2;
        @BindView(R.id.tv_message_3)
        AppCompatTextView m_tvMessage3;
        @BindView(R.id.tv_message_4)
        AppCompatTextView m_tvMessage4;
        @BindView(R.id.view_message_1)
        View m_view_message1;
        @BindView(R.id.view_message_2)
        View m_view_message2;
        @BindView(R.id.view_message_3)
        View m_view_message3;
        @BindView(R.id.view_message_4)
        View m_view_message4;

        @BindView(R.id.cv_portfolio_quality)
        CardView m_cvPortfolioQuality;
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
        @BindView(R.id.txt_portfolio_quality_score)
        AppCompatTextView m_txtPortfolioQualityScore;
        @BindView(R.id.txt_portfolio_quality_score_points)
        AppCompatTextView m_txtPortfolioQualityScorePoints;
        @BindView(R.id.group_score)
        Group m_groupScore;
        @BindView(R.id.txt_not_available_title)
        AppCompatTextView m_txtNotAvailableTitle;

        public PortfolioQualityItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holds the card and four message pairs; all nine are required in the emergency fund layout.
     */
    public class EmergencyFundItemHolder extends ItemHolder {

        @BindView(R.id.tv_message_1)
        AppCompatTextView m_tvMessage1;
        @BindView(R.id.tv_message_2)
        AppCompatTextView m_tvMessage2;
        @BindView(R.id.tv_message_3)
        AppCompatTextView m_tvMessage3;
        @BindView(R.id.tv_message_4)
        AppCompatTextView m_tvMessage4;
        @BindView(R.id.view_message_1)
        View m_view_message1;
        @BindView(R.id.view_message_2)
        View m_view_message2;
        @BindView(R.id.view_message_3)
        View m_view_message3;
        @BindView(R.id.view_message_4)
        View m_view_message4;

        @BindView(R.id.cv_emergency_fund)
        CardView m_cvEmergencyfund;

        public EmergencyFundItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holds the goals card and four message pairs, all of them required in the goals layout.
     */
    public class GoalsItemHolder extends ItemHolder {

        @BindView(R.id.tv_message_1)
        AppCompatTextView m_tvMessage1;
        @BindView(R.id.tv_message_2)
        AppCompatTextView m_tvMessage2;
        @BindView(R.id.tv_message_3)
        AppCompatTextView m_tvMessage3;
        @BindView(R.id.tv_message_4)
        AppCompatTextView m_tvMessage4;
        @BindView(R.id.view_message_1)
        View m_view_message1;
        @BindView(R.id.view_message_2)
        View m_view_message2;
        @BindView(R.id.view_message_3)
        View m_view_message3;
        @BindView(R.id.view_message_4)
        View m_view_message4;

        @BindView(R.id.cv_goals)
        CardView m_cvGoals;

        public GoalsItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holds the tax planning views. Bind fills the two invested-amount texts, the score pair and
     * the message pairs, and listens for clicks on the card.
     */
    public class TaxPlanningItemHolder extends ItemHolder {

        @BindView(R.id.tv_message_1)
        AppCompatTextView m_tvMessage1;
        @BindView(R.id.tv_message_2)
        AppCompatTextView m_tvMessage2;
        @BindView(R.id.tv_message_3)
        AppCompatTextView m_tvMessage3;
        @BindView(R.id.tv_message_4)
        AppCompatTextView m_tvMessage4;
        @BindView(R.id.view_message_1)
        View m_view_message1;
        @BindView(R.id.view_message_2)
        View m_view_message2;
        @BindView(R.id.view_message_3)
        View m_view_message3;
        @BindView(R.id.view_message_4)
        View m_view_message4;

        @BindView(R.id.cv_tax_planning)
        CardView m_cvTaxPlanning;
        @BindView(R.id.txt_80_c_value)
        AppCompatTextView m_txt80CValue;
        @BindView(R.id.txt_80_ccd_value)
        AppCompatTextView m_txt80CcdValue;
        @BindView(R.id.tax_planning_score)
        AppCompatTextView m_taxPlanningScore;
        @BindView(R.id.tax_planning_score_points)
        AppCompatTextView m_taxPlanningScorePoints;

        public TaxPlanningItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
