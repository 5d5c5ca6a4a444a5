/*
 * Fetches dashboard data with a blocking HTTP POST on the running thread, stores the decoded
 * sections in the FpHelper singleton, and publishes them through FpDataObserver live data with
 * postValue, which LiveData accepts from any thread. It then hands control to the fragment's
 * getASTaxPlanning with the same intent.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.content.Intent;
import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.dashboard.GetDashboardDataResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

public final class DashboardFetchTask implements Runnable {
    public final HealthCheckOrderResult fragment;
    public final String url;
    public final FpBaseRequest request;
    public final Intent intent;

    public DashboardFetchTask(HealthCheckOrderResult fragment, String url, FpBaseRequest request, Intent intent) {
        this.fragment = fragment;
        this.url = url;
        this.request = request;
        this.intent = intent;
    }

    @Override
    public final void run() {
        String TAG = "HealthCheckOrderResult";
        // The request is serialized to JSON once for the log and again for the body.
        ApplicationUtils.log(TAG, url + " " + ApplicationUtils.toJson(request));
        String response = HttpInvokerV2.executeGenericPost(AppContext.getInstance(), url, "application/json",
                "https",
                ApplicationUtils.toJson(request),
                1,
                30000);
        ApplicationUtils.log(TAG, url + " " + response);
        // A null, blank or non-JSON response skips everything below, including getASTaxPlanning,
        // so the chain stops here.
        if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
            FpBaseResponse baseResponse = DeserializeUtils.deSerializeResponseV2(response, FpBaseResponse.class);
            // The envelope must report success and carry a non-empty data string. That string is
            // itself JSON and is deserialized a second time into the dashboard model.
            if (baseResponse != null && !TextUtils.isEmpty(baseResponse.getData()) && baseResponse.isSuccess()) {
                GetDashboardDataResponse dashboardResponse = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetDashboardDataResponse.class);
                if (dashboardResponse != null) {

                    // The score string is parsed as a float and cast to int, which truncates, so
                    // "72.9" stores 72.
                    if (dashboardResponse.getFpScoreInfo() != null && !TextUtils.isEmpty(dashboardResponse.getFpScoreInfo().getUserScore())) {
                        FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(dashboardResponse.getFpScoreInfo().getUserScore()));
                    }
                    // Each section is stored only when present, so a missing section leaves the
                    // value FpHelper already held.
                    if (dashboardResponse.getFpDashboardCardSummary() != null) {
                        FpHelper.getInstance().setDashboardData(dashboardResponse.getFpDashboardCardSummary());
                    }
                    if (dashboardResponse.getFpAssessmentSummary() != null) {
                        FpHelper.getInstance().setAssessmentDashboardResponse(dashboardResponse.getFpAssessmentSummary());
                    }
                    if (dashboardResponse.getFpScoreInfo() != null) {
                        FpHelper.getInstance().setFpScore(dashboardResponse.getFpScoreInfo());
                    }
                    // Both live data are posted whatever the sections hold, so assessment
                    // observers can receive null.
                    FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(dashboardResponse.getFpAssessmentSummary());
                    FpDataObserver.getInstance().getDashboardLiveData().postValue(dashboardResponse);
                }
            }
            // Runs for any valid JSON response, even a failed or empty envelope, so the next step
            // still happens when no dashboard data were stored.
            fragment.getASTaxPlanning(intent);
        }
    }
}
