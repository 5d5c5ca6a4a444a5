/*
 * Volley error callback for a RequestManager: it first queues clearing of the manager's handler
 * callbacks, then passes the error to parseError only while the app is still running.
 */
package com.welmero.financialplanning.dataprovider;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;

public final class ErrorResponseListener implements Response.ErrorListener {
    public final RequestManager manager;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        manager.cancelPendingCallbacks();
        if (!AppContext.isAppRunning())
            return;
        manager.parseError(volleyError);
    }

    public ErrorResponseListener(RequestManager manager) {
        this.manager = manager;
    }
}
