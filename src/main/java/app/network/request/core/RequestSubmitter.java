package app.network.request.core;

import app.text.AppUiHelper;

import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;

/**
 * Sends a planner request through a connection factory, encrypted and compressed. The same call as
 * AppUiHelper.submitEncryptedRequest, under the name the planner screens use.
 */
public final class RequestSubmitter {

    private RequestSubmitter() {
    }

    public static void submitEncryptedRequest(FpBaseRequest request, ConnectionFactory factory, int requestId) {
        AppUiHelper.submitEncryptedRequest(request, factory, requestId);
    }
}
