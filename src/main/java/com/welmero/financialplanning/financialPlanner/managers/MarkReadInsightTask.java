/*
 * Marks one assessment's insight as read in the dashboard cached in FpHelper, once the server
 * acknowledges it. run() sends the request as an HTTPS JSON POST and unwraps the FpBaseResponse
 * envelope with the decryption key. It parses the payload as an InsightReadAssessmentResponse,
 * whose assessment name is compared case-insensitively against nine fixed names to pick one card
 * of the cached AssessmentDashboardObject. If that card's insight flag is "Y", the code sets it to
 * "N", lowers the dashboard's unread insight count by one and posts the dashboard to
 * FpDataObserver. If FpHelper holds no dashboard, the reply changes nothing.
 */
package com.welmero.financialplanning.financialPlanner.managers;

import android.text.TextUtils;

import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.AssessmentDashboardObject;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.AssetAllocationCard;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.CashFlowCard;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.EmergencyFundCard;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.GoalPlanningCard;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.HealthInsuranceCard;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.InsightReadAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.LifeInsuranceCard;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.NetworthCard;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.PortfolioQualityCard;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.TaxPlanningCard;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import app.text.AppUiHelper;

/**
 * Does the whole request and cache update inside run(), so the caller chooses the thread it runs
 * on.
 */
public final class MarkReadInsightTask implements Runnable {
    /**
     * POST target, also used as the prefix of the request and response debug log lines.
     */
    public final String endpoint;
    public final String decryptionKey;
    /**
     * Serialized to JSON as the POST body and also handed to the request logger.
     */
    public final FpBaseRequest request;

    public MarkReadInsightTask(String endpoint, FpBaseRequest request, String decryptionKey) {
        this.endpoint = endpoint;
        this.request = request;
        this.decryptionKey = decryptionKey;
    }

