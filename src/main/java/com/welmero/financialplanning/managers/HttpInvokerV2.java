/*
 * Sends POST and GET requests over HTTP or HTTPS with HttpURLConnection and returns the response
 * body as a string, logging each request and response through ApplicationUtils. The POST methods
 * all follow the same order: parse the URL, stop when a non-null Context reports no network, open
 * and configure the connection, write the body, then read the reply with readResponse. Each
 * opening of the output stream or fetch of the status is wrapped in InstrumentationCallbacks
 * calls, so the monitor sees the send, the harvest point or the network error. Every public method
 * catches its own exceptions, so callers get an empty or partly built result instead of an
 * exception. Several methods replace the process-wide default SSL socket factory with the one from
 * NetworkUtils before opening an https connection.
 */
package com.welmero.financialplanning.managers;

import app.text.AppUiHelper;

import android.content.Context;

import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * Implements HelperInterface only to expose the shared ApplicationHelper. The request methods keep
 * no instance state, so the static ones need no instance, while executeBeewisePost and executeGet
 * must be called on one.
 */
public class HttpInvokerV2 implements HelperInterface {

	private static final String TAG = "HttpInvokerV2";

	/**
	 * The caller chooses the protocol; it is not read from endpoint. "https" opens an
	 * HttpsURLConnection, "http" opens a plain one, and any other value skips both and returns "".
	 * The body is written only through writeRequest, so a writeFlag of 0 sends a POST with an
	 * empty body.
	 */
	public static String executeGenericPost(Context context, String endpoint, String contentType, String protocol,
			String postData, int writeFlag, int timeoutInMillis) {
		StringBuilder response = new StringBuilder();
		System.currentTimeMillis();
		try {
			URL url = new URL(endpoint);
			// Kept as "url  postData" so the full exchange can be logged as one line once the
			// response arrives.
			String call = url + "  " + postData;
			// A null context skips the connectivity check. The thrown exception lands in the catch
			// below, so an offline device gets "".
			if (context != null && !NetworkUtils.isConnected(context)) {
				throw new Exception("Not connected to wifi or mobile network");
			}
			if (protocol.equalsIgnoreCase("https")) {
				// This changes the default for every HttpsURLConnection created afterwards in the
				// process, not just this one. It must run before openConnection for this
				// connection to use it.
				HttpsURLConnection.setDefaultSSLSocketFactory(NetworkUtils.getSslSocketFactory());
				HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
				connection.setDoInput(true);
				connection.setConnectTimeout(timeoutInMillis);
				connection.setReadTimeout(timeoutInMillis);
				connection.setDoOutput(true);
				connection.setUseCaches(false);
				connection.setRequestMethod("POST");
				connection.setRequestProperty("content-type", contentType);

				OutputStream os;
				// The monitor must be told before getOutputStream, because that is where the
				// connection is made. On IOException the error is reported and rethrown, so it
				// reaches the outer catch.
				InstrumentationCallbacks.requestAboutToBeSent(connection);
try {
		os = connection.getOutputStream();
		InstrumentationCallbacks.requestSent(connection);
} catch (IOException e) {
		InstrumentationCallbacks.networkError(connection, e);
		throw e;
}

				writeRequest(os, postData, writeFlag);
				// The body is read only after writeRequest has closed the output stream, so the
				// request is complete before the reply is awaited.
				response.append(readResponse(InstrumentationCallbacks.getInputStream(connection)));
				call = "Request : " + call + " \n  Response : " + response.toString();
				ApplicationUtils.log(TAG, call);
				return response.toString();
			} else if (protocol.equalsIgnoreCase("http")) {
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				connection.setDoInput(true);
				connection.setConnectTimeout(timeoutInMillis);
				connection.setReadTimeout(timeoutInMillis);
				connection.setDoOutput(true);
				connection.setUseCaches(false);
				connection.setRequestMethod("POST");
				connection.setRequestProperty("content-type", contentType);

				OutputStream os;
				InstrumentationCallbacks.requestAboutToBeSent(connection);
try {
		os = connection.getOutputStream();
		InstrumentationCallbacks.requestSent(connection);
} catch (IOException e) {
		InstrumentationCallbacks.networkError(connection, e);
		throw e;
}

				writeRequest(os, postData, writeFlag);
				response.append(readResponse(InstrumentationCallbacks.getInputStream(connection)));
				// Unlike the https branch, this log line has no "Response :" label.
				call = "Request : " + call + " \n " + response.toString();
				ApplicationUtils.log(TAG, call);
				return response.toString();
			}
		} catch (Exception ex) {
			// This method prints the trace directly, while the other methods pass it to
			// StackTraceWriter.
			ex.printStackTrace();
		}
		// Reached for an unrecognised protocol or after any caught exception.
		return "";
	}

