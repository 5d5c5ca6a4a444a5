/*
 * Refreshes only the cached user score. It sends the request as JSON, unwraps the FpBaseResponse
 * envelope and parses its data string as an FpScore. The score is then written as an integer into
 * the FpHelper singleton. Nothing is posted to LiveData and nothing is returned.
 */
package com.welmero.financialplanning.financialPlanner.managers;

import android.text.TextUtils;

import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpScore;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import app.text.AppUiHelper;

public final class FpScoreTask implements Runnable {
    public final String url;
    public final FpBaseRequest request;

    public FpScoreTask(String url, FpBaseRequest request) {
        this.url = url;
        this.request = request;
    }

    @Override
    public final void run() {
        android.content.Context strLogFile = AppUiHelper.logRequestAndGetContext(request, AppUiHelper.newStringBuilderTwoParts(url, " "), true);
        String strResponse = HttpInvokerV2.executeGenericPost(strLogFile, url, "application/json", "https", ApplicationUtils.toJson(request), 1, 30 * 1000);
        AppUiHelper.printDebugLog(url, " ", strResponse, false);

        if (strResponse != null && strResponse.trim().length() > 0 && ApplicationUtils.isValidJson(strResponse)) {
            FpBaseResponse baseResponse = DeserializeUtils.deSerializeResponseV2(strResponse, FpBaseResponse.class);
            // A reply must be non-null, carry non-empty data and report success; otherwise the
            // stored score is left as it was.
            if (baseResponse != null && !TextUtils.isEmpty(baseResponse.getData()) && baseResponse.isSuccess()) {
                FpScore fpScore = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), FpScore.class);
                if (fpScore != null && !TextUtils.isEmpty(fpScore.getUserScore())) {
                    // The int cast truncates toward zero, so a userScore that parses to 81.99
                    // becomes 81, and one that parses to -0.5 becomes 0.
                    FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(fpScore.getUserScore()));
                }
            }
        }
    }
}