    @Override
    public final void run() {
        // The body is built with ApplicationUtils.toJson and sent as application/json over https;
        // the reply string is logged below before any check, so rejected replies still appear in
        // the debug log.
        String response = HttpInvokerV2.executeGenericPost(AppUiHelper.logRequestAndGetContext(request, AppUiHelper.newStringBuilderTwoParts(endpoint, " "), true), endpoint, "application/json", "https", ApplicationUtils.toJson(request), 1, 30000);
        AppUiHelper.printDebugLog(endpoint, " ", response, false);
        // Any null, blank or non-JSON reply ends here, leaving the cached dashboard and its count
        // unchanged.
        if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
            FpBaseResponse fpBaseResponse = DeserializeUtils.deSerializeResponseV2(response, FpBaseResponse.class);
            // Its return value is not kept; the payload is read afterwards through
            // fpBaseResponse.getData().
            NetworkUtils.getDecompressedAndDecryptedRespose(decryptionKey, fpBaseResponse);
            if (fpBaseResponse != null && fpBaseResponse.isSuccess()) {
                // The payload is parsed before the cached dashboard is checked, but it is only
                // used once that dashboard exists with a non-empty count string.
                InsightReadAssessmentResponse assessmentResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), InsightReadAssessmentResponse.class);
                // No dashboard is fetched here; the count edit below changes this cached instance
                // in place, and this same object is what gets posted.
                AssessmentDashboardObject assessmentDashboardResponse = FpHelper.getInstance().getAssessmentDashboardResponse();
                // A missing dashboard or an empty count string skips every update, even though the
                // server has already accepted the read.
                if (assessmentDashboardResponse != null && !TextUtils.isEmpty(assessmentDashboardResponse.getAssessmentInsightCnt())) {
                    // The count is stored on the dashboard as a string, so it is parsed here,
                    // decremented as an int and written back with String.valueOf; for example "3"
                    // becomes 3, then 2, then "2".
                    int cnt = ObjectUtils.getIntFromString(assessmentDashboardResponse.getAssessmentInsightCnt());
                    // A null reply, or one with an empty assessment name, selects no card, so
                    // nothing changes.
                    if (assessmentResponse != null && !ObjectUtils.isEmpty(assessmentResponse.getAssessmentName())) {
                        // At most one of the nine branches runs, chosen by the name with case
                        // ignored; a name outside them, such as "loans", falls through and changes
                        // nothing.
                        if (assessmentResponse.getAssessmentName().equalsIgnoreCase("networth")) {
                            NetworthCard fpNetWorthSummary = FpHelper.getInstance().getAssessmentDashboardResponse().getFpNetWorthSummary();
                            // Only a card still flagged "Y" (in any case) is changed, so repeating
                            // the same mark-read call finds "N" and does not lower the count a
                            // second time.
                            if (fpNetWorthSummary != null && fpNetWorthSummary.getAssessmentInsightFlag().equalsIgnoreCase("Y")) {
                                // The flag is flipped before the count check, so with a count of 0
                                // the card still becomes read, but the count stays "0" and no
                                // update is posted.
                                fpNetWorthSummary.setAssessmentInsightFlag("N");
                                // This guard keeps the count from going below zero.
                                if (cnt > 0) {
                                    cnt--;
                                    assessmentDashboardResponse.setAssessmentInsightCnt(String.valueOf(cnt));
                                    // The whole dashboard is posted only after both the flag and
                                    // the count have changed, so observers see the two changes
                                    // together.
                                    FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(assessmentDashboardResponse);
                                }
                            }
                        } else if (assessmentResponse.getAssessmentName().equalsIgnoreCase("cashflow")) {
                            // "cashflow" follows the same flag-then-count steps on the cash flow
                            // card; with count "1" and flag "Y" it ends with flag "N" and count
                            // "0".
                            CashFlowCard fpCashFlowSummary = FpHelper.getInstance().getAssessmentDashboardResponse().getFpCashFlowSummary();
                            if (fpCashFlowSummary != null && fpCashFlowSummary.getAssessmentInsightFlag().equalsIgnoreCase("Y")) {
                                fpCashFlowSummary.setAssessmentInsightFlag("N");
                                if (cnt > 0) {
                                    cnt--;
                                    assessmentDashboardResponse.setAssessmentInsightCnt(String.valueOf(cnt));
                                    FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(assessmentDashboardResponse);
                                }
                            }
                        } else if (assessmentResponse.getAssessmentName().equalsIgnoreCase("portfolioquality")) {
                            // Matches "portfolioquality" only as one word; a name written with a
                            // space or underscore falls through to the next branch.
                            PortfolioQualityCard fpPortfolioQualitySummary = FpHelper.getInstance().getAssessmentDashboardResponse().getFpPortfolioQualitySummary();
                            if (fpPortfolioQualitySummary != null && fpPortfolioQualitySummary.getAssessmentInsightFlag().equalsIgnoreCase("Y")) {
                                fpPortfolioQualitySummary.setAssessmentInsightFlag("N");
                                if (cnt > 0) {
                                    cnt--;
                                    assessmentDashboardResponse.setAssessmentInsightCnt(String.valueOf(cnt));
                                    FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(assessmentDashboardResponse);
                                }
                            }
                        } else if (assessmentResponse.getAssessmentName().equalsIgnoreCase("assetallocation")) {
                            // "assetallocation" branch; if the dashboard has no asset allocation
                            // card, the null check skips it and the count is left alone.
                            AssetAllocationCard fpAssetAllocationSummary = FpHelper.getInstance().getAssessmentDashboardResponse().getFpAssetAllocationSummary();
                            if (fpAssetAllocationSummary != null && fpAssetAllocationSummary.getAssessmentInsightFlag().equalsIgnoreCase("Y")) {
                                fpAssetAllocationSummary.setAssessmentInsightFlag("N");
                                if (cnt > 0) {
                                    cnt--;
                                    assessmentDashboardResponse.setAssessmentInsightCnt(String.valueOf(cnt));
                                    FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(assessmentDashboardResponse);
                                }
                            }
                        } else if (assessmentResponse.getAssessmentName().equalsIgnoreCase("lifeinsurance")) {
                            // "lifeinsurance" branch, with the same flag, count and post steps on
                            // the life insurance card.
                            LifeInsuranceCard fpLifeInsuranceSummary = FpHelper.getInstance().getAssessmentDashboardResponse().getFpLifeInsuranceSummary();
                            if (fpLifeInsuranceSummary != null && fpLifeInsuranceSummary.getAssessmentInsightFlag().equalsIgnoreCase("Y")) {
                                fpLifeInsuranceSummary.setAssessmentInsightFlag("N");
                                if (cnt > 0) {
                                    cnt--;
                                    assessmentDashboardResponse.setAssessmentInsightCnt(String.valueOf(cnt));
                                    FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(assessmentDashboardResponse);
                                }
                            }
                        } else if (assessmentResponse.getAssessmentName().equalsIgnoreCase("healthinsurance")) {
                            // "healthinsurance" branch, kept separate from "lifeinsurance"; each
                            // name lowers the count only through its own card's flag.
                            HealthInsuranceCard fpHealthInsuranceSummary = FpHelper.getInstance().getAssessmentDashboardResponse().getFpHealthInsuranceSummary();
                            if (fpHealthInsuranceSummary != null && fpHealthInsuranceSummary.getAssessmentInsightFlag().equalsIgnoreCase("Y")) {
                                fpHealthInsuranceSummary.setAssessmentInsightFlag("N");
                                if (cnt > 0) {
                                    cnt--;
                                    assessmentDashboardResponse.setAssessmentInsightCnt(String.valueOf(cnt));
                                    FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(assessmentDashboardResponse);
                                }
                            }
                        } else if (assessmentResponse.getAssessmentName().equalsIgnoreCase("emergencyfund")) {
                            // "emergencyfund" branch; a card already at "N" leaves the count as it
                            // is, even when the server reports the read.
                            EmergencyFundCard fpEmergencyFundSummary = FpHelper.getInstance().getAssessmentDashboardResponse().getFpEmergencyFundSummary();
                            if (fpEmergencyFundSummary != null && fpEmergencyFundSummary.getAssessmentInsightFlag().equalsIgnoreCase("Y")) {
                                fpEmergencyFundSummary.setAssessmentInsightFlag("N");
                                if (cnt > 0) {
                                    cnt--;
                                    assessmentDashboardResponse.setAssessmentInsightCnt(String.valueOf(cnt));
                                    FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(assessmentDashboardResponse);
                                }
                            }
                        } else if (assessmentResponse.getAssessmentName().equalsIgnoreCase("goal")) {
                            // The name checked here is the single word "goal", and it selects the
                            // goal planning card.
                            GoalPlanningCard fpGoalPlanningSummary = FpHelper.getInstance().getAssessmentDashboardResponse().getFpGoalPlanningSummary();
                            if (fpGoalPlanningSummary != null && fpGoalPlanningSummary.getAssessmentInsightFlag().equalsIgnoreCase("Y")) {
                                fpGoalPlanningSummary.setAssessmentInsightFlag("N");
                                if (cnt > 0) {
                                    cnt--;
                                    assessmentDashboardResponse.setAssessmentInsightCnt(String.valueOf(cnt));
                                    FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(assessmentDashboardResponse);
                                }
                            }
                        } else if (assessmentResponse.getAssessmentName().equalsIgnoreCase("taxplanning")) {
                            // "taxplanning" is the last name tried; a name that matches none of
                            // the nine leaves the dashboard untouched and posts nothing.
                            TaxPlanningCard fpTaxPlanningSummary = FpHelper.getInstance().getAssessmentDashboardResponse().getFpTaxPlanningSummary();
                            if (fpTaxPlanningSummary != null && fpTaxPlanningSummary.getAssessmentInsightFlag().equalsIgnoreCase("Y")) {
                                fpTaxPlanningSummary.setAssessmentInsightFlag("N");
                                if (cnt > 0) {
                                    cnt--;
                                    assessmentDashboardResponse.setAssessmentInsightCnt(String.valueOf(cnt));
                                    FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(assessmentDashboardResponse);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