	/**
	 * Casts to the plain HttpURLConnection, so it follows the link's own scheme without installing
	 * the NetworkUtils SSL factory. With isRawPost, json is passed through
	 * getEncryptedService(..., true) and sent as text/plain. Otherwise toEncode is written
	 * unchanged as form data, so it must not be null. Every response goes through
	 * getEncryptedService(..., false). If that call throws, s still holds the raw response text,
	 * and that text is returned.
	 */
	public static String executeHttpPost(Context context, String link, boolean isRawPost, JSONObject json,
			String toEncode, int timeoutInMillis) {
		String s = "";
		try {
			URL url = new URL(link);

			// json is dereferenced only when isRawPost is true, so it may be null for form posts.
			final String call = url.toString() + "  " + (isRawPost ? json.toString() : toEncode);
			// Logged before the connectivity check, so even requests that are never sent appear in
			// the log.
			ApplicationUtils.log(TAG, "url : " + call);
			if (context != null && !NetworkUtils.isConnected(context)) {
				throw new Exception("Not connected to wifi or mobile network");
			}

			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setDoInput(true);
			conn.setConnectTimeout(timeoutInMillis);
			conn.setReadTimeout(timeoutInMillis);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			OutputStream os;
			DataOutputStream dos;
			if (isRawPost) {
				conn.setRequestProperty("content-type", "text/plain");
				InstrumentationCallbacks.requestAboutToBeSent(conn);
try {
		os = conn.getOutputStream();
		InstrumentationCallbacks.requestSent(conn);
} catch (IOException e) {
		InstrumentationCallbacks.networkError(conn, e);
		throw e;
}

				dos = new DataOutputStream(os);
				String data = EncryptDecryptUtils.getEncryptedService(json.toString(), true);
				dos.write(data.getBytes("UTF-8"));
			} else {
				conn.setRequestProperty("Content-Type",
						"application/x-www-form-urlencoded");
				InstrumentationCallbacks.requestAboutToBeSent(conn);
try {
		os = conn.getOutputStream();
		InstrumentationCallbacks.requestSent(conn);
} catch (IOException e) {
		InstrumentationCallbacks.networkError(conn, e);
		throw e;
}

				dos = new DataOutputStream(os);
				OutputStreamWriter writer = new OutputStreamWriter(dos, "UTF-8");
				BufferedWriter bufferedWriter = new BufferedWriter(writer);
				bufferedWriter.write(toEncode);
				bufferedWriter.flush();
				bufferedWriter.close();
			}
			dos.flush();
			dos.close();
			s = readResponse(InstrumentationCallbacks.getInputStream(conn));
			// The response is always transformed back with the false flag, whichever body type was
			// sent.
			s = EncryptDecryptUtils.getEncryptedService(s, false);
			ApplicationUtils.log(TAG, "Request : " + call + " \n Response : "
					+ s);
		} catch (Exception ex) {
			StackTraceWriter.printStackTrace(ex);
		}
		return s;
	}

