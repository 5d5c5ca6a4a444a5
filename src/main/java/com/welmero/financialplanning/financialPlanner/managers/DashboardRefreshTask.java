/*
 * Performs the same request and two-stage parse as DashboardLiveDataTask, writing the score, card
 * summary, assessment summary and score info into the FpHelper singleton. Instead of posting to
 * LiveData, it ends by calling FpAsyncDataManager.refreshAllData. That call comes only after the
 * cache writes for a reply that passed every check. A missing, blank, non-JSON or unsuccessful
 * reply, or one with empty data, skips both the cache writes and the refresh.
 */
package com.welmero.financialplanning.financialPlanner.managers;

import android.text.TextUtils;

import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.dashboard.GetDashboardDataResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import app.text.AppUiHelper;

public final class DashboardRefreshTask implements Runnable {

    public final String url;
    public final FpBaseRequest request;

    public DashboardRefreshTask(String url, FpBaseRequest request) {
        this.url = url;
        this.request = request;
    }

    @Override
    public final void run() {
        android.content.Context strLogFile = AppUiHelper.logRequestAndGetContext(request, AppUiHelper.newStringBuilderTwoParts(url, " "), true);
        // Passes 10 * 1000 = 10000 as the last argument, against 30000 in the other tasks in this
        // package.
        String strResponse = HttpInvokerV2.executeGenericPost(strLogFile, url, "application/json", "https", ApplicationUtils.toJson(request), 1, 10 * 1000);
        AppUiHelper.printDebugLog(url, " ", strResponse, false);


        if (strResponse != null && strResponse.trim().length() > 0 && ApplicationUtils.isValidJson(strResponse)) {
            FpBaseResponse baseResponse = DeserializeUtils.deSerializeResponseV2(strResponse, FpBaseResponse.class);

            // TextUtils.isEmpty is true for null or a zero-length string, so a success flag with
            // no data payload is ignored rather than parsed.
            if (baseResponse != null && !TextUtils.isEmpty(baseResponse.getData()) && baseResponse.isSuccess()) {
                GetDashboardDataResponse response = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetDashboardDataResponse.class);
                if (response != null) {
                    if (response.getFpScoreInfo() != null && !TextUtils.isEmpty(response.getFpScoreInfo().getUserScore())) {
                        // The int cast truncates the parsed float, so a score that parses to 64.5
                        // is stored as 64.
                        FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(response.getFpScoreInfo().getUserScore()));
                    }
                    if (response.getFpDashboardCardSummary() != null) {
                        FpHelper.getInstance().setDashboardData(response.getFpDashboardCardSummary());
                    }
                    if (response.getFpAssessmentSummary() != null) {
                        FpHelper.getInstance().setAssessmentDashboardResponse(response.getFpAssessmentSummary());
                    }
                    if (response.getFpScoreInfo() != null) {
                        FpHelper.getInstance().setFpScore(response.getFpScoreInfo());
                    }

                    // Called from inside run, so it executes on whichever thread runs this task,
                    // after all four conditional cache writes.
                    FpAsyncDataManager.refreshAllData();
                }
            }
        }
    }
}
