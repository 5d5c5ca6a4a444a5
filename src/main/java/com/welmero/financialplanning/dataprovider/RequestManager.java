/*
 * Sends one Volley request per connect call, choosing a builder from the request type given at
 * construction, and turns the reply into a listener callback carrying a ResponseResults code and
 * the API tag. Replies flow into parseJson, parseCompressedAndEncryptedJson or parseError, which
 * classify or deserialize them, doing the heavy work off the main thread, and post listener calls
 * to the main thread. Headers and postParams are read when a request is built, so addHeaders and
 * setPostParams must come before connect. Most builders' callbacks also queue HandlerCleanupTask
 * to clear the shared handler, and most skip parsing once the app has stopped running.
 */
package com.welmero.financialplanning.dataprovider;

import app.text.AppUiHelper;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithApplicationJson;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.ParsedResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.threadExecuter.AppExecutors;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

public class RequestManager<T> extends ConnectRequest implements Connector {
    private static final String TAG = RequestManager.class.getSimpleName();
    /**
     * Extra headers from addHeaders, null until set; the GET request merges them over its default
     * Content-Type, and the POST builders hand them to their request objects.
     */
    private Map<String, String> headers;
    /**
     * Target URL for every builder, also used as the key whose cached entry is removed before each
     * send.
     */
    private String mRequestUrl;
    /**
     * Passed back in every listener callback so the caller can tell which API a result belongs to.
     */
    private int mApiTag;
    /**
     * String form of the API tag, used to tag the request in the queue and to cancel earlier
     * requests with the same tag.
     */
    private String mRequestTag;
    /**
     * Result type for parseJson; when null, ParsedResponse.getResponseObject chooses the model
     * from the API tag instead.
     */
    private Class<T> tClass;
    /**
     * Selects the builder in the connect methods: 1 is GET, 2 and 5 are text/plain POSTs, 6 is a
     * JSON or encrypted POST; 3, 4 and any other value send nothing.
     */
    private int requestType;
    /**
     * Initial timeout in milliseconds for DefaultRetryPolicy. With Volley's default of one retry
     * and a backoff multiplier of 1, the first try waits up to 60000 ms and the retry up to 60000
     * + 60000 × 1 = 120000 ms.
     */
    private int timeduration = 60000;
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that creates
     * this manager; that thread must have a Looper.
     */
    Handler handler = new Handler();

    /**
     * Only stores settings; nothing is sent until a connect method runs. An apiTag of 12, for
     * example, gives the request tag "12".
     */
    public RequestManager(ConnectionListener connectionListener, String requestUrl, int apiTag, Class<T> classname, int requestType, Context context) {
        this.listener = connectionListener;
        this.mRequestUrl = requestUrl;
        this.mApiTag = apiTag;
        this.mRequestTag = String.valueOf(apiTag);
        this.tClass = classname;
        this.requestType = requestType;
        this.context = context;
    }

