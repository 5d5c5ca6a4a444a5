/*
 * Sends one JSON POST request off the main thread and reports the outcome on the main thread. The
 * constructor only stores settings. callNetworkApi optionally shows progress, then builds the
 * request on the network executor, adding AppId, and Token for three endpoints, based on
 * substrings of the URL. It posts the request, stores the reply in result, and finally queues
 * delivery to the callback on the main thread. result is written on the worker thread and read by
 * the main-thread task that the worker itself queues after writing it.
 */
package com.welmero.financialplanning.OnboardingJourney.activity;

import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.OnboardingJourney.activity.interfaces.NetworkCallResponse;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import org.json.JSONObject;

/**
 * Posts a JSON body to requestUrl on the network executor, then hands the raw response, or the
 * network-problem text when there is none, to the callback on the main thread.
 */
public class NetworkCall extends BaseFragment {
    private boolean showProgressDialog;
    private String requestUrl;
    private NetworkCallResponse networkCallResponse;
    /**
     * Stays null if the post never returns a value, which leads to the network-problem text being
     * delivered.
     */
    private String result;
    private String requestBody;
    private boolean isEncryptionAllowed;

    public NetworkCall(boolean showProgressDialog, boolean isEncryptionAllowed, String requestBody,
                       NetworkCallResponse networkCallResponse, String requestUrl) {
        this.showProgressDialog = showProgressDialog;
        this.requestUrl = requestUrl;
        this.requestBody = requestBody;
        this.networkCallResponse = networkCallResponse;
        this.isEncryptionAllowed = isEncryptionAllowed;
    }

    public void callNetworkApi() {
        if (showProgressDialog)
            showProgress();

        ApplicationHelper
                .getInstance()
                .getAppExecutors()
                .networkIO()
                .execute(() -> {
                    try {
                        JSONObject jsonRequest;

                        // Matching is a case-sensitive substring test, for example "Api" here
                        // against "api" in VerifyOTP and GenerateOTP. A null requestBody skips
                        // every branch that adds AppId or Token and sends an empty object.
                        if (requestBody != null && requestUrl.contains("WealthAuth/Api/Get_UserType")) {
                            // A requestBody that is not valid JSON throws here; the catch below
                            // logs it, no request is sent, and the callback gets the
                            // network-problem text.
                            jsonRequest = new JSONObject(requestBody);
                            jsonRequest.put("AppId", ApplicationHelper.getUniqueID());

                        } else if (requestBody != null && (requestUrl.contains("WealthAuth/Api/UserProfile")
                                || requestUrl.contains("WealthAuth/api/VerifyOTP")
                                || requestUrl.contains("WealthAuth/api/GenerateOTP"))) {
                            jsonRequest = new JSONObject(requestBody);
                            jsonRequest.put("Token", ApplicationHelper.getToken());
                            jsonRequest.put("AppId", ApplicationHelper.getUniqueID());

                        } else if (requestBody != null) {
                            jsonRequest = new JSONObject(requestBody);
                        } else {
                            jsonRequest = new JSONObject();
                        }

                        result = HttpInvokerV2.executePost(AppContext.getInstance(), requestUrl, true, jsonRequest, null, 30000, isEncryptionAllowed);

                    } catch (Exception ex) {
                        // Exceptions are only logged, and execution still reaches the main-thread
                        // hand-off, so a non-null callback is called on both success and failure.
                        StackTraceWriter.printStackTrace(ex);
                    }

                    ApplicationHelper
                            .getInstance()
                            .getAppExecutors()
                            .mainThread()
                            .execute(() -> {
                                // A non-empty result that parses as JSON is handed over as it
                                // is. Otherwise the callback gets the network-problem text, which
                                // is not JSON.
                                if (ObjectUtils.isNotNull(networkCallResponse)) {
                                    // A null callback discards the outcome; an empty result or a
                                    // non-JSON reply is replaced by the localized network-problem
                                    // string.
                                    if (!TextUtils.isEmpty(result) && ApplicationUtils.isValidJson(result))
                                        networkCallResponse.getResponse(result);
                                    else
                                        networkCallResponse.getResponse(AppContext.getInstance().getString(R.string.error_network_problem_try_again));
                                }

                            });
                });

    }
}
