package com.belretec.intent.utils;

import com.belretec.intent.common.ErrorLogger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the SDK's JSON requests to the gateway and returns the reply body. A certificate that
 * fails verification gives "MC12", the SDK's SSL-pinning status; other failures throw.
 */
public class HttpClient {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    public String sendRequest(String url, String method, String body) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .method(method, "GET".equalsIgnoreCase(method) ? null : RequestBody.create(JSON, body))
                .build();
        try (Response response = client.newCall(request).execute()) {
            return response.body() != null ? response.body().string() : "";
        } catch (SSLPeerUnverifiedException | SSLHandshakeException e) {
            ErrorLogger.logError(e);
            return "MC12";
        }
    }
}