	/**
	 * Works like executeHttpPost, but isEncrypted controls whether both request and response pass
	 * through getEncryptedService. Only an https link opens a connection. For any other scheme
	 * conn stays null, the first setter throws, and the catch leaves "" as the result.
	 */
	public static String executePost(Context context, String link, boolean isRawPost, JSONObject json,
			String toEncode, int timeoutInMillis, boolean isEncrypted) {
		String s = "";
		System.currentTimeMillis();
		try {
			URL url = new URL(link);
			final String call = url.toString() + "  " + (isRawPost ? json.toString() : toEncode);
			if (context != null && !NetworkUtils.isConnected(context)) {
				throw new Exception("Not connected to wifi or mobile network");
			}
			// Set before openConnection so the new connection picks up the NetworkUtils factory.
			HttpsURLConnection.setDefaultSSLSocketFactory(NetworkUtils.getSslSocketFactory());
			HttpsURLConnection conn = null;
			if ("https".equals(url.getProtocol())) {
				conn = (HttpsURLConnection) url.openConnection();
			}
			conn.setDoInput(true);
			conn.setConnectTimeout(timeoutInMillis);
			conn.setReadTimeout(timeoutInMillis);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			OutputStream os;
			DataOutputStream dos;
			if (isRawPost) {
				conn.setRequestProperty("content-type", "text/plain");
				InstrumentationCallbacks.requestAboutToBeSent(conn);
try {
		os = conn.getOutputStream();
		InstrumentationCallbacks.requestSent(conn);
} catch (IOException e) {
		InstrumentationCallbacks.networkError(conn, e);
		throw e;
}

				dos = new DataOutputStream(os);
				String data = json.toString();
				if(isEncrypted) {
				data = EncryptDecryptUtils.getEncryptedService(json.toString(), true);
				}
				dos.write(data.getBytes("UTF-8"));
				dos.flush();
				dos.close();
			} else {
				conn.setRequestProperty("Content-Type",
						"application/x-www-form-urlencoded");
				InstrumentationCallbacks.requestAboutToBeSent(conn);
try {
		os = conn.getOutputStream();
		InstrumentationCallbacks.requestSent(conn);
} catch (IOException e) {
		InstrumentationCallbacks.networkError(conn, e);
		throw e;
}

				dos = new DataOutputStream(os);
				OutputStreamWriter writer = new OutputStreamWriter(dos, "UTF-8");
				BufferedWriter bufferedWriter = new BufferedWriter(writer);
				bufferedWriter.write(toEncode);
				bufferedWriter.flush();
				bufferedWriter.close();
				dos.flush();
				dos.close();
			}
			// The body is read before the status is fetched, so the status call below only serves
			// the instrumentation harvest, and its value is discarded.
			s = readResponse(InstrumentationCallbacks.getInputStream(conn));

          InstrumentationCallbacks.requestAboutToBeSent(conn);
try {
		conn.getResponseCode();
		InstrumentationCallbacks.requestHarvestable(conn);
} catch (IOException e) {
		InstrumentationCallbacks.networkError(conn, e);
		throw e;
}

          // Decrypted only when the request was encrypted, keeping both directions symmetric.
          if(isEncrypted) {
			s =EncryptDecryptUtils.getEncryptedService(s	, false);
          }


			ApplicationUtils.log(TAG, "Request : " + call + " \n Response : "
					+ s);
		} catch (Exception ex) {
			StackTraceWriter.printStackTrace(ex);
		}
		return s;
	}

