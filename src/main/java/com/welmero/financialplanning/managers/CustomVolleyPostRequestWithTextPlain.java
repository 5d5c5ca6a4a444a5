/*
 * Sends a Volley string request with a text/plain body taken from the caller's string. By default
 * that body is first passed through ApplicationUtils.addLoggingParametersToRequest with the URL.
 * The constructors with a flag can turn this step off, and the last one also adds the caller's
 * headers to the default Content-Type. The final body is logged and sent as UTF-8.
 */
package com.welmero.financialplanning.managers;

import app.text.AppUiHelper;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class CustomVolleyPostRequestWithTextPlain extends StringRequest implements HelperInterface {
    private static final String TAG = CustomVolleyPostRequestWithTextPlain.class.getSimpleName();

    private String jsonBody;
    private String url;
    private Map<String, String> headers;
    /**
     * Decides whether getBody adds logging parameters. The first constructor always sets it to
     * true.
     */
    private boolean isLogginAllowed;

    public CustomVolleyPostRequestWithTextPlain(int method, String url, String jsonBody, Response.Listener<String> listener,
                                                Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.jsonBody = jsonBody;
        this.url = url;
        this.isLogginAllowed = true;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = new byte[0];
        try {
            // Starts from the raw body, so when the flag is false it is sent unchanged.
            String finalBody = jsonBody;
            if (isLogginAllowed) {
                finalBody = ApplicationUtils.addLoggingParametersToRequest(jsonBody, url);
            }
            body = finalBody.getBytes("UTF-8");
            // Logs the body after any parameters have been added, so the log shows exactly what is
            // sent.
            ApplicationUtils.log(TAG, "calling : " + url + " " + finalBody);
        } catch (UnsupportedEncodingException e) {
            // On an encoding failure the stack trace is written out and an empty body is returned.
            StackTraceWriter.printStackTrace(e);
        }
        return body;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headersMap = AppUiHelper.newHashMapWithEntry("Content-Type", "text/plain");
        if (headers != null) {
            // Caller headers are merged after the default is set, so a caller-supplied
            // Content-Type replaces text/plain.
            headersMap.putAll(headers);
        }
        return headersMap;
    }

    @Override
    public String getBodyContentType() {
        return "text/plain";
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Same as the first constructor, but lets the caller skip adding the logging parameters.
     */
    public CustomVolleyPostRequestWithTextPlain(int method, String url, String jsonBody, Response.Listener<String> listener,
                                                Response.ErrorListener errorListener, boolean isLogginAllowed) {
        super(method, url, listener, errorListener);
        this.jsonBody = jsonBody;
        this.url = url;
        this.isLogginAllowed = isLogginAllowed;
    }

    /**
     * Delegates to the flag constructor and then stores headers that getHeaders merges in. Headers
     * stay null when any other constructor is used.
     */
    public CustomVolleyPostRequestWithTextPlain(int method, String url, String jsonBody, Map<String, String> headers,
                                                Response.Listener<String> listener, Response.ErrorListener errorListener, boolean isLogginAllowed) {
        this(method, url, jsonBody, listener, errorListener, isLogginAllowed);
        this.headers = headers;
    }
}
