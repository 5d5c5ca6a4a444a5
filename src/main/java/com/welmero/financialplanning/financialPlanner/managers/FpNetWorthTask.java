/*
 * Loads net-worth data with a JSON POST, unpacks the reply envelope with the stored key and, when
 * the envelope reports success, parses its data as a NetWorthResponse. The result is written to
 * FpHelper and then posted to the net-worth LiveData in FpDataObserver. A blank, non-JSON,
 * unsuccessful or unparsable reply ends the task without touching either.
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
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.netWorth.NetWorthResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;

public final class FpNetWorthTask implements Runnable {

    public final String url;
    public final String encryptionKey;
    public final FpBaseRequest fpBaseRequest;

    /**
     * Argument order is url, request, key; the key is used only on the reply envelope.
     */
    public FpNetWorthTask(String uri, FpBaseRequest fpRequest, String encryption_key) {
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
        // 30000, the value shared with the other keyed planner tasks; the basic-details task
        // passes 10000.
        int socketTimeout = 30000;

        String request = HttpInvokerV2.executeGenericPost(context, url, contentType, httpProtocolType, body, pageType, socketTimeout);
        AppUiHelper.printDebugLog(url, " ", request, false);
        // A null, whitespace-only or non-JSON reply skips all parsing and updates.
        if (request != null && request.trim().length() > 0 && ApplicationUtils.isValidJson(request)) {
            FpBaseResponse fpBaseResponse = DeserializeUtils.deSerializeResponseV2(request, FpBaseResponse.class);

            //decrypt is needed
            NetworkUtils.getDecompressedAndDecryptedRespose(encryptionKey, fpBaseResponse);

            // Unpacking happens before this check, so getData returns the processed payload.
            if (fpBaseResponse != null && fpBaseResponse.isSuccess()) {
                NetWorthResponse netWorthResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), NetWorthResponse.class);
                // The cache is set before the post, so an observer reacting to the LiveData finds
                // the same NetWorthResponse in FpHelper; postValue delivers it on the main thread.
                if (netWorthResponse != null) {
                    //set data for local usage
                    FpHelper.getInstance().setNetWorthData(netWorthResponse);
                    //set data as Live Data using the Observer Pattern
                    FpDataObserver.getInstance().getNetWorthLiveData().postValue(netWorthResponse);
                }
            }

        }
    }
}
