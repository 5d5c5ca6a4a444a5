/*
 * Sends a Volley string request whose body is the caller's JSON text, with the body passed through
 * ApplicationUtils.addLoggingParametersToRequest together with the URL and sent as UTF-8. Headers
 * always include a JSON Content-Type, and the caller's headers are added on top when the second
 * constructor supplies them.
 */
package com.welmero.financialplanning.managers;

import app.text.AppUiHelper;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.utils.ApplicationUtils;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class CustomVolleyPostRequestWithApplicationJson extends StringRequest implements HelperInterface {
    private static final String TAG = CustomVolleyPostRequestWithApplicationJson.class.getSimpleName();

    private String jsonBody;
    private String url;
    /**
     * Stays null unless the constructor that takes headers is used.
     */
    private Map<String, String> headers;

    public CustomVolleyPostRequestWithApplicationJson(int method, String url, String jsonBody, Response.Listener<String> listener,
                                                      Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.jsonBody = jsonBody;
        this.url = url;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // If encoding fails, the request is sent with an empty body.
        byte[] body = new byte[0];
        try {
            body = ApplicationUtils.addLoggingParametersToRequest(jsonBody, url).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return body;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headersMap = AppUiHelper.newHashMapWithEntry("Content-Type", "application/json");
        if (headers != null) {
            // putAll runs after the default is set, so a caller's Content-Type entry replaces
            // application/json.
            headersMap.putAll(headers);
        }
        return headersMap;
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Delegates to the first constructor and then stores the extra headers that getHeaders merges
     * in.
     */
    public CustomVolleyPostRequestWithApplicationJson(int method, String url, String jsonBody, Map<String, String> headers,
                                                      Response.Listener<String> listener, Response.ErrorListener errorListener) {
        this(method, url, jsonBody, listener, errorListener);
        this.headers = headers;
    }
}
