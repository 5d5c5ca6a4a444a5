/*
 * Static networking helpers for the app: reading a response stream into one string, checking the
 * active network through ConnectivityManager, turning request payloads into their wire form and
 * response payloads back according to compression and encryption codes, and building a Volley
 * HurlStack for outgoing calls. isConnected depends on getConnectivityType returning -1 when
 * nothing is connected. The HurlStack from getHurlStack calls getSslSocketFactory for every HTTPS
 * connection it opens. The class holds no mutable state.
 */
package com.welmero.financialplanning.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.android.volley.toolbox.HurlStack;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class NetworkUtils implements HelperInterface {
    private static final String TAG = "NetworkUtils";


    /**
     * Returns an empty string for a null stream or when any exception occurs while reading; the
     * finally block closes the stream on both paths, and an IOException thrown by close propagates
     * to the caller.
     */
    public static String convertStreamToString(InputStream is) throws IOException {
        if (is != null) {
            StringBuilder builder = new StringBuilder();
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                String line;
                // Lines are joined without separators
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            } catch (Exception e) {
                return "";
            } finally {
                is.close();
            }
            return builder.toString();
        } else {
            return "";
        }
    }


    /**
     * Returns the ConnectivityManager type constant of the active network, or -1 when there is no
     * active network or it is not connected.
     */
    public static int getConnectivityType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            int connectivityType = activeNetwork.getType();
            return connectivityType;
        }
        return -1;
    }

    /**
     * The codes come from the FpBaseRequest that DeserializeUtils.deSerializeResponseV2 builds
     * from requestUrl, whose getters are called without a null check; if either code is empty, an
     * empty string is returned and fpBaseResponse is never read.
     */
    public static String getDecompressedAndDecryptedRespose(String requestUrl, FpBaseResponse fpBaseResponse) {
        String decompressedAndDecryptedString = "";
        FpBaseRequest baseRequest = DeserializeUtils.deSerializeResponseV2(requestUrl, FpBaseRequest.class);
        if (!TextUtils.isEmpty(baseRequest.getCompression()) && !TextUtils.isEmpty(baseRequest.getEncryption())) {
            if (!TextUtils.isEmpty(baseRequest.getEncryption())) {
                // For E001 the data goes through EncryptDecryptUtils.getEncryptedService with
                // false, the opposite flag from the one getEncryptedAndCompressedRequest passes.
                if (baseRequest.getEncryption()
                        .equals("E000")) {
                    decompressedAndDecryptedString = fpBaseResponse.getData();
                } else if (baseRequest.getEncryption()
                        .equals("E001")) {
                    decompressedAndDecryptedString =
                            EncryptDecryptUtils.getEncryptedService(fpBaseResponse.getData(), false);
                }
            }
            // A compression code other than C000 or C001 leaves the string as the encryption step
            // set it, or empty.
            if (baseRequest.getCompression().equals("C000")) {
                decompressedAndDecryptedString = fpBaseResponse.getData();
            }
            else if (baseRequest.getCompression().equals("C001")){
                decompressedAndDecryptedString = ApplicationUtils.decompressData(fpBaseResponse.getData());
            }
        }
        return decompressedAndDecryptedString;
    }

    /**
     * Returns an empty string for a null request or when neither code matches a known value; input
     * that is already a String is used as is, and anything else is first serialised with
     * ApplicationUtils.toJson.
     */
    public static String getEncryptedAndCompressedRequest(FpBaseRequest fpBaseRequest) {
        String encryptedAndCompressedRequest = "";
        if (fpBaseRequest != null) {
            if (!TextUtils.isEmpty(fpBaseRequest.getCompression())) {
                if (fpBaseRequest.getCompression().equals("C000")) {
                    encryptedAndCompressedRequest = (fpBaseRequest.getInputData() instanceof String) ?
                            fpBaseRequest.getInputData().toString() : ApplicationUtils.toJson(fpBaseRequest.getInputData());
                } else if (fpBaseRequest.getCompression()
                        .equals("C001")) {
                    // Same String-versus-JSON choice as the C000 branch, with the resulting text
                    // passed to ApplicationUtils.compressData.
                    if (fpBaseRequest.getInputData() instanceof String) {
                        encryptedAndCompressedRequest =
                                ApplicationUtils.compressData(fpBaseRequest.getInputData().toString());
                    } else {
                        encryptedAndCompressedRequest =
                                ApplicationUtils.compressData(ApplicationUtils.toJson(fpBaseRequest.getInputData()));
                    }

                }
            }
            if (!TextUtils.isEmpty(fpBaseRequest.getEncryption())) {
                if (fpBaseRequest.getEncryption().equals("E000")) {
                    encryptedAndCompressedRequest = (fpBaseRequest.getInputData() instanceof String) ?
                            fpBaseRequest.getInputData().toString() : ApplicationUtils.toJson(fpBaseRequest.getInputData());
                } else if (fpBaseRequest.getEncryption().equals("E001")) {
                    // E001 hands the text to getEncryptedService with true, the flag the response
                    // path inverts.
                    if (fpBaseRequest.getInputData() instanceof String) {
                        encryptedAndCompressedRequest =
                                EncryptDecryptUtils.getEncryptedService(fpBaseRequest.getInputData().toString(), true);
                    } else {
                        encryptedAndCompressedRequest =
                                EncryptDecryptUtils.getEncryptedService(ApplicationUtils.toJson(fpBaseRequest.getInputData()), true);
                    }
                }
            }

        }
        return encryptedAndCompressedRequest;
    }

    /**
     * A new SSLContext with a fresh SecureRandom is created on every call; both checked exceptions
     * are only logged through StackTraceWriter and are not rethrown.
     */
    public static SSLSocketFactory getSslSocketFactory() {
        // Uses the platform's default trust managers
        SSLContext sc = null;
        try {
            sc = SSLContext.getInstance("SSL");
            sc.init(null, null, new SecureRandom());
        } catch (KeyManagementException e) {
            StackTraceWriter.printStackTrace(e);
        } catch (NoSuchAlgorithmException e) {
            StackTraceWriter.printStackTrace(e);
        }

        return sc.getSocketFactory();
    }

    public static HurlStack getHurlStack() {
        // Each HTTPS connection replaces the static default factory of HttpsURLConnection, so the
        // setting also applies to HttpsURLConnection instances created elsewhere afterwards.
        return new HurlStack() {
            @Override
            protected HttpURLConnection createConnection(URL url) throws IOException {
                if ("https".equals(url.getProtocol())) {
                    // The default has to be set before super.createConnection, because an
                    // HttpsURLConnection takes the default factory when it is constructed.
                    HttpsURLConnection.setDefaultSSLSocketFactory(NetworkUtils.getSslSocketFactory());
                    return (HttpsURLConnection) super.createConnection(url);
                }
                // Plain http and any other protocol get the connection from HurlStack unchanged.
                if ("http".equals(url.getProtocol())) {
                    return super.createConnection(url);
                }
                return super.createConnection(url);
            }
        };
    }

    public static boolean isConnected(Context CTX) {
        // Relies on -1 being the only value getConnectivityType returns when there is no connected
        // network.
        return getConnectivityType(CTX) != -1;
    }

    @Override
    public ApplicationHelper getHelper() {
        // Satisfies HelperInterface by returning ApplicationHelper.getInstance().
        return ApplicationHelper.getInstance();
    }
}
