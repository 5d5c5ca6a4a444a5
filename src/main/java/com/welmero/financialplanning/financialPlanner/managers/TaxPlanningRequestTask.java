/*
 * Runnable that posts one tax-planning request and publishes the parsed reply. run sends the
 * request JSON over HTTPS and treats a null, blank or non-JSON reply as no result. Otherwise it
 * deserializes the base response and decrypts it with the encrypted request string given at
 * construction. Only when the base response reports success and its data parses does it update
 * FpHelper and post to the FpDataObserver LiveData; every other outcome ends with no update.
 */
package com.welmero.financialplanning.financialPlanner.managers;

import android.text.TextUtils;

import app.text.AppUiHelper;

import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlaning.GetTaxPlaningResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

public final class TaxPlanningRequestTask implements Runnable {
    public final String url;
    public final FpBaseRequest request;
    /**
     * Used only in decrypting the reply; the POST body is the JSON of request.
     */
    public final String encryptedRequest;

    public TaxPlanningRequestTask(final String url, final FpBaseRequest request, final String encryptedRequest) {
        this.url = url;
        this.request = request;
        this.encryptedRequest = encryptedRequest;
    }

    @Override
    public final void run() {
        String response = HttpInvokerV2.executeGenericPost(AppUiHelper.logRequestAndGetContext(request, AppUiHelper.newStringBuilderTwoParts(url, " "), true), url, "application/json", "https", ApplicationUtils.toJson(request), 1, 30000);
        AppUiHelper.printDebugLog(url, " ", response, false);
        FpBaseResponse baseResponse;
        if (response != null) {
            if (!(response.trim().length() > 0) || !ApplicationUtils.isValidJson(response)) {
                baseResponse = null;
            } else {
                baseResponse = DeserializeUtils.deSerializeResponseV2(response, FpBaseResponse.class);
                NetworkUtils.getDecompressedAndDecryptedRespose(encryptedRequest, baseResponse);
            }
            if (baseResponse != null && baseResponse.isSuccess()) {
                GetTaxPlaningResponse taxPlanningResponse = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetTaxPlaningResponse.class);

                if (taxPlanningResponse != null) {
                    if (!TextUtils.isEmpty(taxPlanningResponse.getUserScore())) {
                        // The cast truncates toward zero, e.g. a score that parses to 72.9 is
                        // stored as 72; an empty score leaves the stored score unchanged.
                        FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(taxPlanningResponse.getUserScore()));
                    }
                    // FpHelper is set before postValue, so observers that read FpHelper when
                    // notified see the new response.
                    FpHelper.getInstance().setTaxPlaningResponse(taxPlanningResponse);
                    FpDataObserver.getInstance().getTaxPlaningResponseLiveData().postValue(taxPlanningResponse);
                }
            }
        }
    }
}
