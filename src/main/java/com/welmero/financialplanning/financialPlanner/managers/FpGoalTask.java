/*
 * Fetches goal data: sends the request as JSON, parses the outer FpBaseResponse, passes it with
 * sessionKey to NetworkUtils, and then parses its data string as an FpGoalResponse. A parsed goal
 * response updates the cached score when userScore is non-empty. It is then stored whole in the
 * FpHelper singleton and posted to the goal LiveData in FpDataObserver. Every failed check ends
 * the run silently.
 */
package com.welmero.financialplanning.financialPlanner.managers;

import android.text.TextUtils;

import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.fpGoal.FpGoalResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import app.text.AppUiHelper;

public final class FpGoalTask implements Runnable {
    public final String url;
    public final FpBaseRequest request;
    /**
     * Handed to NetworkUtils together with the parsed envelope and not used anywhere else.
     */
    public final String sessionKey;

    public FpGoalTask(String url, FpBaseRequest request, String sessionKey) {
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
            // Its return value is discarded; it runs before baseResponse is checked and before
            // getData is read, so any change it makes to baseResponse is what the deserializer
            // below receives.
            NetworkUtils.getDecompressedAndDecryptedRespose(sessionKey, baseResponse);
            // Unlike the dashboard tasks, getData is not checked for emptiness here; a null
            // FpGoalResponse from the deserializer is what ends the run.
            if (baseResponse != null && baseResponse.isSuccess()) {
                FpGoalResponse fpGoalResponse = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), FpGoalResponse.class);
                if (fpGoalResponse != null) {
                    if (!TextUtils.isEmpty(fpGoalResponse.getUserScore())) {
                        FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(fpGoalResponse.getUserScore()));
                    }
                    // Cached before posting so FpHelper already holds the goal response when
                    // observers are notified; it is stored even when userScore is empty, which
                    // leaves the previous score in place.
                    FpHelper.getInstance().setFpGoalResponse(fpGoalResponse);
                    FpDataObserver.getInstance().getFpGoalResponseLiveData().postValue(fpGoalResponse);
                }
            }
        }
    }
}
