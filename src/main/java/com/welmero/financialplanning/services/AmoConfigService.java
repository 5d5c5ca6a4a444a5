/*
 * Sends one background request to an AMO config endpoint each time the service receives an intent.
 * onHandleIntent runs on the IntentService worker thread and calls callAmoConfigService. That
 * method builds a Volley POST with an empty body, cancels pending requests tagged with the same
 * URL, and queues the new request. AmoConfigResponseListener receives the response and
 * NoOpErrorListener receives errors.
 */
package com.welmero.financialplanning.services;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.utils.StackTraceWriter;

public class AmoConfigService extends IntentService implements HelperInterface {
    private static final String TAG = AmoConfigService.class.getSimpleName();
    public static final int DEFAULT_FLAGS = 0;

    public AmoConfigService() {
        // The class name is passed to IntentService as the name of its worker thread.
        super(AmoConfigService.class.getName());
    }

    private void callAmoConfigService() {
        try {
            CustomVolleyPostRequestWithTextPlain stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    "https://api.example/Wealth/AEWealth.svc/getamoconfig", "",
                    AmoConfigResponseListener.INSTANCE, NoOpErrorListener.INSTANCE);

            AppContext appContext = new AppContext();
            // The URL also serves as the request tag, so an earlier pending request with that tag
            // is cancelled before this one is added.
            appContext.cancelPendingRequests("https://api.example/Wealth/AEWealth.svc/getamoconfig");
            appContext.addToRequestQueue(stringRequest, "https://api.example/Wealth/AEWealth.svc/getamoconfig");
        } catch (Exception ex) {
            // Any exception thrown while building or queuing the request is printed and swallowed,
            // and the intent completes without a retry.
            StackTraceWriter.printStackTrace(ex);
        }
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        callAmoConfigService();
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }
}
