package com.welmero.financialplanning.utils;

import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.kotlin.LoginRequestGenerator;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.response.login.EmailStatusResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Background calls made by LoadDataServiceV4 after login. They block, so they run on the
 * service's worker thread.
 */
public final class LoadDataUtils {

    private static final String TAG = "LoadDataUtils";

    private LoadDataUtils() {
    }

    /**
     * Asks which accounts the email belongs to and, when the logged-in client's record (matched by
     * client code, or by mobile number) carries another user type than the stored one, stores the
     * new type.
     */
    public static void requestEmailStatusStatus(String email, String mobileNumber) {
        if (TextUtils.isEmpty(email)) {
            return;
        }
        try {
            JSONObject request = new JSONObject(LoginRequestGenerator.getCheckEmailRequest(email));
            String response = HttpInvokerV2.executePost(AppContext.getInstance(), "https://wealthapi.broker.example/WealthAuth/Api/Get_UserType", true, request, null, 30000, false);
            ApplicationUtils.log(TAG, "email status response : " + response);
            if (TextUtils.isEmpty(response) || !ApplicationUtils.isValidJson(response)) {
                return;
            }
            EmailStatusResponse emailStatusResponse = DeserializeUtils.deSerializeResponseV2(response, EmailStatusResponse.class);
            if (emailStatusResponse == null || emailStatusResponse.getData() == null) {
                return;
            }
            String clientCode = TradeLoginManager.getTradingId();
            for (EmailStatusResponse.EmailData emailData : emailStatusResponse.getData()) {
                boolean isSameClient = (!TextUtils.isEmpty(clientCode) && clientCode.equalsIgnoreCase(emailData.getClientCode()))
                        || (!TextUtils.isEmpty(mobileNumber) && mobileNumber.equalsIgnoreCase(emailData.getMobileNum()));
                if (isSameClient && !TextUtils.isEmpty(emailData.getType())
                        && !emailData.getType().trim().equalsIgnoreCase(TradeLoginManager.getUserType())) {
                    DatabaseManager.updateUserType(emailData.getType().trim());
                    return;
                }
            }
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends the user's average bank balance to the server, when one is known.
     */
    public static void requestBankBalanceUpdate(String email, String mobileNumber, double averageBankBalance) {
        if (averageBankBalance <= 0 || (TextUtils.isEmpty(email) && TextUtils.isEmpty(mobileNumber))) {
            return;
        }
        try {
            JSONObject request = new JSONObject();
            request.put("emailId", email);
            request.put("mobileNo", mobileNumber);
            request.put("averageBalance", averageBankBalance);
            String response = HttpInvokerV2.executePost(AppContext.getInstance(), "https://api.example/Wealth/AEWealth.svc/balanceinsertupdate", true, request, null, 30000, false);
            ApplicationUtils.log(TAG, "bank balance update response : " + response);
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }
    }
}
