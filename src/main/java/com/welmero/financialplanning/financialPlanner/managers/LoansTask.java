/*
 * Fetches the user's loans data with one HTTPS JSON POST and stores the result in shared app
 * state. run() serializes the request and posts it, then rejects a blank or invalid reply. It
 * unwraps the FpBaseResponse envelope with the decryption key and parses the envelope's data
 * payload as a GetLoansResponse. A returned score and loan list go into the FpHelper singleton,
 * and the loan list is also posted to FpDataObserver's loans holder.
 */
package com.welmero.financialplanning.financialPlanner.managers;

import android.text.TextUtils;

import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.loans.GetLoansResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import app.text.AppUiHelper;

public final class LoansTask implements Runnable {
    /**
     * Used both as the POST target and as the prefix of the request and response debug log lines.
     */
    public final String endpoint;
    public final String decryptionKey;
    public final FpBaseRequest request;

    public LoansTask(String endpoint, FpBaseRequest request, String decryptionKey) {
        this.endpoint = endpoint;
        this.request = request;
        this.decryptionKey = decryptionKey;
    }

    @Override
    public final void run() {
        String response = HttpInvokerV2.executeGenericPost(AppUiHelper.logRequestAndGetContext(request, AppUiHelper.newStringBuilderTwoParts(endpoint, " "), true), endpoint, "application/json", "https", ApplicationUtils.toJson(request), 1, 30000);
        AppUiHelper.printDebugLog(endpoint, " ", response, false);
        // A null, whitespace-only or non-JSON reply ends the run with no state change and nothing
        // posted.
        if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
            FpBaseResponse fpBaseResponse = DeserializeUtils.deSerializeResponseV2(response, FpBaseResponse.class);
            // Its return value is not kept; the payload is read afterwards through
            // fpBaseResponse.getData().
            NetworkUtils.getDecompressedAndDecryptedRespose(decryptionKey, fpBaseResponse);
            if (fpBaseResponse != null && fpBaseResponse.isSuccess()) {
                GetLoansResponse assessmentResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetLoansResponse.class);
                if (assessmentResponse != null) {
                    if (!TextUtils.isEmpty(assessmentResponse.getUserScore())) {
                        // The score string is parsed as a float and the int cast truncates toward
                        // zero, so "72.9" becomes 72; an empty score leaves the stored score as it
                        // was.
                        FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(assessmentResponse.getUserScore()));
                    }
                    if (assessmentResponse.getUpdatedData() != null) {
                        // FpHelper is updated before the post, so an observer that reads FpHelper
                        // when notified finds the same loan list.
                        FpHelper.getInstance().setLoansData(assessmentResponse.getUpdatedData());
                        FpDataObserver.getInstance().getLoansLiveData().postValue(assessmentResponse.getUpdatedData());
                    }
                }
            }
        }
    }
}
