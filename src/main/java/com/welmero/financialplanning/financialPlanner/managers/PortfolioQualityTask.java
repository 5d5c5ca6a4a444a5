/*
 * Fetches the portfolio quality assessment with one HTTPS JSON POST and shares the result. run()
 * serializes the request and posts it, then rejects a null, blank or non-JSON reply. It unwraps
 * the FpBaseResponse envelope with the decryption key and parses the payload as a
 * GetPortfolioQualityAssessmentResponse. A parsed result is stored in the FpHelper singleton and
 * posted to FpDataObserver's portfolio quality holder; a failure at any step leaves both
 * unchanged.
 */
package com.welmero.financialplanning.financialPlanner.managers;

import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.portfolioQuality.GetPortfolioQualityAssessmentResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;

import app.text.AppUiHelper;

public final class PortfolioQualityTask implements Runnable {
    /**
     * Used both as the POST target and as the prefix of the debug log lines.
     */
    public final String endpoint;
    public final String decryptionKey;
    public final FpBaseRequest request;

    public PortfolioQualityTask(String endpoint, FpBaseRequest request, String decryptionKey) {
        this.endpoint = endpoint;
        this.request = request;
        this.decryptionKey = decryptionKey;
    }

    @Override
    public final void run() {
        // The reply is logged on the next line before validation, so a rejected reply still shows
        // in the debug log.
        String response = HttpInvokerV2.executeGenericPost(AppUiHelper.logRequestAndGetContext(request, AppUiHelper.newStringBuilderTwoParts(endpoint, " "), true), endpoint, "application/json", "https", ApplicationUtils.toJson(request), 1, 30000);
        AppUiHelper.printDebugLog(endpoint, " ", response, false);
        if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
            FpBaseResponse fpBaseResponse = DeserializeUtils.deSerializeResponseV2(response, FpBaseResponse.class);
            // Its return value is not kept; the payload is read afterwards through
            // fpBaseResponse.getData().
            NetworkUtils.getDecompressedAndDecryptedRespose(decryptionKey, fpBaseResponse);
            if (fpBaseResponse != null && fpBaseResponse.isSuccess()) {
                GetPortfolioQualityAssessmentResponse assessmentResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetPortfolioQualityAssessmentResponse.class);
                if (assessmentResponse != null) {
                    // The response is stored before it is posted, so an observer that reads
                    // FpHelper when notified sees this assessment; the whole parsed object is
                    // stored, with no checks on its fields.
                    FpHelper.getInstance().setPortfolioQualityData(assessmentResponse);
                    FpDataObserver.getInstance().getPortfolioQualityLiveData().postValue(assessmentResponse);
                }
            }
        }
    }
}
