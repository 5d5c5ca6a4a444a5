/*
 * Posts the basic-details request as JSON and, if the reply envelope reports success with
 * non-empty data, parses that data as FpBasicDetailsRequestResponse. A parsed result replaces the
 * cached planner data in FpHelper: the cache is cleared, the new details and their fp code are
 * stored, and only then is the dashboard load started through FpAsyncDataManager. Unlike the other
 * planner tasks here, it takes no key, reads the envelope data as it arrives and uses a shorter
 * timeout.
 */
package com.welmero.financialplanning.financialPlanner.managers;

import android.content.Context;
import android.text.TextUtils;

import app.text.AppUiHelper;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.basicDetails.FpBasicDetailsRequestResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;

public final class FpBasicDetailsTask implements Runnable {
    public final String url;
    public final FpBaseRequest request;

    public FpBasicDetailsTask(String uri, FpBaseRequest request) {
        this.url = uri;
        this.request = request;
    }

    @Override
    public final void run() {
        String contentType = "application/json";
        String httpProtocolType = "https";
        Context context = AppUiHelper.logRequestAndGetContext(this.request, AppUiHelper.newStringBuilderTwoParts(url, " "), true);
        String body = ApplicationUtils.toJson(this.request);
        int pageType = 1;
        // 10000 here, against the 30000 passed by the other planner tasks.
        int socketTimeout = 10000;

        // The returned string is what gets parsed below; a null return ends the task with no
        // update.
        String request = HttpInvokerV2.executeGenericPost(context, url, contentType, httpProtocolType, body, pageType, socketTimeout);
        AppUiHelper.printDebugLog(url, " ", request, false);
        if (request != null && request.trim().length() > 0 && ApplicationUtils.isValidJson(request)) {
            FpBaseResponse response = DeserializeUtils.deSerializeResponseV2(request, FpBaseResponse.class);
            // TextUtils.isEmpty rejects both null and empty data, so an empty success payload does
            // not clear the cache.
            if (response != null && !TextUtils.isEmpty(response.getData()) && response.isSuccess()) {
                FpBasicDetailsRequestResponse basicDetailsRequestResponse = DeserializeUtils.deSerializeResponseV2(response.getData(), FpBasicDetailsRequestResponse.class);
                if (basicDetailsRequestResponse != null) {
                    // Clearing comes first so data from an earlier plan cannot outlive the new
                    // details, and the dashboard load starts only after both details and code are
                    // stored.
                    FpHelper.getInstance().clearFpDataObjects();
                    FpHelper.getInstance().setFpBasicDetails(basicDetailsRequestResponse);
                    FpHelper.getInstance().setFpCode(basicDetailsRequestResponse.getFpCode());

                    FpAsyncDataManager.getAsyncDashboard();
                }

            }
        }
    }
}
