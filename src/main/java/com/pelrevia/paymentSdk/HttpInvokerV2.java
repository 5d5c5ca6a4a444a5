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
        // -1 is the value getConnectivityType returns when no active network is connected.
        return getConnectivityType(context) != -1;
    }

    public static int getConnectivityType(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        // Otherwise returns the ConnectivityManager type constant of the active network.
        return (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) ? -1 : activeNetworkInfo.getType();
    }

    public static javax.net.ssl.SSLSocketFactory getSslSocketFactory() {
        SSLContext instance = null;
        try {
            instance = SSLContext.getInstance("SSL");
            // null trust managers: the platform's default certificate validation is used
            instance.init(null, null, new SecureRandom());
        } catch (KeyManagementException e) {
        } catch (NoSuchAlgorithmException e2) {
        }
        return instance.getSocketFactory();
    }

    /**
     * POSTs str2 only when z is true and uses i milliseconds for both the connect and read
     * timeouts. Returns the response body with newlines removed, or "" on any error.
     */
    public static String executePost(Context context, String str, boolean z, String str2, int i) {
        String obj2 = "";
        System.currentTimeMillis();
        try {
            URL url = new URL(str);
            url.toString();
            // A null context skips the connectivity check entirely.
            if (context != null && !isConnected(context)) {
                throw new Exception("Not connected to wifi or mobile network");
            }
            // This sets the process-wide default for every later HttpsURLConnection, not just this
            // one.
            HttpsURLConnection.setDefaultSSLSocketFactory(getSslSocketFactory());
            HttpURLConnection httpURLConnection3 = null;
            // HTTPS requests declare text/plain and plain HTTP requests declare application/json,
            // so the content type follows the URL protocol.
            if ("https".equals(url.getProtocol())) {
                HttpsURLConnection httpURLConnection4 = (HttpsURLConnection) url.openConnection();
                httpURLConnection4.setDoInput(true);
                httpURLConnection4.setConnectTimeout(i);
                httpURLConnection4.setReadTimeout(i);
                httpURLConnection4.setDoOutput(true);
                httpURLConnection4.setUseCaches(false);
                httpURLConnection4.setRequestMethod("POST");
                httpURLConnection4.setRequestProperty("content-type", "text/plain");
                httpURLConnection3 = httpURLConnection4;
            } else {
                httpURLConnection3 = (HttpURLConnection) url.openConnection();
                httpURLConnection3.setDoInput(true);
                httpURLConnection3.setConnectTimeout(i);
                httpURLConnection3.setReadTimeout(i);
                httpURLConnection3.setDoOutput(true);
                httpURLConnection3.setUseCaches(false);
                httpURLConnection3.setRequestMethod("POST");
                httpURLConnection3.setRequestProperty("content-type", "application/json");
            }
            if (z) {
                // The instrumentation callbacks wrap the opening of the output stream, so a
                // network error is reported before it is rethrown.
                InstrumentationCallbacks.requestAboutToBeSent(httpURLConnection3);
                OutputStream outputStream;
                try {
                    outputStream = httpURLConnection3.getOutputStream();
                    InstrumentationCallbacks.requestSent(httpURLConnection3);
                } catch (IOException e2) {
                    InstrumentationCallbacks.networkError(httpURLConnection3, e2);
                    throw e2;
                }
                DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
                // The body is always encoded as UTF-8, whatever content type was declared.
                dataOutputStream.write(str2.getBytes("UTF-8"));
                dataOutputStream.flush();
                dataOutputStream.close();
            }
            // The response is read through InstrumentationCallbacks; any IOException while reading
            // ends in the "" return.
            InputStream inputStream = null;
            try {
            inputStream = InstrumentationCallbacks.getInputStream(httpURLConnection3);
            // Response bytes are decoded with the platform default charset.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String str5 = bufferedReader.readLine();
                if (str5 == null) {
                    break;
                }
                stringBuilder.append(str5 + "\n");
            }
            bufferedReader.close();
            obj2 = stringBuilder.toString();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                httpURLConnection3.disconnect();
            }
            if (!TextUtils.isEmpty(obj2)) {
                // Removes the newline added after each line, joining the lines: "a\nb\n" becomes
                // "ab".
                obj2 = obj2.replace("\n", "");
            }
            return obj2;
        } catch (MalformedURLException e6) {
            e6.printStackTrace();
            return obj2;
        } catch (IOException e7) {
            e7.printStackTrace();
            return obj2;
        } catch (Exception e) {
            e.printStackTrace();
            return obj2;
        }
    }
}