    /**
     * Sends a GET with no body; replies go through JsonResponseListener and ErrorResponseListener,
     * which hand off to parseJson and parseError.
     */
    private void makeGETRequest() {
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, mRequestUrl, null, new
                JsonResponseListener(this), new ErrorResponseListener(this)) {
            @Override
            public HashMap<String, String> getHeaders() {
                // The default map is built first so that entries from addHeaders, added afterwards
                // with putAll, replace any key they share with it.
                HashMap<String, String> hashMapHeader = AppUiHelper.newHashMapWithEntry("Content-Type", "text/plain");
                if (RequestManager.this.headers != null)
                    hashMapHeader.putAll(RequestManager.this.headers);
                return hashMapHeader;
            }
        };
        // The same retry policy is used by every builder: 60 seconds initial timeout with Volley's
        // default retry count and backoff.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(timeduration,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Together with removing the cached entry for the URL below, this keeps a stored reply
        // from standing in for a fresh one.
        jsonObjReq.setShouldCache(false);
        AppContext appContext = new AppContext();
        // Cancelling by tag before the new request is added keeps the new request itself from
        // being cancelled; every builder repeats these same queueing steps.
        appContext.cancelPendingRequests(mRequestTag);
        appContext.getRequestQueue().getCache().remove(mRequestUrl);
        appContext.addToRequestQueue(jsonObjReq, mRequestTag);
    }

    @Override
    public void addHeaders(Map<String, String> map) {
        headers = map;
    }

    @Override
    public void setPostParams(String postParams) {
        this.postParams = postParams;
    }

    @Override
    public void connect() {
        if (NetworkUtils.isConnected(AppContext.getInstance())) {
            if (requestType == 1) {
                makeGETRequest();
            } else if (requestType == 2) {
                makePostTextPlainRequest(true, false);
            } else if (requestType == 5) {
                makePostTextPlainRequest(false, false);
            } else if (requestType == 4) {
                // no request for this type
            } else if (requestType == 3) {
                // no request for this type
            } else if (requestType == 6) {
                makePostApplicationJsonRequest(false);
            }
        } else {
            // Without a network only a toast is shown; the listener receives no callback in this
            // case.
            AppUiHelper.showToastFromResourcesContext(R.string.no_network_error, AppContext.getInstance());
        }
    }

    /**
     * Runs the cleanup on ApplicationHelper's main-thread executor; any exception while getting or
     * using that executor is printed and swallowed, so the reply is still parsed afterwards.
     */
    protected void cancelPendingCallbacks() {
        try {
            ApplicationHelper.getInstance().getAppExecutors().mainThread().execute(new HandlerCleanupTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void connectWithEncryption() {
        if (NetworkUtils.isConnected(AppContext.getInstance())) {
            if (requestType == 1) {
                makeGETRequest();
            } else if (requestType == 2) {
                makePostTextPlainRequest(true, true);
            } else if (requestType == 5) {
                makePostTextPlainRequest(false, true);
            } else if (requestType == 4) {
                // no request for this type
            } else if (requestType == 3) {
                // no request for this type
            } else if (requestType == 6) {
                makeEncriptedPostTextPlainRequest(true);
            }
        } else {
            AppUiHelper.showToastFromResourcesContext(R.string.no_network_error, AppContext.getInstance());
        }
    }

    @Override
    public void connectWithCompressionAndEncryption() {
        if (NetworkUtils.isConnected(AppContext.getInstance())) {
            if (requestType == 1) {
                makeGETRequest();
            } else if (requestType == 6) {
                makeCompressedAndEncryptedRequest();
            }
        } else {
            AppUiHelper.showToastFromResourcesContext(R.string.no_network_error, AppContext.getInstance());
        }
    }

    /**
     * Sends postParams and headers unchanged in a JSON POST. The reply skips parseJson and goes to
     * parseCompressedAndEncryptedJson, and these callbacks do not queue HandlerCleanupTask.
     */
    private void makeCompressedAndEncryptedRequest() {
        CustomVolleyPostRequestWithApplicationJson jsonObjReq = new CustomVolleyPostRequestWithApplicationJson(Request.Method.POST, mRequestUrl, postParams,
                headers,
                response -> {
                    ApplicationUtils.log(TAG, "mRequestUrl = " + mRequestUrl + "  , mPostParams= " + postParams);
                    ApplicationUtils.log(TAG, "");
                    ApplicationUtils.log(TAG, "response : " + response);
                    if (!AppContext.isAppRunning())
                        return;
                    parseCompressedAndEncryptedJson(response);
                },
                error -> {
                    ApplicationUtils.log(TAG, "mRequestUrl = " + mRequestUrl + ",mPostParams= " + postParams);
                    ApplicationUtils.log(TAG, "");
                    ApplicationUtils.log(TAG, "error : " + error);
                    if (!AppContext.isAppRunning())
                        return;
                    parseError(error);
                });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(timeduration, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        jsonObjReq.setShouldCache(false);
        AppContext appContext = new AppContext();
        appContext.cancelPendingRequests(mRequestTag);
        appContext.getRequestQueue().getCache().remove(mRequestUrl);
        appContext.addToRequestQueue(jsonObjReq, mRequestTag);
    }

    /**
     * The body is encrypted with getEncryptedService(..., true) before sending, while
     * isRequestEncrypted is only passed on to the request object; the first log line runs before
     * encryption, so it shows the plain params.
     */
    private void makeEncriptedPostTextPlainRequest(final boolean isRequestEncrypted) {
        ApplicationUtils.log(TAG, "mRequestUrl = " + mRequestUrl + "  , mPostParams= " + postParams);
        String postParam = EncryptDecryptUtils.getEncryptedService(postParams, true);
        CustomVolleyPostRequestWithTextPlain jsonObjReq = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, mRequestUrl, postParam, headers,
                response -> {
                    cancelPendingCallbacks();
                    ApplicationUtils.log(TAG, "mRequestUrl = " + mRequestUrl + "  , mPostParams= " + postParams +", response : "+response);
                    if (!AppContext.isAppRunning())
                        return;
                    // only encrypted responses are parsed; any other reply is reported as an error
                    if ((response == null) || (response.trim().length() <= 0) || !ApplicationUtils.isEncrypted(response)) {
                        // Passing null routes the reply to parseJson's blank-input branch, so the
                        // listener receives VALID_JSON_ERROR with the authentication message.
                        parseJson(null);
                        return;
                    }
                    // The decrypted text must be valid JSON for parseJson to deserialize it;
                    // otherwise the same VALID_JSON_ERROR path follows.
                    parseJson(EncryptDecryptUtils.Decrypt(response));
                },
                error -> {
                    cancelPendingCallbacks();
                    ApplicationUtils.log(TAG, "mRequestUrl = " + mRequestUrl + ",mPostParams= " + postParams+",error : "+error);

                    if (!AppContext.isAppRunning())
                        return;
                    parseError(error);
                }, isRequestEncrypted);
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(timeduration,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        jsonObjReq.setShouldCache(false);
        AppContext appContext = new AppContext();
        appContext.cancelPendingRequests(mRequestTag);
        appContext.getRequestQueue().getCache().remove(mRequestUrl);
        appContext.addToRequestQueue(jsonObjReq, mRequestTag);
    }

    /**
     * Sends postParams unchanged; the first flag is passed to the request object, and the second
     * decides whether the reply is decrypted.
     */
    private void makePostTextPlainRequest(final boolean isRequestEncrypt, final boolean isResponceEncrypted) {
        CustomVolleyPostRequestWithTextPlain jsonObjReq = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, mRequestUrl, postParams, headers,
                response -> {
                    cancelPendingCallbacks();
                    ApplicationUtils.log(TAG, "mRequestUrl = " + mRequestUrl + "  , mPostParams= " + postParams +", response : "+response);
                    // Decryption is skipped for a null or empty body, so such a reply reaches
                    // parseJson as it is and ends in VALID_JSON_ERROR.
                    if (!TextUtils.isEmpty(response) && isResponceEncrypted) {
                        response = EncryptDecryptUtils.getEncryptedService(response, false);
                    }
                    if (!AppContext.isAppRunning())
                        return;
                    parseJson(response);
                },
                error -> {
                    cancelPendingCallbacks();
                    ApplicationUtils.log(TAG, "mRequestUrl = " + mRequestUrl + ",mPostParams= " + postParams+",error : "+error);

                    if (!AppContext.isAppRunning())
                        return;
                    parseError(error);
                }, isRequestEncrypt);
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(timeduration,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        jsonObjReq.setShouldCache(false);
        AppContext appContext = new AppContext();
        appContext.cancelPendingRequests(mRequestTag);
        appContext.getRequestQueue().getCache().remove(mRequestUrl);
        appContext.addToRequestQueue(jsonObjReq, mRequestTag);
    }

    /**
     * When isResponseEncrypted is true, both the body and the reply go through
     * getEncryptedService, with true to encrypt and false to decrypt; connect passes false, so
     * both stay plain. These callbacks parse without checking whether the app is running.
     */
    private void makePostApplicationJsonRequest(final boolean isResponseEncrypted) {
        String mPostParam = postParams;
        ApplicationUtils.log(TAG, "mRequestUrl = " + mRequestUrl + "  , mPostParams= " + postParams);
        if (isResponseEncrypted) {
            mPostParam = EncryptDecryptUtils.getEncryptedService(postParams, true);
        }
        Request<String> jsonObjReq = new CustomVolleyPostRequestWithApplicationJson(Request.Method.POST, mRequestUrl, mPostParam,
                headers, response -> {
            cancelPendingCallbacks();
            if (!TextUtils.isEmpty(response) && isResponseEncrypted) {
                response = EncryptDecryptUtils.getEncryptedService(response, false);
            }
            ApplicationUtils.log(TAG, "mRequestUrl = " + mRequestUrl + "  , mPostParams= " + postParams +", response : "+response);
            parseJson(response);
        }, error -> {
            cancelPendingCallbacks();
            ApplicationUtils.log(TAG, "mRequestUrl = " + mRequestUrl + ",mPostParams= " + postParams+",error : "+error);
            parseError(error);
        });

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(timeduration,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        jsonObjReq.setShouldCache(false);
        AppContext appContext = new AppContext();
        appContext.cancelPendingRequests(mRequestTag);
        appContext.getRequestQueue().getCache().remove(mRequestUrl);
        appContext.addToRequestQueue(jsonObjReq, mRequestTag);
    }

    @Override
    public void parseJson(final String response) {
        ApplicationUtils.log(TAG, "mRequestUrl = " + mRequestUrl + "  , mPostParams= " + postParams+",response = "+response);

        AppExecutors appExecutors = new AppExecutors();
        appExecutors.networkIO().execute(() -> {
            if ((response != null) && (response.trim().length() > 0) && (ApplicationUtils.isValidJson(response))) {
                final MutualFundBaseResponse baseResponse = DeserializeUtils.deSerializeBaseResponse(response);
                // The session check comes before isSuccess, so an expired session is reported as
                // SESSION_EXPIRED even when success is also false.
                if ((baseResponse != null) && (!TextUtils.isEmpty(baseResponse.getMessage())) && (baseResponse.getMessage().equalsIgnoreCase("Session is Expired"))) {
                    AppUiHelper.getMainThreadExecutor().execute(() -> {
                        // listener is read when the main-thread task runs rather than when parsing
                        // starts, so a listener cleared in between receives no call.
                        if ((listener != null)) {
                            listener.onError(ResponseResults.SESSION_EXPIRED, mApiTag, AppContext.getInstance().getString(com.welmero.financialplanning.R.string.session_error), null);
                        }
                    });
                } else if ((baseResponse != null) && (!baseResponse.isSuccess())) {
                    AppUiHelper.getMainThreadExecutor().execute(() -> {
                        if ((listener != null)) {
                            if (!TextUtils.isEmpty(baseResponse.getMessage())) {
                                // A message equal to the error_server_given_key resource is
                                // reported with an empty message and a null body, plus a toast;
                                // any other message is passed on together with the base response.
                                if (baseResponse.getMessage().equalsIgnoreCase(AppContext.getInstance().getResources().getString(R.string.error_server_given_key))) {
                                    listener.onError(ResponseResults.RESPONSE_FAILED, mApiTag, "", null);
                                    AppUiHelper.showToastFromResourcesContext(R.string.error_given_key, AppContext.getInstance());
                                } else {
                                    listener.onError(ResponseResults.RESPONSE_FAILED, mApiTag, baseResponse.getMessage(), baseResponse);
                                }
                            } else {
                                listener.onError(ResponseResults.RESPONSE_FAILED, mApiTag, "", null);
                            }
                        }
                    });
                } else {
                    // The ParsedResponse lookup runs here on the I/O thread; only the delivery of
                    // its result moves to the main thread.
                    if (tClass == null) {
                        Response res = ParsedResponse.getResponseObject(response, mApiTag);
                        AppUiHelper.getMainThreadExecutor().execute(() -> {
                            if ((listener != null)) {
                                listener.onResponse(ResponseResults.RESPONSE_SUCCESS, mApiTag, res);
                            }
                        });
                    } else {
                        final Object obj = DeserializeUtils.deSerializeResponse(response, tClass);
                        // The object counts as a success only if it is a MutualFundBaseResponse; a
                        // null result or any other type falls through to the error branch below.
                        if ((obj != null) && (obj instanceof MutualFundBaseResponse)) {
                            final Response res = (Response) obj;
                            AppUiHelper.getMainThreadExecutor().execute(() -> {
                                if ((listener != null)) {
                                    listener.onResponse(ResponseResults.RESPONSE_SUCCESS, mApiTag, res);
                                }
                            });
                        } else {
                            AppUiHelper.getMainThreadExecutor().execute(() -> {
                                if ((listener != null)) {
                                    // baseResponse can be null here when base deserialization
                                    // failed, so it is checked before its message is compared.
                                    if (baseResponse != null && !TextUtils.isEmpty(baseResponse.getMessage()) && baseResponse.getMessage().equalsIgnoreCase(AppContext.getInstance().getResources().getString(R.string.error_server_given_key))) {
                                        listener.onError(ResponseResults.RESPONSE_FAILED, mApiTag, "", null);
                                        AppUiHelper.showToastFromResourcesContext(R.string.error_given_key, AppContext.getInstance());
                                    } else {
                                        listener.onError(ResponseResults.VALID_JSON_ERROR, mApiTag, AppContext.getInstance().getResources().getString(R.string.error_authentication), null);
                                    }
                                }
                            });
                        }
                    }
                }
            } else {
                AppUiHelper.getMainThreadExecutor().execute(() -> {
                    if (listener != null) {
                        listener.onError(ResponseResults.VALID_JSON_ERROR, mApiTag, AppContext.getInstance().getResources().getString(R.string.error_authentication), null);
                    }
                });
            }
        });
    }

    private boolean isSessionExpired(MutualFundBaseResponse cartResponseBaseResponse) {
        if (AppUiHelper.equalsResourceString(R.string.session_error, cartResponseBaseResponse.getMessage())) {
            return true;
        }
        return false;
    }

    @Override
    public void parseCompressedAndEncryptedJson(final String response) {
        AppExecutors appExecutors = new AppExecutors();
        appExecutors.networkIO().execute(new ResponseDecodeTask(this, response));
    }

    /**
     * Success gives RESPONSE_SUCCESS with the whole object; failure gives RESPONSE_FAILED with its
     * error message and the object. Nothing happens when no listener is set, and the argument must
     * not be null because isSuccess is called on it.
     */
    public void handleFpResponse(FpBaseResponse decryptedFPResponse) {
        if (listener != null) {
            if (decryptedFPResponse.isSuccess()) {
                listener.onResponse(ResponseResults.RESPONSE_SUCCESS, mApiTag, decryptedFPResponse);
            } else {
                listener.onError(ResponseResults.RESPONSE_FAILED, mApiTag, decryptedFPResponse.getErrorMessage(), decryptedFPResponse);
            }
        }
    }

    @Override
    public void parseError(final VolleyError error) {
        
        AppUiHelper.getMainThreadExecutor().execute(() -> {
            String errorMessage = AppContext.getInstance().getString(R.string.unknown_error_message);
            if (error.networkResponse == null) {
                // The class comparison is exact, so a subclass of TimeoutError or
                // NoConnectionError falls back to the unknown-error message.
                if (error.getClass().equals(TimeoutError.class)) {
                    errorMessage = AppContext.getInstance().getString(R.string.request_timeout_message);
                } else if (error.getClass().equals(NoConnectionError.class)) {
                    errorMessage = AppContext.getInstance().getString(R.string.error_server_no_response);
                }
            } else {
                // Only 400, 404 and 500 have their own messages; a 503 reply, for example, matches
                // no case and is reported with the unknown-error text.
                switch (error.networkResponse.statusCode) {
                    case 400:
                        errorMessage = AppContext.getInstance().getString(R.string.no_data_network_available_please_check_your_network_connectivity_message);
                        break;
                    case 404:
                        errorMessage = AppContext.getInstance().getString(R.string.check_your_network_connection_and_try_again_message);
                        break;
                    case 500:
                        // For 500, the error's getMessage text is appended directly after the
                        // resource string.
                        errorMessage = AppContext.getInstance().getString(R.string.something_is_wrong_message) + error.getMessage();
                        break;
                }
            }
            if (listener != null) {
                listener.onError(ResponseResults.CONNECTION_ERROR, mApiTag, errorMessage, null);
            }
        });

    }

}
