/*
 * Sends blocking HTTP requests through one shared OkHttp client whose CookieStore keeps cookies
 * between calls. getInstance creates that client on first use, and postData returns the response
 * body as a string.
 */
package com.welmero.financialplanning.dataprovider;

import java.net.URL;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpConnector {

    private static HttpConnector instance = null;
    private OkHttpClient mClient = null;

    private HttpConnector ()
    {
        mClient = new OkHttpClient.Builder().cookieJar(new CookieStore()).build();
    }

    public static HttpConnector getInstance()
    {
        if (instance == null)
            instance = new HttpConnector();
        return instance;
    }

    public String postData(String urlPath, String data) throws Exception {

        return postData(urlPath, "application/json", data);
    }

    public String postData(String urlPath, String contentType,String data) throws Exception {

        try {
            Request.Builder builder = new Request.Builder().url(new URL(urlPath));

            // With null data no body is attached, so the builder's default GET is sent instead of
            // a POST.
            if (data != null) {
                byte[] body = data.getBytes();
                builder.post(RequestBody.create(MediaType.get(contentType+"; charset=utf-8"), body));
            }
            Request request = builder.build();

            // execute() blocks until the reply arrives, so callers must run this off the main
            // thread. A non-2xx status is not treated as failure, and its body is returned like
            // any other.
            Response response = mClient.newCall(request).execute();

            byte[] bytes = response.body().bytes();
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

    }


}
