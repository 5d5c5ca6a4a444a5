/*
 * Fetches cash-flow data with a JSON POST, unpacks the reply envelope with the stored key, and
 * when it reports success parses its data as a GetCashFlowResponse. That result is written to
 * FpHelper for direct reads and then posted to the cash-flow LiveData in FpDataObserver for
 * observers. The task returns silently when the reply is empty, not JSON, unsuccessful or does not
 * parse.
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
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.cashFlow.GetCashFlowResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;

public final class FpCashFlowTask implements Runnable {
    public final String url;
    public final String encryptionKey;
    public final FpBaseRequest fpBaseRequest;

    /**
     * The key passed last is held only for unpacking the reply envelope; the request is serialized
     * to JSON when run starts.
     */
    public FpCashFlowTask(String uri, FpBaseRequest fpRequest, String encryption_key) {
        this.url = uri;
        this.fpBaseRequest = fpRequest;
        encryptionKey = encryption_key;
    }

    @Override
    public final void run() {
        String contentType = "application/json";
        String httpProtocolType = "https";
        Context context = AppUiHelper.logRequestAndGetContext(fpBaseRequest, AppUiHelper.newStringBuilderTwoParts(url, " "), true);
        String body = ApplicationUtils.toJson(fpBaseRequest);
        int pageType = 1;
        // 30000, the same value the other keyed planner tasks use.
        int socketTimeout = 30000;

        String request = HttpInvokerV2.executeGenericPost(context, url, contentType, httpProtocolType, body, pageType, socketTimeout);
        AppUiHelper.printDebugLog(url, " ", request, false);
        // Replies that are null, whitespace only or not valid JSON end the task before any
        // parsing.
        if (request != null && request.trim().length() > 0 && ApplicationUtils.isValidJson(request)) {

            FpBaseResponse fpBaseResponse = DeserializeUtils.deSerializeResponseV2(request, FpBaseResponse.class);

            //decrypt is needed
            NetworkUtils.getDecompressedAndDecryptedRespose(encryptionKey, fpBaseResponse);

            // Unpacking runs before this check, so getData below yields the processed payload, not
            // the raw envelope field.
            if (fpBaseResponse != null && fpBaseResponse.isSuccess()) {
                GetCashFlowResponse cashFlowResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetCashFlowResponse.class);

                // FpHelper is updated before the post, so an observer that reads FpHelper on
                // notification sees this same result; postValue hands it to the main thread even
                // if this task runs elsewhere.
                if (cashFlowResponse != null) {
                    //set data for local usage
                    FpHelper.getInstance().setCashFlow(cashFlowResponse);
                    //set data as Live Data using the Observer Pattern
                    FpDataObserver.getInstance().getCashFlowLiveData().postValue(cashFlowResponse);
                }
            }
        }

    }
}
