/*
 * Loads the life insurance assessment: sends the request as JSON, parses the FpBaseResponse
 * envelope, passes it with sessionKey to NetworkUtils, and parses its data string as
 * GetLifeInsuranceAssessmentResponse. A non-null result is cached in the FpHelper singleton and
 * then posted to its FpDataObserver LiveData; no score field is read. Every failed check ends the
 * run quietly and keeps whatever was cached and posted before.
 */
package com.welmero.financialplanning.financialPlanner.managers;

import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.GetLifeInsuranceAssessmentResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import app.text.AppUiHelper;

public final class LifeInsuranceAssessmentTask implements Runnable {
    public final String url;
    public final FpBaseRequest request;
    public final String sessionKey;

    public LifeInsuranceAssessmentTask(String url, FpBaseRequest request, String sessionKey) {
        this.url = url;
        this.request = request;
        this.sessionKey = sessionKey;
    }

    @Override
    public final void run() {
        // Logs the request with url and a space as the prefix; the returned Context is passed on
        // as the first argument of the request call.
        android.content.Context strLogFile = AppUiHelper.logRequestAndGetContext(request, AppUiHelper.newStringBuilderTwoParts(url, " "), true);
        String strResponse = HttpInvokerV2.executeGenericPost(strLogFile, url, "application/json", "https", ApplicationUtils.toJson(request), 1, 30 * 1000);
        AppUiHelper.printDebugLog(url, " ", strResponse, false);

        // The checks short-circuit left to right: null first so trim cannot throw, then a
        // whitespace-only reply, then JSON validity before any deserialization.
        if (strResponse != null && strResponse.trim().length() > 0 && ApplicationUtils.isValidJson(strResponse)) {
            FpBaseResponse baseResponse = DeserializeUtils.deSerializeResponseV2(strResponse, FpBaseResponse.class);
            NetworkUtils.getDecompressedAndDecryptedRespose(sessionKey, baseResponse);
            if (baseResponse != null && baseResponse.isSuccess()) {
                GetLifeInsuranceAssessmentResponse response = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetLifeInsuranceAssessmentResponse.class);
                if (response != null) {
                    // The cache write comes before the post, so an observer that reads FpHelper on
                    // delivery sees this response.
                    FpHelper.getInstance().setLifeInsuranceAssessmentResponse(response);
                    FpDataObserver.getInstance().getLifeInsuranceAssessmentResponseLiveData().postValue(response);
                }
            }
        }
    }
}
