/*
 * Loads tax planning data by the same route as the other session-keyed tasks: a JSON request, the
 * FpBaseResponse envelope, a NetworkUtils call with sessionKey, then a parse of the data string as
 * GetTaxPlanningResponse. A non-null result goes first into the FpHelper singleton through
 * setTaxPlanning and then to the tax planning LiveData in FpDataObserver. Nothing is thrown or
 * returned, and a reply that fails any check leaves the earlier data in place.
 */
package com.welmero.financialplanning.financialPlanner.managers;

import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlanning.GetTaxPlanningResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import app.text.AppUiHelper;

public final class TaxPlanningTask implements Runnable {
    public final String url;
    public final FpBaseRequest request;
    /**
     * Handed to NetworkUtils along with the parsed envelope and used nowhere else.
     */
    public final String sessionKey;

    public TaxPlanningTask(String url, FpBaseRequest request, String sessionKey) {
        this.url = url;
        this.request = request;
        this.sessionKey = sessionKey;
    }

    @Override
    public final void run() {
        android.content.Context strLogFile = AppUiHelper.logRequestAndGetContext(request, AppUiHelper.newStringBuilderTwoParts(url, " "), true);
        String strResponse = HttpInvokerV2.executeGenericPost(strLogFile, url, "application/json", "https", ApplicationUtils.toJson(request), 1, 30 * 1000);
        AppUiHelper.printDebugLog(url, " ", strResponse, false);

        if (strResponse != null && strResponse.trim().length() > 0 && ApplicationUtils.isValidJson(strResponse)) {
            FpBaseResponse baseResponse = DeserializeUtils.deSerializeResponseV2(strResponse, FpBaseResponse.class);
            // Its return value is dropped; it runs before the null and success checks and before
            // getData is read.
            NetworkUtils.getDecompressedAndDecryptedRespose(sessionKey, baseResponse);
            if (baseResponse != null && baseResponse.isSuccess()) {
                GetTaxPlanningResponse response = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetTaxPlanningResponse.class);
                if (response != null) {
                    FpHelper.getInstance().setTaxPlanning(response);
                    // postValue may be called from any thread and delivers on the main thread;
                    // rapid repeated posts collapse into the last one.
                    FpDataObserver.getInstance().getTaxPlanningLiveData().postValue(response);
                }
            }
        }
    }
}
