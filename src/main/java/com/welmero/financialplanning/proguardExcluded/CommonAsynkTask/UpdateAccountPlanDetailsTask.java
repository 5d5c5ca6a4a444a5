/*
 * Sends updated plan details to the planner update endpoint and tells the listener whether a
 * response came back. requestUpdatePlanAPI puts the session token and app ID on the caller's
 * request object and posts its JSON under code 13003. The connection layer then calls onResponse
 * or onError.
 */
package com.welmero.financialplanning.proguardExcluded.CommonAsynkTask;

import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.UpdatePlanRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

public class UpdateAccountPlanDetailsTask implements ConnectionListener, HelperInterface {

    private UpdatePlanRequest requestObject;
    private UpdatePlanListner listener;

    public UpdateAccountPlanDetailsTask(UpdatePlanListner listener, UpdatePlanRequest mRequestObject) {
        this.requestObject = mRequestObject;
        this.listener = listener;
    }

    public void requestUpdatePlanAPI() {
        try {
            // The caller's request object is changed in place, so the token and ID stay set on it
            // after this call.
            requestObject.setToken(ApplicationHelper.getToken());
            requestObject.setAppId(ApplicationHelper.getUniqueID());

            ConnectionFactory connectionFactory = new ConnectionFactory<MutualFundBaseResponse>(
                    UpdateAccountPlanDetailsTask.this,
                    MutualFundBaseResponse.class,
                    "DIYLiteAuth/api/Planner_UpdatePlanDetails",
                    "https://wealthapi.broker.example/",
                    AppContext.getInstance());
            connectionFactory.setPostParams(ApplicationUtils.toJson(requestObject));
            // 13003 is the request code that onResponse matches.
            connectionFactory.createEncryptedConnection(13003);

        } catch (Exception e) {
            // Exceptions while building, such as a null request object, are only printed, and no
            // callback is made.
            e.printStackTrace();
        }


    }

    @Override
    public void onError(int type, int requestCode, String errorMessage, Response errorObj) {
        if (null != listener) {
            // Connection errors report false with the error message.
            listener.updatePlanResponse(false, errorMessage);
        }
    }

    @Override
    public void onResponse(int type, int requestCode, Response response) {
        // A non-null response under 13003 reports true with its message, or "" when there is none.
        // Other codes and a null response give no callback.
        switch (requestCode) {
            case 13003:
                final MutualFundBaseResponse mutualFundBaseResponse = (MutualFundBaseResponse) response;
                if (null != listener && ObjectUtils.isNotNull(mutualFundBaseResponse)) {
                    listener.updatePlanResponse(true, !TextUtils.isEmpty(mutualFundBaseResponse.getMessage()) ? mutualFundBaseResponse.getMessage() : "");
                }
                break;
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }


    public interface UpdatePlanListner {
        /**
         * update is true for any non-null response under the request code, and false on connection
         * errors.
         */
        void updatePlanResponse(boolean update, String message);
    }

}
