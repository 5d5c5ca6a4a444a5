/*
 * Sends a dashboard request as JSON and unpacks the reply in two stages: an outer FpBaseResponse
 * envelope, then its data string parsed as a GetDashboardDataResponse. The score, card summary,
 * assessment summary and score info are cached in the FpHelper singleton. After that, the
 * assessment summary and the whole response are pushed to observers through FpDataObserver
 * LiveData. If any check fails, the cache and the LiveData stay as they were, and nothing is
 * thrown or returned to the caller.
 */
package com.welmero.financialplanning.financialPlanner.managers;

import android.text.TextUtils;

import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.dashboard.GetDashboardDataResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import app.text.AppUiHelper;

public final class DashboardLiveDataTask implements Runnable {
    /**
     * Endpoint used both as the log prefix and as the target of the request.
     */
    public final String url;
    public final FpBaseRequest request;

    public DashboardLiveDataTask(String url, FpBaseRequest request) {
        this.url = url;
        this.request = request;
    }

    @Override
    public final void run() {
        // Logs the request under the prefix url followed by a space; the Context this returns
        // becomes the first argument of the request call.
        android.content.Context strLogFile = AppUiHelper.logRequestAndGetContext(request, AppUiHelper.newStringBuilderTwoParts(url, " "), true);
        // The body is the request serialized to JSON; the final argument is 30 * 1000 = 30000,
        // where DashboardRefreshTask passes 10000.
        String strResponse = HttpInvokerV2.executeGenericPost(strLogFile, url, "application/json", "https", ApplicationUtils.toJson(request), 1, 30 * 1000);
        AppUiHelper.printDebugLog(url, " ", strResponse, false);


        // The null test must come first so trim is never called on null; trimming also rejects a
        // whitespace-only reply, and invalid JSON stops here before any deserialization.
        if (strResponse != null && strResponse.trim().length() > 0 && ApplicationUtils.isValidJson(strResponse)) {
            FpBaseResponse baseResponse = DeserializeUtils.deSerializeResponseV2(strResponse, FpBaseResponse.class);

            if (baseResponse != null && !TextUtils.isEmpty(baseResponse.getData()) && baseResponse.isSuccess()) {
                GetDashboardDataResponse response = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetDashboardDataResponse.class);
                if (response != null) {
                    // The parsed float is cast to int, which truncates toward zero: a userScore
                    // that parses to 72.9 is stored as 72.
                    if (response.getFpScoreInfo() != null && !TextUtils.isEmpty(response.getFpScoreInfo().getUserScore())) {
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
                    // The cache writes above happen before posting, so an observer that reads
                    // FpHelper on delivery sees the new values; the assessment summary is posted
                    // even when null, and observers then receive null.
                    FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(response.getFpAssessmentSummary());
                    FpDataObserver.getInstance().getDashboardLiveData().postValue(response);
                }
            }
        }
    }
}
