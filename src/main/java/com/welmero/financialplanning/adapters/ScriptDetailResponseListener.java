/*
 * Handles the Volley response to a script-detail request made for one portfolio holding. It hides
 * the progress indicator first and ignores empty or non-JSON text. On a successful reply it hands
 * the holding, the deserialized data and the symbol to the adapter's createScriptObject.
 */
package com.welmero.financialplanning.adapters;

import android.text.TextUtils;

import com.android.volley.Response;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.PortfolioActivity;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioEquity;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScriptDetailResponseListener implements Response.Listener {
    public final PortfolioAdapter adapter;
    public final PortfolioEquity equity;
    public final String symbol;

    @Override
    public final void onResponse(Object response) {
        // The response is cast to String, so the request must deliver text.
        String responseText = (String) response;
        ((PortfolioActivity) this.adapter.activity).hideProgress();
        // Progress is already hidden at this point, so an empty or malformed reply just ends with
        // nothing shown.
        if (TextUtils.isEmpty(responseText) || !ApplicationUtils.isValidJson(responseText)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(responseText);
            // A script object is created only when "success" is "true" in any letter case and a
            // "data" field is present. Otherwise a "message", if any, is shown.
            if (jsonObject.has("success")) {
                String message = jsonObject.getString("success");
                if (message.equalsIgnoreCase("true")) {
                    if (jsonObject.has("data")) {
                        // The data field is read as a string, and DeserializeUtils parses it.
                        this.adapter.createScriptObject(this.equity, DeserializeUtils.deserializeScriptDetailResponse(jsonObject.getString("data")), this.symbol);
                    }
                } else if (jsonObject.has("message")) {
                    ApplicationUtils.showToast(AppContext.getInstance(), jsonObject.getString("message"));
                }
            }
        } catch (JSONException e) {
            // JSON errors raised while reading the fields are only logged, and the progress
            // indicator stays hidden.
            StackTraceWriter.printStackTrace(e);
        }
    }

    public ScriptDetailResponseListener(PortfolioAdapter portfolioAdapter, PortfolioEquity holding, String symbol) {
        this.adapter = portfolioAdapter;
        this.equity = holding;
        this.symbol = symbol;
    }
}
