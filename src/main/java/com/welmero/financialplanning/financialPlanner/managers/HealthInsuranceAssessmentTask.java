/*
 * Loads the health insurance assessment through the same steps as the other session-keyed tasks
 * here: a JSON request, the FpBaseResponse envelope, a NetworkUtils call with sessionKey, then a
 * parse of the data string as GetHealthInsuranceAssessmentResponse. The parsed object is written
 * to the FpHelper singleton before it is posted to FpDataObserver, so the cache and the LiveData
 * hold the same instance. A null, blank, non-JSON or unsuccessful reply ends the run without
 * touching either.
 */
package com.welmero.financialplanning.financialPlanner.managers;

import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.GetHealthInsuranceAssessmentResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import app.text.AppUiHelper;

public final class HealthInsuranceAssessmentTask implements Runnable {
    public final String url;
    public final FpBaseRequest request;
    public final String sessionKey;

    public HealthInsuranceAssessmentTask(String url, FpBaseRequest request, String sessionKey) {
        this.url = url;
        this.request = request;
        this.sessionKey = sessionKey;
    }

    @Override
    public final void run() {
        android.content.Context strLogFile = AppUiHelper.logRequestAndGetContext(request, AppUiHelper.newStringBuilderTwoParts(url, " "), true);
        // The body is the request serialized with ApplicationUtils.toJson; the reply comes back as
        // a string, which the later checks treat as possibly null.
        String strResponse = HttpInvokerV2.executeGenericPost(strLogFile, url, "application/json", "https", ApplicationUtils.toJson(request), 1, 30 * 1000);
        AppUiHelper.printDebugLog(url, " ", strResponse, false);

        if (strResponse != null && strResponse.trim().length() > 0 && ApplicationUtils.isValidJson(strResponse)) {
            FpBaseResponse baseResponse = DeserializeUtils.deSerializeResponseV2(strResponse, FpBaseResponse.class);
            NetworkUtils.getDecompressedAndDecryptedRespose(sessionKey, baseResponse);
            // Only isSuccess gates the parse; getData goes to the deserializer without an
            // emptiness check.
            if (baseResponse != null && baseResponse.isSuccess()) {
                GetHealthInsuranceAssessmentResponse response = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetHealthInsuranceAssessmentResponse.class);
                if (response != null) {
                    FpHelper.getInstance().setHealthInsuranceAssessmentResponse(response);
                    FpDataObserver.getInstance().getHealthInsuranceAssessmentResponseLiveData().postValue(response);
                }
            }
        }
    }
}
