/*
 * Requests insurance data as a JSON POST, unpacks the reply envelope with the stored key, and on a
 * success flag parses its data as GetInsuranceResponse. Two parts of that result are used
 * separately: a non-empty user score is stored as an int score in FpHelper, and a non-null
 * updatedData object is cached in FpHelper and posted to the insurance LiveData in FpDataObserver.
 * Either part can be applied without the other, and a blank, non-JSON, unsuccessful or unparsable
 * reply changes nothing.
 */
package com.welmero.financialplanning.financialPlanner.managers;

import android.content.Context;
import android.text.TextUtils;

import app.text.AppUiHelper;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.GetInsuranceResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

public final class FpInsuranceTask implements Runnable {
    public final String url;
    public final String encryptionKey;
    public final FpBaseRequest fpBaseRequest;

    /**
     * The key, last in the argument list, is kept for unpacking the reply envelope.
     */
    public FpInsuranceTask(String uri, FpBaseRequest fpRequest, String encryption_key) {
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
        int socketTimeout = 30000;

        String request = HttpInvokerV2.executeGenericPost(context, url, contentType, httpProtocolType, body, pageType, socketTimeout);
        AppUiHelper.printDebugLog(url, " ", request, false);
        // Null, whitespace-only and non-JSON replies stop the task here.
        if (request != null && request.trim().length() > 0 && ApplicationUtils.isValidJson(request)) {
            FpBaseResponse fpBaseResponse = DeserializeUtils.deSerializeResponseV2(request, FpBaseResponse.class);

            //decrypt is needed
            NetworkUtils.getDecompressedAndDecryptedRespose(encryptionKey, fpBaseResponse);

            // The envelope has already been unpacked, so getData is read after that processing.
            if (fpBaseResponse != null && fpBaseResponse.isSuccess()) {
                GetInsuranceResponse getInsuranceResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetInsuranceResponse.class);

                if (getInsuranceResponse != null) {
                    // The score string is read as a float and cast to int, which drops the
                    // fraction toward zero: "72.9" gives 72 and "-3.5" gives -3.
                    if (!TextUtils.isEmpty(getInsuranceResponse.getUserScore())) {
                        FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(getInsuranceResponse.getUserScore()));
                    }
                    // The score above is kept even when updatedData is null; only updatedData, not
                    // the whole response, is cached and posted, with the cache written first so
                    // notified observers can read it from FpHelper.
                    if (getInsuranceResponse.getUpdatedData() != null) {
                        //set data for local usage
                        FpHelper.getInstance().setInsuranceObject(getInsuranceResponse.getUpdatedData());
                        //set data as Live Data using the Observer Pattern
                        FpDataObserver.getInstance().getInsuranceObjectLiveData().postValue(getInsuranceResponse.getUpdatedData());
                    }
                }
            }

        }
    }
}
