/*
 * Sends an HTTP or HTTPS POST and returns the response body as one string, after checking device
 * connectivity through ConnectivityManager. executePost installs a new default SSL socket factory
 * from getSslSocketFactory and configures the connection by protocol. It then optionally writes
 * the body and reads the response through instrumentation callbacks. The stream and connection are
 * closed on both success and failure. Errors are printed and turned into the empty string rather
 * than thrown.
 */
package com.pelrevia.paymentSdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class HttpInvokerV2 {
    private final String TAG = HttpInvokerV2.class.getSimpleName();

    /**
     * Returns null instead of throwing when opening the connection fails, so a caller must check
     * for null.
     */
    private HttpURLConnection getHttpUrlConnectionObject(URL url) {
        HttpURLConnection httpURLConnection;
        try {
            httpURLConnection = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            e.printStackTrace();
            httpURLConnection = null;
        }
        return httpURLConnection;
    }

    public static boolean isConnected(Context context) {
        return getConnectivityType(context) != -1;
    }

    /**
     * Returns the active network's type constant, or -1 when there is no active network or it is
     * not connected; isConnected relies on that -1 sentinel. The string passed is the value of
     * Context.CONNECTIVITY_SERVICE.
     */
    public static int getConnectivityType(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        return (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) ? -1 : activeNetworkInfo.getType();
    }

    /**
     * Builds an SSLContext with default key material and a fresh SecureRandom, and returns its
     * socket factory.
     */
    public static javax.net.ssl.SSLSocketFactory getSslSocketFactory() {
        SSLContext instance = null;
        try {
            instance = SSLContext.getInstance("SSL");
            // null trust managers: the platform's default certificate validation is used
            instance.init(null, null, new SecureRandom());
        } catch (KeyManagementException e) {
        } catch (NoSuchAlgorithmException e) {
        }
        return instance.getSocketFactory();
    }

    /**
     * POSTs body only when isRawPost is true and uses timeoutInMillis milliseconds for both the connect and read
     * timeouts. Returns the response body with newlines removed, or "" on any error.
     */
    public static String executePost(Context context, String link, boolean isRawPost, String body, int timeoutInMillis) {
        String response = "";
        System.currentTimeMillis();
        try {
            URL url = new URL(link);
            url.toString();
            // A null context skips the connectivity check. Otherwise, being offline throws, and
            // the final catch returns the empty string.
            if (context != null && !isConnected(context)) {
                throw new Exception("Not connected to wifi or mobile network");
            }
            // Replaces the process-wide default factory used by every HttpsURLConnection created
            // afterwards, not just this one.
            HttpsURLConnection.setDefaultSSLSocketFactory(getSslSocketFactory());
            HttpURLConnection connection = null;
            // Both branches set identical timeouts and flags. They differ only in content type:
            // text/plain for https and application/json otherwise.
            if ("https".equals(url.getProtocol())) {
                HttpsURLConnection httpsConnection = (HttpsURLConnection) url.openConnection();
                httpsConnection.setDoInput(true);
                httpsConnection.setConnectTimeout(timeoutInMillis);
                httpsConnection.setReadTimeout(timeoutInMillis);
                httpsConnection.setDoOutput(true);
                httpsConnection.setUseCaches(false);
                httpsConnection.setRequestMethod("POST");
                httpsConnection.setRequestProperty("content-type", "text/plain");
                connection = httpsConnection;
            } else {
                connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.setConnectTimeout(timeoutInMillis);
                connection.setReadTimeout(timeoutInMillis);
                connection.setDoOutput(true);
                connection.setUseCaches(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("content-type", "application/json");
            }
            // When false, nothing is written. The request is still a POST and goes out when the
            // response stream is requested.
            if (isRawPost) {
                // The instrumentation callbacks bracket opening the output stream. The request is
                // reported as sent, or reported as failed before the IOException propagates.
                InstrumentationCallbacks.requestAboutToBeSent(connection);
                OutputStream outputStream;
                try {
                    outputStream = connection.getOutputStream();
                    InstrumentationCallbacks.requestSent(connection);
                } catch (IOException e) {
                    InstrumentationCallbacks.networkError(connection, e);
                    throw e;
                }
                DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
                // The body is sent as UTF-8 bytes. A null body throws a NullPointerException,
                // which the final catch turns into the empty string.
                dataOutputStream.write(body.getBytes("UTF-8"));
                dataOutputStream.flush();
                dataOutputStream.close();
            }
            InputStream inputStream = null;
            try {
            // For 4xx and 5xx statuses, getInputStream throws an IOException, so those responses
            // also yield the empty string.
            inputStream = InstrumentationCallbacks.getInputStream(connection);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // readLine drops line terminators, and the newline appended here is stripped again
                // below. A body of "a" and "b" on two lines therefore becomes "ab".
                stringBuilder.append(line + "\n");
            }
            bufferedReader.close();
            response = stringBuilder.toString();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                connection.disconnect();
            }
            if (!TextUtils.isEmpty(response)) {
                response = response.replace("\n", "");
            }
            return response;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return response;
        } catch (IOException e) {
            e.printStackTrace();
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            return response;
        }
    }
}
