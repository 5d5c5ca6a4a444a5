/*
 * A background job that reads fund-transfer details from its extras and posts the client's party
 * code to the ClientPaymentSuccessCount endpoint under event code 11022. When a reply carrying a
 * count arrives, it sends one of two success events through AppFlyerManager. A count above 1 sends
 * the fund-transfer success event, and any other count sends the account-opening fund-transfer
 * success event. onStartJob fills the fields that the reply callbacks read, so they hold this
 * job's extras when the event is sent. The success and error callbacks both end the job through
 * the saved parameters.
 */
package com.welmero.financialplanning.services;

import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.FundEventResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import org.json.JSONObject;

public class FundEventService extends JobService implements ConnectionListener {
    /**
     * Each field is overwritten in onStartJob with the matching extra, so the empty default lasts
     * only until the job starts. Bundle.getString returns null for a missing key, and that null is
     * then passed on to AppFlyerManager.
     */
    private String strSource = "";
    private String strMessage = "";
    private String strAmount = "";
    private String strScheme1 = "";
    private String strScheme2 = "";
    private String strScheme3 = "";
    private String strScheme4 = "";
    private String strType1 = "";
    private String strType2 = "";
    private String strType3 = "";
    private String strType4 = "";
    private String strMode = "";

    /**
     * Saved so the asynchronous callbacks can finish the same job that sent the request.
     */
    JobParameters jobParams;

    @Override
    public void onResponse(int actionId, int eventCode, Response response) {
        switch (eventCode) {
            case 11022: {
                FundEventResponse eventResponse = (FundEventResponse) response;

                if (ObjectUtils.isNotNull(eventResponse) && !TextUtils.isEmpty(eventResponse.getData())) {
                   // Example: data "3" gives 3, which is above 1, so the FT_Success event is sent.
                   // Data "1" takes the account-opening branch instead.
                   int totalAttempt = ObjectUtils.getIntFromString(eventResponse.getData());
                   if (totalAttempt > 1) {
                       AppFlyerManager.sendOnFT_Success_Fail_Cancel(AppContext.getInstance(), "FT_Success", strSource, "Y", strMessage, strAmount, strScheme1,
                               strScheme2, strScheme3, strScheme4, strType1, strType2, strType3, strType4, strMode, "");
                   } else {
                       AppFlyerManager.sendAccountOpeningFundTransferStatus(AppContext.getInstance(), "AO_FT_Success ", strSource, "Y", strScheme1, strScheme2,
                               strScheme3, strScheme4, strType1, strType2, strType3, strType4, strAmount, strMode, "", "N", strMessage, "");
                   }
                }

                // This is reached for every response, with or without data. Passing
                // false means the finished job is not rescheduled.
                jobFinished(jobParams, false);
                break;
            }
        }
    }

    @Override
    public void onError(int actionId, int eventCode, String errorMessage, Response response) {
        // Only event code 11022 ends the job here. Errors for any other code are left alone.
        switch (eventCode) {
            case 11022: {
                // The server's error text is shown to the user before the job ends.
                ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
                jobFinished(jobParams, false);
                break;
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters job) {
        try {
            jobParams = job;
            strSource = job.getExtras().getString("source");
            strMessage = job.getExtras().getString("message");
            strAmount = job.getExtras().getString("amount");
            strScheme1 = job.getExtras().getString("scheme1");
            strScheme2 = job.getExtras().getString("scheme2");
            strScheme3 = job.getExtras().getString("scheme3");
            strScheme4 = job.getExtras().getString("scheme4");
            strType1 = job.getExtras().getString("type1");
            strType2 = job.getExtras().getString("type2");
            strType3 = job.getExtras().getString("type3");
            strType4 = job.getExtras().getString("type4");
            strMode = job.getExtras().getString("payMode");

            JSONObject jsonObject = new JSONObject();
            // The body holds a single ClientCode key, filled with the party code of the logged-in
            // trading user.
            jsonObject.put("ClientCode", TradeLoginManager.getPartyCode());

            ConnectionFactory<FundEventResponse> connection = new ConnectionFactory<FundEventResponse>(this, FundEventResponse.class, "ClientPaymentSuccessCount", AppContext.getInstance());
            connection.setPostParams(jsonObject.toString());
            // 11022 is the event code that both onResponse and onError switch on.
            connection.createConnection(11022);

        } catch (Exception e) {
            // If any step above throws, the exception is only printed and the method still returns
            // true.
            e.printStackTrace();
        }

        // True tells the dispatcher that work continues after this method returns. The job ends
        // through jobFinished in onResponse or onError.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // Returning false tells the dispatcher not to retry the job if it is stopped before
        // finishing.
        return false;
    }
}
