/*
 * Fetches tax-planning data with a blocking HTTP POST on the running thread. The decoded envelope
 * and the key go to NetworkUtils before the data is read, and the result is stored in FpHelper and
 * posted to FpDataObserver. Navigation is then handed to FpMainNavigationTask on the main-thread
 * executor, because that task touches the fragment and activity.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.content.Intent;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlanning.GetTaxPlanningResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;

public final class TaxPlanningFetchTask implements Runnable {
    public final HealthCheckOrderResult fragment;
    public final String url;
    public final FpBaseRequest request;
    public final String key;
    public final Intent intent;

    public TaxPlanningFetchTask(HealthCheckOrderResult fragment, String url, FpBaseRequest request, String key, Intent intent) {
        this.fragment = fragment;
        this.url = url;
        this.request = request;
        this.key = key;
        this.intent = intent;
    }

    @Override
    public final void run() {
        String TAG = "HealthCheckOrderResult";
        ApplicationUtils.log(TAG, url + " " + ApplicationUtils.toJson(request));
        String response = HttpInvokerV2.executeGenericPost(AppContext.getInstance(), url, "application/json",
                "https",
                ApplicationUtils.toJson(request),
                1,
                30000);
        ApplicationUtils.log(TAG, url + " " + response);
        if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
            FpBaseResponse baseResponse = DeserializeUtils.deSerializeResponseV2(response, FpBaseResponse.class);
            // The return value is not used, so anything this call does to the data read below must
            // happen on baseResponse itself. It runs before isSuccess and getData are read.
            NetworkUtils.getDecompressedAndDecryptedRespose(key, baseResponse);
            // Only a null envelope or a false success flag stops the decode here; the data string
            // is not checked for emptiness.
            if (baseResponse != null && baseResponse.isSuccess()) {
                GetTaxPlanningResponse taxPlanningResponse = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetTaxPlanningResponse.class);
                if (taxPlanningResponse != null) {
                    FpHelper.getInstance().setTaxPlanning(taxPlanningResponse);
                    // postValue is used because this runs off the main thread, and LiveData
                    // accepts it from any thread.
                    FpDataObserver.getInstance().getTaxPlanningLiveData().postValue(taxPlanningResponse);
                }
            }
            // Runs for any valid JSON response, even a failed envelope, so navigation happens
            // whether or not tax data were stored. A blank or non-JSON response posts nothing, so
            // FpMainNavigationTask never runs.
            ApplicationHelper.getInstance().getAppExecutors().mainThread().execute(new FpMainNavigationTask(fragment, intent));
        }
    }
}
