/*
 * Sends the user's payment plan details to the planner save endpoint as an encrypted POST. It
 * reports success with the server message, or failure with the error text. callSavePlanDetailsAPI
 * serialises the request, adds the session token and app ID, encrypts the body, and connects under
 * code 13005. The connection layer then calls onResponse or onError.
 */
package com.welmero.financialplanning.proguardExcluded.CommonAsynkTask;

import android.content.Context;
import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.SavePlanRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import org.json.JSONObject;

public class SavePlanDetailsTask implements ConnectionListener, HelperInterface {

    private Context context;
    SavePlanRequest savePlanRequest;
    SavePlanListner listener;

    public interface SavePlanListner {
        void savePlanResponse(boolean success, String message);
    }

    public SavePlanDetailsTask(Context context, SavePlanRequest savePlanRequest, SavePlanListner listener) {
        this.context = context;
        this.savePlanRequest = savePlanRequest;
        this.listener = listener;
    }

    public void callSavePlanDetailsAPI() {
        try {

            // The request is turned into JSON so Token and AppId can be added without changing the
            // object. put replaces any keys of the same name.
            JSONObject mJsonBody = new JSONObject(ApplicationUtils.toJson(savePlanRequest));
            mJsonBody.put("Token", ApplicationHelper.getToken());
            mJsonBody.put("AppId", ApplicationHelper.getUniqueID());

            ConnectionFactory connectionFactory = new ConnectionFactory<MutualFundBaseResponse>(
                    SavePlanDetailsTask.this,
                    MutualFundBaseResponse.class,
                    "DIYLiteAuth/api/Planner_SavePaymentDetails",
                    "https://wealthapi.broker.example/",
                    2, AppContext.getInstance());
            connectionFactory.setPostParams(EncryptDecryptUtils.getEncryptedService(mJsonBody.toString().trim(), true));
            // 13005 is the request code that onResponse matches.
            connectionFactory.createEncryptedConnection(13005);

        } catch (Exception e) {
            // If building the body throws, the error is only printed and the listener is not
            // called.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int type, int requestCode, String errorMessage, Response errorObj) {
        // Reports false with the error message passed in by the connection layer.
        if (null != listener) {
            listener.savePlanResponse(false, errorMessage);
        }
    }

    @Override
    public void onResponse(int type, int requestCode, Response response) {
        // Only code 13005 is handled. Any non-null response counts as success whatever its own
        // status, and a missing message becomes "". A null response gives no callback.
        switch (requestCode) {
            case 13005:
                final MutualFundBaseResponse mutualFundBaseResponse = (MutualFundBaseResponse) response;
                if (null != listener && ObjectUtils.isNotNull(mutualFundBaseResponse)) {
                    listener.savePlanResponse(true, !TextUtils.isEmpty(mutualFundBaseResponse.getMessage()) ? mutualFundBaseResponse.getMessage() : "");
                }
                break;
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }
}