	/**
	 * Posts json as application/json with a Basic Authorization header. base64Credential must
	 * already be encoded, because it is prefixed with "Basic " unchanged. Neither the request nor
	 * the response is encrypted. As in executePost, only an https link opens a connection.
	 */
	public static String executePostWithAuthorization(Context context, String link,
			JSONObject json, int timeoutInMillis, String base64Credential) {
		String s = "";
		System.currentTimeMillis();
		try {
			URL url = new URL(link);
			final String call = url.toString() + "  " + json.toString();
			if (context != null && !NetworkUtils.isConnected(context)) {
				throw new Exception("Not connected to wifi or mobile network");
			}
			HttpsURLConnection.setDefaultSSLSocketFactory(NetworkUtils.getSslSocketFactory());
			HttpsURLConnection conn = null;
			if ("https".equals(url.getProtocol())) {
				conn = (HttpsURLConnection) url.openConnection();
			}
			conn.setDoInput(true);
			conn.setConnectTimeout(timeoutInMillis);
			conn.setReadTimeout(timeoutInMillis);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("content-type", "application/json");
			conn.setRequestProperty("Authorization", "Basic " + base64Credential);
			OutputStream os;
			DataOutputStream dos;

			InstrumentationCallbacks.requestAboutToBeSent(conn);
try {
		os = conn.getOutputStream();
		InstrumentationCallbacks.requestSent(conn);
} catch (IOException e) {
		InstrumentationCallbacks.networkError(conn, e);
		throw e;
}

			dos = new DataOutputStream(os);
			dos.write(json.toString().getBytes("UTF-8"));
			dos.flush();
			dos.close();

			s = readResponse(InstrumentationCallbacks.getInputStream(conn));
			ApplicationUtils.log(TAG, "Request : " + call + " \n  Response : "
					+ s);
		} catch (Exception ex) {
			StackTraceWriter.printStackTrace(ex);
		}
		// Runs after the catch as well, so a failed call is still reported with the link and an
		// empty response.
		AppUiHelper.logMessage("calling : ", link, " ", s, TAG);
		return s;
	}

