/*
 * Sends a Volley string request whose body is the userHeaders map, URL-encoded as form fields.
 * getBody builds that body with getPostDataString and logs the URL together with the encoded text.
 * getHeaders sends a form-urlencoded Content-Type, while getBodyContentType reports text/plain.
 */
package com.welmero.financialplanning.managers;

import app.text.AppUiHelper;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class CustomVolleyPostRequestWithFormUrlEncoded extends StringRequest {
    private static final String TAG = "CustomVolleyPostRequestWithFormUrlEncoded";
    private String url;
    /**
     * Despite the name, these entries become form fields in the body, not HTTP headers.
     */
    private HashMap<String, String> userHeaders;

    public CustomVolleyPostRequestWithFormUrlEncoded(int method, String url, HashMap<String, String> userHeaders, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.userHeaders = userHeaders;
        this.url = url;
    }

    /**
     * Joins UTF-8 URL-encoded key=value pairs with "&" in HashMap iteration order, which is
     * unspecified. For example, {"a b":"c&d"} gives "a+b=c%26d". A null or empty map gives "".
     */
    public static String getPostDataString(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder body = new StringBuilder();
        String res = "";
        if (ObjectUtils.isNotNull(params)) {
            try {
                boolean first = true;
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (first) {
                        first = false;
                    } else {
                        // The "&" goes before every pair except the first, so the result has no
                        // leading or trailing separator.
                        body.append("&");
                    }

                    body.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                    body.append("=");
                    body.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                    // res is refreshed after each complete pair. If an OutOfMemoryError is caught,
                    // the result keeps every pair encoded before the failure.
                    res = body.toString();
                }
            } catch (OutOfMemoryError error) {
            }
        }

        return res;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = new byte[0];
        try {
            body = getPostDataString(userHeaders).getBytes("UTF-8");
            // The string is rebuilt here for the log line instead of reusing the encoded body.
            ApplicationUtils.log(TAG, "calling : " + url + " " + getPostDataString(userHeaders));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return body;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = AppUiHelper.newHashMapWithEntry("Content-Type", "application/x-www-form-urlencoded");
        return headers;
    }
    @Override
    public String getBodyContentType() {
        return "text/plain";
    }
}
