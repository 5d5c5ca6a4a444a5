/*
 * Sends a symbol name to a remote service as a Volley POST with an encrypted JSON body, for a
 * caller that implements CheckAmoOrderListner. The body carries only symbolname. amo_symbol goes,
 * together with this service, to AmoOrderResponseListener, and that class and
 * AmoOrderErrorListener handle the result.
 */
package com.welmero.financialplanning.services;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import org.json.JSONObject;

public class CheckAmoOrderService {
    CheckAmoOrderListner listener;
    public CheckAmoOrderService(Context baseContext, CheckAmoOrderListner listener) {
        this.listener = listener;
    }

    public void checkAmoOrder(String amo_symbol,String symbolname) {

        try {
            JSONObject paramsobj = new JSONObject();
            // The symbol name is the only field, and the whole JSON text is encrypted before
            // sending.
            paramsobj.put("symbol", symbolname);
            String serviceurl = "https://wealthapi.example/Wealth/AEWealth.svc/getservertime_v1";
            CustomVolleyPostRequestWithTextPlain customVolleyPostRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, serviceurl,
                    EncryptDecryptUtils.getEncryptedService(paramsobj.toString(),true),
                    new AmoOrderResponseListener(CheckAmoOrderService.this,amo_symbol),
                    new AmoOrderErrorListener(CheckAmoOrderService.this));
            customVolleyPostRequest.setShouldCache(false);

            int socketTimeout = 60000;// 60 seconds
            // Each attempt waits 60 seconds and one retry is allowed; with multiplier 1.0 the
            // retry's timeout doubles to 120 seconds, so a call may take up to three minutes to
            // fail.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    1,
                    1.0f);
            customVolleyPostRequest.setRetryPolicy(policy);

            AppContext appContext = new AppContext();
            // The service URL is the key for both the cancel and the add, and the cancel comes
            // first so it can reach only requests queued earlier.
            appContext.cancelPendingRequests(serviceurl);

            appContext.addToRequestQueue(customVolleyPostRequest, serviceurl);

        } catch (Exception e) {
            // Failures while building the request are only logged, and the listener gets no
            // callback.
            StackTraceWriter.printStackTrace(e);
        }

    }

    public interface CheckAmoOrderListner {

        void onSuccessAmo(boolean isSucess, boolean isAmoOrder, String amoSymbol);

        void onErrorAmo(String errorMessage);

        void onToastError();
    }
}