	/**
	 * Returns {body, status}, for example {"ok\n", "200"}. An element that was never reached stays
	 * "", so a failure after the status is read gives a status with an empty body. An error status
	 * (400 or more) comes with the error stream's body.
	 */
	public static String[] executePostWithResponseCode(Context context, String link, boolean isRawPost, JSONObject json,
			String toEncode, int timeoutInMillis, boolean encode) {
		String s = "";
		System.currentTimeMillis();
		// Stays "" when the call fails before the status is read, for example when the device is
		// offline or the link is not https.
		String responseCode = "";
		try {
			URL url = new URL(link);
			final String call = url.toString() + "  " + (isRawPost ? json.toString() : toEncode);
			if (context != null && !NetworkUtils.isConnected(context)) {
				throw new Exception("Not connected to wifi or mobile network");
			}
			HttpsURLConnection.setDefaultSSLSocketFactory(NetworkUtils.getSslSocketFactory());
			HttpsURLConnection conn = null;
			if ("https".equals(url.getProtocol())) {
				conn = (HttpsURLConnection) url.openConnection();
			}
			conn.setDoInput(true);
			conn.setConnectTimeout(timeoutInMillis);
			conn.setReadTimeout(timeoutInMillis);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			OutputStream os;
			DataOutputStream dos;

			if (isRawPost) {
				conn.setRequestProperty("content-type", "text/plain");

				InstrumentationCallbacks.requestAboutToBeSent(conn);
try {
		os = conn.getOutputStream();
		InstrumentationCallbacks.requestSent(conn);
} catch (IOException e) {
		InstrumentationCallbacks.networkError(conn, e);
		throw e;
}

				dos = new DataOutputStream(os);
				String data = json.toString();
				if(encode) {
					data = EncryptDecryptUtils.getEncryptedService(json.toString(), true);
				}
				dos.write(data.getBytes("UTF-8"));
				dos.flush();
				dos.close();
			} else {
				conn.setRequestProperty("Content-Type",
						"application/x-www-form-urlencoded");
				InstrumentationCallbacks.requestAboutToBeSent(conn);
try {
		os = conn.getOutputStream();
		InstrumentationCallbacks.requestSent(conn);
} catch (IOException e) {
		InstrumentationCallbacks.networkError(conn, e);
		throw e;
}

				dos = new DataOutputStream(os);
				OutputStreamWriter writer = new OutputStreamWriter(dos, "UTF-8");
				BufferedWriter bufferedWriter = new BufferedWriter(writer);
				bufferedWriter.write(toEncode);
				bufferedWriter.flush();
				bufferedWriter.close();
				dos.flush();
				dos.close();
			}
            // The status is read before the body so the right stream can be chosen. For example,
            // 500 selects the error stream and 200 selects the normal one.
            InstrumentationCallbacks.requestAboutToBeSent(conn);
            int rc;
try {
		rc = conn.getResponseCode();
		InstrumentationCallbacks.requestHarvestable(conn);
} catch (IOException e) {
		InstrumentationCallbacks.networkError(conn, e);
		throw e;
}

            responseCode =rc+"";
			// The error stream is taken straight from the connection, not through the
			// instrumentation wrapper.
			s = readResponse(rc >= 400 ? conn.getErrorStream() : InstrumentationCallbacks.getInputStream(conn));

			// When encode is set, error bodies are decrypted as well.
			if(encode) {
				s =EncryptDecryptUtils.getEncryptedService(s	, false);
			}
			ApplicationUtils.log(TAG, "Request : " + call + " \n Response : "
					+ s);
		} catch (Exception ex) {
			StackTraceWriter.printStackTrace(ex);
		}
		// The order is fixed: index 0 is the body and index 1 is the status text.
		return new String[] { s, responseCode };
	}

	
	/**
	 * Returns null when openConnection throws. executeBeewisePost then fails on its first setter
	 * and falls into its catch.
	 */
	private HttpURLConnection getHttpUrlConnectionObject(URL url) {
		HttpURLConnection urlConnection=null;
		try {
			urlConnection= (HttpURLConnection) url.openConnection();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return urlConnection;

	}

	/**
	 * Gets the https url connection object, or null for a non-https url.
	 */
	private HttpsURLConnection getHttpsUrlConnectionObject(URL url) {
		// The process-wide default is replaced even when url is not https.
		HttpsURLConnection.setDefaultSSLSocketFactory(NetworkUtils.getSslSocketFactory());
		HttpsURLConnection urlConnection = null;
		if ("https".equals(url.getProtocol())) {
			try {
				urlConnection=(HttpsURLConnection) url.openConnection();
			} catch (IOException e) {
				StackTraceWriter.printStackTrace(e);
			}
		}
		return urlConnection;

	}

	/**
	 * Reads the whole response, one line at a time.
	 */
	private static String readResponse(InputStream is) throws IOException {
		// A null stream gives "". The stream is closed once all lines are read or a read fails.
		if (is != null) {
			// InputStreamReader uses the platform default charset here, while request bodies are
			// written as UTF-8.
			BufferedReader br = new BufferedReader(new InputStreamReader(is));
			try {
			StringBuilder sb = new StringBuilder();
			String line;
			while ((line = br.readLine()) != null) {
				// Every line, including the last, gets "\n", so a body of "a\r\nb" reads back as
				// "a\nb\n".
				sb.append(line + "\n");
			}
			return sb.toString();
			} finally {
				br.close();
			}
		}
		return "";
	}

	/**
	 * Writes the request body, only when writeFlag is 1.
	 */
	private static void writeRequest(OutputStream os, String kvm, int writeFlag) throws IOException {
		// A null, empty or whitespace-only kvm writes nothing; for example, "  " trims to length
		// 0. Closing dos also closes os.
		if (os != null && kvm != null && kvm.trim().length() > 0 && writeFlag == 1) {
			DataOutputStream dos = new DataOutputStream(os);
			dos.write(kvm.getBytes("UTF-8"));
			dos.flush();
			dos.close();
		}
	}

	/**
	 * Form-encodes parmas and posts them, using http or https according to the URL scheme. If
	 * encoding fails, postData stays "" and an empty body is still sent. Each parameter is logged
	 * on its own line before the connectivity check.
	 */
	public String executeBeewisePost(Context context, String endpoint, HashMap<String, String> parmas, int timeoutInMillis) {
		String s = "";
		System.currentTimeMillis();
		String postData = "";
		try {
			// Exceptions from encoding are swallowed here, so only the empty postData shows that
			// encoding failed.
			postData = CustomVolleyPostRequestWithFormUrlEncoded.getPostDataString(parmas);
		} catch (Exception e) {
		}
		try {
			URL url = new URL(endpoint);
			String call = url.toString() + "  " + postData;

			Iterator it = parmas.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry pair = (Map.Entry) it.next();
				ApplicationUtils.log(TAG, pair.getKey() + ": " + pair.getValue());
			}
			if (context != null && !NetworkUtils.isConnected(context)) {
				throw new Exception("Not connected to wifi or mobile network");
			}
			HttpURLConnection conn = null;
			if ("https".equals(url.getProtocol())) {
				// The https helper also installs the NetworkUtils SSL factory. The http helper
				// does not.
				conn = getHttpsUrlConnectionObject(url);
			} else {
				conn = getHttpUrlConnectionObject(url);
			}
			conn.setDoInput(true);
			conn.setConnectTimeout(timeoutInMillis);
			conn.setReadTimeout(timeoutInMillis);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream os;
			DataOutputStream dos;
			InstrumentationCallbacks.requestAboutToBeSent(conn);
try {
		os = conn.getOutputStream();
		InstrumentationCallbacks.requestSent(conn);
} catch (IOException e) {
		InstrumentationCallbacks.networkError(conn, e);
		throw e;
}

			dos = new DataOutputStream(os);
			OutputStreamWriter writer = new OutputStreamWriter(dos, "UTF-8");
			BufferedWriter bufferedWriter = new BufferedWriter(writer);
			bufferedWriter.write(postData);
			bufferedWriter.flush();
			bufferedWriter.close();
			dos.flush();
			dos.close();

			s = readResponse(InstrumentationCallbacks.getInputStream(conn));
			ApplicationUtils.log(TAG, "Request : " + call + " \n  Response : "
					+ s);
		} catch (Exception ex) {
			StackTraceWriter.printStackTrace(ex);
		}
		return s;
	}

