/*
 * Runs on the network I/O executor to turn a raw reply into an FpBaseResponse for its
 * RequestManager. Only non-blank, valid JSON that deserializes to a non-null object goes on: it is
 * passed with the manager's postParams to NetworkUtils.getDecompressedAndDecryptedRespose, and
 * then handleFpResponse runs on the main thread. Any other reply ends the task silently, so the
 * listener receives no callback.
 */
package com.welmero.financialplanning.dataprovider;

import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.threadExecuter.AppExecutors;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;

public final class ResponseDecodeTask implements Runnable {
    public final RequestManager manager;
    public final String responseBody;

    @Override
    public final void run() {
        FpBaseResponse decryptedFPResponse = null;
        if ((responseBody != null) && (responseBody.trim().length() > 0) && (ApplicationUtils.isValidJson(responseBody))) {
            decryptedFPResponse = DeserializeUtils.deSerializeResponseV2(responseBody, FpBaseResponse.class);

            if (decryptedFPResponse != null) {
                NetworkUtils.getDecompressedAndDecryptedRespose(manager.postParams, decryptedFPResponse);
                // A separate final variable is needed because the lambda cannot capture
                // decryptedFPResponse, which is reassigned above.
                FpBaseResponse finalDecryptedFPResponse = decryptedFPResponse;
                AppExecutors appExecutors = new AppExecutors();
                appExecutors.mainThread().execute(() -> {
                    manager.handleFpResponse(finalDecryptedFPResponse);
                });

            }
        }
    }

    public ResponseDecodeTask(RequestManager manager, String responseBody) {
        this.manager = manager;
        this.responseBody = responseBody;
    }
}
