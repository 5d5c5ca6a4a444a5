/*
 * Handles the Volley response to a script-detail request for one stock row. The progress indicator
 * is hidden first, then the body is read as a JSON object with success, data and message fields.
 * On success the data string is deserialized and passed, with the row item and symbol, to the
 * adapter's createScriptObject. On failure the message either opens the login dialog or is shown
 * as a toast.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.app.Activity;
import android.text.TextUtils;

import com.android.volley.Response;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.HealthCheckActivityV3;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSStockHealthCheckScoreResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import org.json.JSONException;
import org.json.JSONObject;

public final class StockScriptResponseListener implements Response.Listener<String> {
    public final ARQPSStockHealthAdapter adapter;
    public final ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item healthItem;
    public final String symbol;

    public StockScriptResponseListener(ARQPSStockHealthAdapter adapter, ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item healthItem,
                                String symbol) {
        this.adapter = adapter;
        this.healthItem = healthItem;
        this.symbol = symbol;
    }

    @Override
    public final void onResponse(String response) {
        ((HealthCheckActivityV3) adapter.activity).hideProgress();
        // Empty or non-JSON bodies end here with nothing shown to the user, although the progress
        // is already hidden.
        if (!TextUtils.isEmpty(response)) {
            if (ApplicationUtils.isValidJson(response)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if ((jsonObject.has("success"))) {
                        // The success value is read as text and compared ignoring case, so a JSON
                        // true and the string "TRUE" both count. Any other value goes to the
                        // message branch.
                        if (jsonObject.getString("success").equalsIgnoreCase("true")) {

                            if (jsonObject.has("data")) {
                                adapter.createScriptObject(healthItem, DeserializeUtils.deserializeScriptDetailResponse(jsonObject.getString("data")), symbol);
                            }
                        } else {
                            if (jsonObject.has("message")) {
                                String errorMsg = jsonObject.getString("message");
                                // A message equal to the session_error resource text, case
                                // ignored, shows the login dialog, but only when the activity is a
                                // BaseActivity. Any other message is toasted as given.
                                if (errorMsg.equalsIgnoreCase(AppContext.getInstance().getString(R.string.session_error))) {
                                    Activity activity = adapter.activity;
                                    if (activity != null && activity instanceof BaseActivity) {
                                        ((BaseActivity) activity).showLoginDialog();
                                    }
                                } else {
                                    ApplicationUtils.showToast(AppContext.getInstance(), errorMsg);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A JSONException is only passed to StackTraceWriter, and the user sees no
                    // message.
                    StackTraceWriter.printStackTrace(e);
                }
            }
        }
    }
}
