/*
 * Requests the emergency-fund assessment as a JSON POST and unpacks the reply envelope with the
 * stored key. On a success flag its data is parsed as GetEmergencyFundObject, cached in FpHelper
 * and posted through the emergency-fund LiveData in FpDataObserver. Nothing changes when the reply
 * is blank, not JSON, unsuccessful or unparsable.
 */
package com.welmero.financialplanning.financialPlanner.managers;

import android.content.Context;

import app.text.AppUiHelper;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.emergencyFund.GetEmergencyFundObject;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;

public final class FpEmergencyFundTask implements Runnable {
    public final String url;
    public final String encryptionKey;
    public final FpBaseRequest fpBaseRequest;

    /**
     * Takes url, request and key in that order; the key is applied to the reply envelope in run.
     */
    public FpEmergencyFundTask(String uri, FpBaseRequest fpRequest, String encryption_key) {
        this.url = uri;
        this.fpBaseRequest = fpRequest;
        encryptionKey = encryption_key;
    }

    @Override
    public final void run() {
        String contentType = "application/json";
        String httpProtocolType = "https";
        // Logs the request under the url plus a space and yields the Context the POST needs.
        Context context = AppUiHelper.logRequestAndGetContext(fpBaseRequest, AppUiHelper.newStringBuilderTwoParts(url, " "), true);
        String body = ApplicationUtils.toJson(fpBaseRequest);
        int pageType = 1;
        int socketTimeout = 30000;

        String request = HttpInvokerV2.executeGenericPost(context, url, contentType, httpProtocolType, body, pageType, socketTimeout);
        AppUiHelper.printDebugLog(url, " ", request, false);
        // trim() makes a whitespace-only reply count as empty, so it is skipped along with null
        // and non-JSON replies.
        if (request != null && request.trim().length() > 0 && ApplicationUtils.isValidJson(request)) {
            FpBaseResponse fpBaseResponse = DeserializeUtils.deSerializeResponseV2(request, FpBaseResponse.class);

            //decrypt is needed
            NetworkUtils.getDecompressedAndDecryptedRespose(encryptionKey, fpBaseResponse);

            // The unpacking call comes first so that getData returns the usable payload for
            // parsing.
            if (fpBaseResponse != null && fpBaseResponse.isSuccess()) {
                GetEmergencyFundObject emergencyFundResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetEmergencyFundObject.class);

                // Caching comes before posting, so observers notified by the post find the same
                // object already in FpHelper.
                if (emergencyFundResponse != null) {
                    FpHelper.getInstance().setEmergencyFundAssessmentResponse(emergencyFundResponse);
                    FpDataObserver.getInstance().getEmergencyFundAssessmentResponseLiveData().postValue(emergencyFundResponse);
                }
            }

        }
    }
}
