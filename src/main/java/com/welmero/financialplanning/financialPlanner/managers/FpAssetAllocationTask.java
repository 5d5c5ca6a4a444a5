/*
 * Sends the asset-allocation request as a JSON POST and, when the reply is valid JSON whose
 * envelope reports success, parses the envelope's data as an AssetAllocationResponse. The parsed
 * result is stored in the FpHelper singleton and then posted to the asset-allocation LiveData held
 * by FpDataObserver, so both later readers and current observers receive it. A blank, non-JSON,
 * unsuccessful or unparsable reply leaves both untouched, and no error is reported.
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
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assetAllocation.AssetAllocationResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;

public final class FpAssetAllocationTask implements Runnable {
    public final String url;
    public final String encryptionKey;
    public final FpBaseRequest fpBaseRequest;

    /**
     * Arguments arrive as url, request, key, which is not the field order; the key is used only to
     * unpack the response envelope in run.
     */
    public FpAssetAllocationTask(String uri, FpBaseRequest fpRequest, String encryption_key) {
        this.url = uri;
        this.fpBaseRequest = fpRequest;
        encryptionKey = encryption_key;
    }

    @Override
    public final void run() {
        String contentType = "application/json";
        String httpProtocolType = "https";
        // The url followed by a space is the log label, and the Context returned here is passed on
        // to the POST.
        Context context = AppUiHelper.logRequestAndGetContext(fpBaseRequest, AppUiHelper.newStringBuilderTwoParts(url, " "), true);
        String body = ApplicationUtils.toJson(fpBaseRequest);
        int pageType = 1;
        int socketTimeout = 30000;

        String request = HttpInvokerV2.executeGenericPost(context, url, contentType, httpProtocolType, body, pageType, socketTimeout);
        AppUiHelper.printDebugLog(url, " ", request, false);
        // Because of trim(), a reply made only of whitespace is dropped the same way as a null or
        // empty one.
        if (request != null && request.trim().length() > 0 && ApplicationUtils.isValidJson(request)) {
            FpBaseResponse fpBaseResponse = DeserializeUtils.deSerializeResponseV2(request, FpBaseResponse.class);

            //decrypt is needed
            NetworkUtils.getDecompressedAndDecryptedRespose(encryptionKey, fpBaseResponse);

            // The envelope goes through NetworkUtils before this check, so getData below reads
            // whatever that call left in it.
            if (fpBaseResponse != null && fpBaseResponse.isSuccess()) {
                AssetAllocationResponse assetAllocationResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), AssetAllocationResponse.class);

                // Storing in FpHelper before posting means an observer that reads FpHelper when
                // notified already finds the new value.
                if (assetAllocationResponse != null) {
                    //set data for local usage
                    FpHelper.getInstance().setAssetAllocationResponse(assetAllocationResponse);
                    //set data as Live Data using the Observer Pattern
                    FpDataObserver.getInstance().getAssetAllocationResponseLiveData().postValue(assetAllocationResponse);
                }
            }
        }
    }
}
