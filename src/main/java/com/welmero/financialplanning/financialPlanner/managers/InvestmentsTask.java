/*
 * Loads investment data: a JSON request, the FpBaseResponse envelope, a NetworkUtils call with
 * sessionKey, and a parse of the data string as GetInvestmentsResponse. Two parts of the reply are
 * handled separately. A non-empty userScore updates the cached integer score. Non-null updated
 * data is stored in the FpHelper singleton and posted to the investments LiveData. Either part can
 * apply without the other, so a reply with a score but no updated data changes only the score and
 * notifies no observer.
 */
package com.welmero.financialplanning.financialPlanner.managers;

import android.text.TextUtils;

import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.GetInvestmentsResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import app.text.AppUiHelper;

public final class InvestmentsTask implements Runnable {
    public final String url;
    public final FpBaseRequest request;
    public final String sessionKey;

    public InvestmentsTask(String url, FpBaseRequest request, String sessionKey) {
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
            // Its result is discarded; it runs before baseResponse is null-checked and before
            // getData is read.
            NetworkUtils.getDecompressedAndDecryptedRespose(sessionKey, baseResponse);
            if (baseResponse != null && baseResponse.isSuccess()) {
                GetInvestmentsResponse response = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetInvestmentsResponse.class);
                if (response != null) {
                    if (!TextUtils.isEmpty(response.getUserScore())) {
                        // The int cast truncates, so a score that parses to 55.7 is stored as 55.
                        FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(response.getUserScore()));
                    }
                    if (response.getUpdatedData() != null) {
                        // The cache write comes before the post, so FpHelper is already current
                        // when the LiveData value is delivered; getUpdatedData is read again for
                        // the post.
                        FpHelper.getInstance().setInvestmentsData(response.getUpdatedData());
                        FpDataObserver.getInstance().getInvestmentsLiveData().postValue(response.getUpdatedData());
                    }
                }
            }
        }
    }
}