	/**
	 * The https branch uses timeoutInMillis and the connection's default GET method, and reads the
	 * error stream for any status other than 200. The http branch ignores timeoutInMillis, uses a
	 * fixed 60000 ms, and always reads the input stream.
	 */
	public String executeGet(Context context, String endPoint, int timeoutInMillis) {
		String s = "";
		System.currentTimeMillis();
		try {
			URL url = new URL(endPoint);
			if (context != null && !NetworkUtils.isConnected(context)) {
				throw new Exception("Not connected to wifi or mobile network");
			}
			InputStream is;
			if ("https".equals(url.getProtocol())) {
				// No custom SSL factory is set in this method, so whatever process default is
				// current applies.
				HttpURLConnection conn =(HttpsURLConnection) url.openConnection();
				conn.setConnectTimeout(timeoutInMillis);
				conn.setReadTimeout(timeoutInMillis);
				InstrumentationCallbacks.requestAboutToBeSent(conn);
				int rc;
try {
		rc = conn.getResponseCode();
		InstrumentationCallbacks.requestHarvestable(conn);
} catch (IOException e) {
		InstrumentationCallbacks.networkError(conn, e);
		throw e;
}

				// Only exactly 200 counts as success, so 201, 204 or 301 also take the error
				// stream. If that stream is null, readResponse gives "".
				if (rc != 200) {
                    is = InstrumentationCallbacks.getErrorStream(conn);
				} else {
					is = InstrumentationCallbacks.getInputStream(conn);
				}
			} else {
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setDoInput(true);
				// Fixed at 60 seconds regardless of the timeoutInMillis argument.
				conn.setConnectTimeout(60000);
				conn.setReadTimeout(60000);
				conn.setUseCaches(false);
				conn.setRequestMethod("GET");
				is = InstrumentationCallbacks.getInputStream(conn);
			}
			s = readResponse(is);
			ApplicationUtils.log(HttpInvokerV2.TAG, "Request : " + endPoint + " \n  Response : " + s);
		} catch (Exception ex) {
			StackTraceWriter.printStackTrace(ex);
		}
		return s;
	}


	/**
	 * Hands back the shared ApplicationHelper singleton.
	 */
	@Override
	public ApplicationHelper getHelper() {
		return ApplicationHelper.getInstance();
	}
}
