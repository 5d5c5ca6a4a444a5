/*
 * Loads the goals assessment: sends the request as JSON, parses the FpBaseResponse envelope, hands
 * it with sessionKey to NetworkUtils, and parses its data string as a GoalsAssessmentResponse. A
 * non-null result is first stored in the FpHelper singleton and then posted to the matching
 * FpDataObserver LiveData. That order means the cache already holds it when observers are
 * notified. No score is read from this reply, and a failure at any step leaves both the cache and
 * the LiveData unchanged.
 */
package com.welmero.financialplanning.financialPlanner.managers;

import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.goals.GoalsAssessmentResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import app.text.AppUiHelper;

public final class GoalsAssessmentTask implements Runnable {
    public final String url;
    public final FpBaseRequest request;
    public final String sessionKey;

    public GoalsAssessmentTask(String url, FpBaseRequest request, String sessionKey) {
        this.url = url;
        this.request = request;
        this.sessionKey = sessionKey;
    }

    @Override
    public final void run() {
        android.content.Context strLogFile = AppUiHelper.logRequestAndGetContext(request, AppUiHelper.newStringBuilderTwoParts(url, " "), true);
        String strResponse = HttpInvokerV2.executeGenericPost(strLogFile, url, "application/json", "https", ApplicationUtils.toJson(request), 1, 30 * 1000);
        AppUiHelper.printDebugLog(url, " ", strResponse, false);

        if (strResponse != null && strResponse.trim().length() > 0 && ApplicationUtils.isValidJson(strResponse)) {
            FpBaseResponse baseResponse = DeserializeUtils.deSerializeResponseV2(strResponse, FpBaseResponse.class);
            // Its return value is ignored; it is called before the null check on baseResponse and
            // before getData is read below.
            NetworkUtils.getDecompressedAndDecryptedRespose(sessionKey, baseResponse);
            if (baseResponse != null && baseResponse.isSuccess()) {
                GoalsAssessmentResponse response = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GoalsAssessmentResponse.class);
                if (response != null) {
                    FpHelper.getInstance().setGoalsAssessmentResponse(response);
                    // postValue may be called off the main thread and delivers there; if several
                    // values are posted before the main thread runs, observers get only the
                    // latest.
                    FpDataObserver.getInstance().getGoalsAssessmentResponseLiveData().postValue(response);
                }
            }
        }
    }
}
