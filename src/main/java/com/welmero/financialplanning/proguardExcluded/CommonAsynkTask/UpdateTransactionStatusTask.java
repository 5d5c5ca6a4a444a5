/*
 * Reports a payment transaction's outcome to a server and hands a "Success" or "Fail" string back
 * to the caller. The constructor stores the transaction id, the status and the listener, and
 * requestUpdateStatus builds a JSON body from them plus its own arguments. It then posts the body
 * through Volley. The listener is called on the main response path and on a network error.
 */
package com.welmero.financialplanning.proguardExcluded.CommonAsynkTask;

import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateTransactionStatusTask implements HelperInterface {

    /**
     * Set once by the constructor and read by requestUpdateStatus and its response callback.
     */
    private UpdateStatusListener listener;
    private String strTransactionNumber, strStatus;


    public UpdateTransactionStatusTask(UpdateStatusListener updateStatusListener, String strTransactionId, String strBillPayStatus) {

        listener=updateStatusListener;
        this.strTransactionNumber=strTransactionId;
        this.strStatus=strBillPayStatus;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    public void requestUpdateStatus(String strSIPNumber, boolean isUpi, String strBasketFlag, String strtOrderType) {
        try {
            String url = "https://api.example/mutualfundtransaction/MFQuickSIP.svc/MFUpiPgTransactionInsert";
            JsonObject request = new JsonObject();
            request.addProperty("userrefno", strTransactionNumber);

            // The bank reference is always sent empty.
            request.addProperty("bankrefno", "");

            request.addProperty("merchanttranid", strSIPNumber);
            request.addProperty("transtatus", strStatus);
            request.addProperty("ordertype",strtOrderType);
            // A UPI payment always sends isbasket "N" and ignores strBasketFlag; only the non-UPI
            // path forwards the caller's basket flag.
            if (isUpi){
                request.addProperty("isupi", "Y");
                request.addProperty("isbasket", "N");
            }else{
                request.addProperty("isupi", "N");
                request.addProperty("isbasket", strBasketFlag);
            }

            if (TradeLoginManager.isMFUser()) {
                request.addProperty("usertype", "MF");
            } else {
                request.addProperty("usertype", "Trading");
            }

            CustomVolleyPostRequestWithTextPlain jsonObjRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST
                    , url, request.toString(), response -> {
                // The reply is only checked for a "RequestStatus" key. The outcome comes from the
                // stored strStatus, so a trimmed "s" or "S" gives "Success" and anything else
                // gives "Fail". An empty reply, invalid JSON or a missing key calls the listener
                // not at all.
                if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.has("RequestStatus")) {
                            if (strStatus.trim().equalsIgnoreCase("s")) {
                                listener.getTransactionStatusListener("Success");
                            } else {
                                listener.getTransactionStatusListener("Fail");
                            }
                        }
                    } catch (JSONException strBillPayStatus) {
                        StackTraceWriter.printStackTrace(strBillPayStatus);
                    }
                }
            }, error -> {
                listener.getTransactionStatusListener("Fail");
            });
            jsonObjRequest.setShouldCache(false);
            // 30-second timeout per attempt, with Volley's default retry count and backoff
            // multiplier.
            jsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000
                    , DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            // The URL is passed to cancelPendingRequests and also as the tag when queueing, so an
            // earlier pending request to this endpoint is cancelled before the new one is added.
            appContext.cancelPendingRequests(url);
            appContext.addToRequestQueue(jsonObjRequest, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface UpdateStatusListener {
        void getTransactionStatusListener(String status);
    }
}
