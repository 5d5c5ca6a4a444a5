/*
 * Fetches the client's registration details from the server, saves them to the local database, and
 * reports the KYC id and payment status to a caller-supplied listener. requestForKYCId posts the
 * user's token and app id over an encrypted connection tagged with request code 13003. The
 * connection layer then calls back onResponse or onError. onResponse reads the id and payment flag
 * from the returned ClientInfo, stores that object through MFNewClientInfoDataSource, and only
 * then notifies the listener.
 */
package com.welmero.financialplanning.proguardExcluded.CommonAsynkTask;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYClientFromServer;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ObjectUtils;

import org.json.JSONObject;

public class GetKYCIdTask implements ConnectionListener, HelperInterface {

    private KYCIdListner listener;

    public GetKYCIdTask(KYCIdListner listener) {
        this.listener = listener;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onError(int taskOrderId, int requestCode, String error, Response response) {
        // Reports kycId 0 and paymentDone false along with the error text. No request code is
        // checked, so every error reaches the listener.
        listener.getKYCIdListner(0, false, error);
    }

    @Override
    public void onResponse(int taskOrderId, int requestCode, Response response) {
        // These defaults are what gets reported when the KYC id is not positive or when bank
        // details are missing or unpaid.
        int kycId = 0;
        boolean paymentDone = false;
        // Only replies tagged 13003 are handled. For any other code the listener is never called.
        if (requestCode == 13003) {
            DIYClientFromServer diyClientFromServer = (DIYClientFromServer) response;
            // When the response or its data is null, nothing is saved and the listener is not
            // called at all.
            if (ObjectUtils.isNotNull(diyClientFromServer) && ObjectUtils.isNotNull(diyClientFromServer.getData())) {
                ClientInfo clientInfo = diyClientFromServer.getData();
                if (ObjectUtils.isNotNull(clientInfo)) {
                    if (clientInfo.getMFKycId() > 0) {
                        kycId = clientInfo.getMFKycId();
                    }
                    if (ObjectUtils.isNotNull(clientInfo.getBankAndInvestmentDetails()) && clientInfo.getBankAndInvestmentDetails().isPaymentDone()) {
                        paymentDone = true;
                    }
                }

                // The same ClientInfo object is passed to create and then to update, in that
                // order, before the listener hears about it.
                MFNewClientInfoDataSource createInfo = new MFNewClientInfoDataSource();
                createInfo.createMFClientInfo(clientInfo);
                createInfo.updateMFClientInfo(diyClientFromServer.getData());
                // An empty error string marks a successful lookup for the listener.
                listener.getKYCIdListner(kycId, paymentDone, "");
            }
        }
    }


    public void requestForKYCId() {
        try {
            JSONObject body = new JSONObject();
            body.put("Token", ApplicationHelper.getToken());
            body.put("AppId", ApplicationHelper.getUniqueID());
            ConnectionFactory<?> factory = new ConnectionFactory(this,
                    DIYClientFromServer.class, "DIYLiteAuth/api/MfKycNew_GetClientFormDetails", "https://api.example/", AppContext.getInstance());
            factory.setPostParams(body.toString());
            // Request code 13003 is what onResponse checks to recognise this reply.
            factory.createEncryptedConnection(13003);
        } catch (Exception e) {
            // An exception while building the body is only printed, so the listener is never
            // notified and no request is sent.
            e.printStackTrace();
        }
    }

    public interface KYCIdListner {
        void getKYCIdListner(int kycId, boolean paymentDone, String error);
    }
}
