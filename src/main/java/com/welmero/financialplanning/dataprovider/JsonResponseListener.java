/*
 * Volley JSON success callback for a RequestManager: it queues clearing of the manager's handler
 * callbacks, then hands the reply to parseJson as text, skipped once the app has stopped running.
 */
package com.welmero.financialplanning.dataprovider;

import com.android.volley.Response;
import com.welmero.financialplanning.AppContext;

import org.json.JSONObject;

public final class JsonResponseListener implements Response.Listener<JSONObject> {
    public final RequestManager manager;

    @Override
    public final void onResponse(JSONObject response) {
        manager.cancelPendingCallbacks();
        if (!AppContext.isAppRunning())
            return;
        manager.parseJson(response.toString());
    }

    public JsonResponseListener(RequestManager manager) {
        this.manager = manager;
    }
}
