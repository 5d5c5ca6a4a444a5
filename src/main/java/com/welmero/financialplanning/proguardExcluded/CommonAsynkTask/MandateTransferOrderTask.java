/*
 * Posts one completion record for a SIP transaction to the mutual-fund transaction service and
 * then notifies the listener. The body combines the stored transaction number with flags chosen
 * per call. It is sent as plain-text JSON through the app's Volley request queue.
 */
package com.welmero.financialplanning.proguardExcluded.CommonAsynkTask;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.google.gson.JsonObject;

public class MandateTransferOrderTask implements HelperInterface {

    private TransferOrderListener listener;
    /**
     * Sent as the user reference number in the body.
     */
    private String strTransactionNumber;

    public MandateTransferOrderTask(TransferOrderListener listener,String strTransactionNumber) {
        this.listener = listener;
        this.strTransactionNumber = strTransactionNumber;
    }

    public interface TransferOrderListener {
        void getTransferOrderListener();
    }

    /**
     * isBasket is sent verbatim only when isUpi is false. A UPI transfer always sends isbasket
     * "N".
     */
    public void requestTransferOrder(boolean isUpi,String isBasket,boolean isPaymentJourney) {
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("userrefno", strTransactionNumber);
            // Fixed fields: empty bank and merchant references, status C, order type sip, and not
            // a first order.
            jsonObject.addProperty("bankrefno", "");
            jsonObject.addProperty("merchanttranid", "");
            jsonObject.addProperty("transtatus", "C");
            jsonObject.addProperty("ordertype", "sip");
            jsonObject.addProperty("IsFirstOrder", "N");
            if(isUpi) {
                jsonObject.addProperty("isupi", "Y");
                jsonObject.addProperty("isbasket", "N");
            }else{
                jsonObject.addProperty("isupi", "N");
                jsonObject.addProperty("isbasket", isBasket);
            }

            // The user type comes from the current trade login: MF if that check passes, otherwise
            // Trading.
            if(TradeLoginManager.isMFUser()) {
                jsonObject.addProperty("usertype", "MF");
            }else {
                jsonObject.addProperty("usertype", "Trading");
            }

            if(isPaymentJourney) {
                jsonObject.addProperty("IsPaymentJourney", "Y");
            }else{
                jsonObject.addProperty("IsPaymentJourney", "N");
            }

            String url = "https://mfapis.broker.example/mutualfundtransaction/MFQuickSIP.svc/MFUpiPgTransactionInsert_Planner";
            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url,
                    jsonObject.toString(),
                    response -> {
                        // Network errors always call the listener, and so does every success body,
                        // whether or not it is empty or valid JSON.
                        listener.getTransferOrderListener();
                    }, error -> listener.getTransferOrderListener()
            );

            request.setShouldCache(false);
            // Volley's initial timeout is 30000 ms, with default retry count and backoff
            // multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext context = new AppContext();
            // The URL is the tag for both the cancel call and the enqueue call, so the cancel
            // applies to requests queued under this same endpoint.
            context.cancelPendingRequests(url);
            context.addToRequestQueue(request, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }
}
