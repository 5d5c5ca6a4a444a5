/*
 * Runs one payment flow inside an Android screen: onCreate reads intent extras,
 * fetchDataFromBundle picks a live or test service root and builds a name/value JSON array for a
 * gateway, mandate or IPO request, and RequestAsyncTask posts it off the main thread. The server
 * reply is either an XML error, shown in a dialog whose OK ends the screen, or a payment target:
 * text containing "juspay" is split into fields and handed to the Juspay SDK activity, and any
 * other text is loaded as a URL in the WebView. On success both paths decode a pipe-separated
 * "res" query value from a redirect URL and return its fields to the caller through setResult and
 * finish. Instance fields carry state between the steps: strBankName from the request builders,
 * refNumber and isJusPayEnable from the redirect step, and alertDialog shared by the two
 * confirmation dialogs.
 */
package com.pelrevia.paymentSdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.welmero.financialplanning.threadExecuter.AppExecutors;

import in.juspay.android_lib.core.SdkTracker;
import in.juspay.godel.core.GodelTracker;

import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Each instance serves a single request: onCreate sends it once, and the outcome paths below end
 * in finish(), usually after setResult has filled in the extras the caller reads.
 */
public class PaymentActivityV4 extends AppCompatActivity implements UrlConstants {

    private static final String TAG = "PaymentActivityV4";

    /**
     * Main WebView for the gateway page; popups opened by page scripts are redirected back into it
     * by setWebViewData.
     */
    private WebView webview;
    /**
     * Holds whichever dialog showErrorDialog or showCancelDialog built last; their button handlers
     * dismiss through this field rather than through the dialog argument they receive.
     */
    AlertDialog alertDialog;

    /**
     * Service root chosen from the URL_TYPE extra; the request builders append an endpoint name
     * such as "SavePGSDKDetails" to it.
     */
    String baseUrl;
    /**
     * Custom cancellation dialog built by showExitDialog, kept in a field so its click handlers
     * can dismiss it.
     */
    private Dialog alert;

    private ProgressDialog progressDialog;

    /**
     * Waiting text from the layout; hidden as soon as the WebView path starts and again on each
     * intercepted navigation.
     */
    private TextView txtMessage;
    /**
     * Set only by the gateway and mandate builders, so it stays null in the IPO flow; a non-empty
     * value other than ICICI makes unresolved redirects cancel the screen.
     */
    private String strBankName;

    /**
     * Ties startActivityForResult in callJusPaySDK to the check in onActivityResult; results
     * arriving with any other request code are ignored.
     */
    private static int JUSPAY_REQUEST_CODE = 100;
    ProgressBar progressBar;

    /**
     * Third pipe-separated field of the SDK reply, saved so setTrackerJusPay can report the
     * outcome against the same reference later.
     */
    private String refNumber = "";
    /**
     * Set by redirectPG; onActivityResult reports to the SDK tracker only when the SDK path was
     * taken.
     */
    private boolean isJusPayEnable = false;

    /**
     * Supplies the main-thread and network executors that RequestAsyncTask hops between.
     */
    private AppExecutors appExecutors = new AppExecutors();

    /**
     * Writes a log line, looks up the views, chooses the layer type and then calls
     * fetchDataFromBundle, which sends the request straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_sdk);
        // Progress lines are appended to the SDK log file through ApplicationUtilsSdk, tagged by
        // step: create, request start, request end and URL load.
        ApplicationUtilsSdk.writeUrlToFile(getApplicationContext(), ApplicationUtilsSdk.getLogStatement("1) OnCreate", ""), "wealth_sdk_log.txt");

        webview = (WebView) findViewById(R.id.webviewfrag);
        txtMessage = (TextView) findViewById(R.id.txt_wait);
        // Hardware layers are used from KitKat onward and software rendering on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // progressBar has to be assigned before fetchDataFromBundle, because the request task
        // posts showProgress, which touches this view.
        progressBar = findViewById(R.id.progressBar);

        fetchDataFromBundle();

    }

    /**
     * Splits the server reply on "|" and reads fields by position: for f0|f1|f2|f3|f4|f5|f6 the
     * reference is f2, the order id f3, the merchant id f4, the amount f5, and the end-URL pattern
     * is f6 trimmed with ".*" appended. The launch URL is everything before the first "&pgparams".
     * The SDK activity is started for a result under JUSPAY_REQUEST_CODE and onActivityResult
     * reads its payload. A reply with fewer than seven fields throws on indexing; the catch only
     * prints the trace, so nothing is launched.
     */
    private void callJusPaySDK(String response) {

        try {

            String arrayPayload[] = response.split("\\|");
            String arrayJuspayUrl[] = response.split("&pgparams");
            // Saved before the SDK starts so setTrackerJusPay can use it when the result comes
            // back.
            refNumber = arrayPayload[2];
            Bundle sdkBundle = new Bundle();
            sdkBundle.putString("merchant_id", arrayPayload[4]);
            sdkBundle.putString("client_id", "your_client_id");
            sdkBundle.putString("order_id", arrayPayload[3]);
            sdkBundle.putString("amount", arrayPayload[5]);
            sdkBundle.putString("environment", "prod");
            sdkBundle.putString("service", "in.juspay.godel");
            // The single end-URL entry tells the SDK which redirect ends its flow; the ".*" suffix
            // lets any continuation after the f6 text match.
            ArrayList<String> arrlist = new ArrayList<String>(Arrays.asList(arrayPayload[6].trim() + ".*"));
            sdkBundle.putStringArrayList("endUrls", arrlist);
            sdkBundle.putString("url", arrayJuspayUrl[0]);
            // The payment method is fixed to net banking whatever the reply contains.
            sdkBundle.putString("udf_payment_method", "netbanking");
            Intent sdkIntent = new Intent(this, in.juspay.godel.PaymentActivity.class);

            sdkIntent.putExtras(sdkBundle);
            startActivityForResult(sdkIntent, JUSPAY_REQUEST_CODE);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Chooses the service root and request type from the launching intent. URL_TYPE equal to
     * "LIVE" in any case picks the live root and any other value the test root; REQ_TYPE "1"
     * builds a gateway request, "2" a mandate request, and anything else an IPO request. Both
     * extras must be present, since equalsIgnoreCase is called on them directly.
     */
    private void fetchDataFromBundle() {

        Intent mIntent = getIntent();
        if (mIntent.getStringExtra("URL_TYPE").equalsIgnoreCase("LIVE")) {
            baseUrl = "https://payments.example/sdk/pgsdk.svc/api/";
        } else {
            baseUrl = "https://uat.payments.example/pgsdk.svc/api/";
        }

        // For example REQ_TYPE "2" with URL_TYPE "live" posts the mandate array to the live root
        // plus "EMandateSDK".
        String reqType = mIntent.getStringExtra("REQ_TYPE");
        if (reqType.equalsIgnoreCase("1")) {
            setPgJsonRequest(mIntent);
        } else if (reqType.equalsIgnoreCase("2")) {
            setMandateJsonRequest(mIntent);
        } else {
            setIpoJsonRequest(mIntent);
        }
        // Written when the builder returns, which is before the reply arrives, because the request
        // itself runs asynchronously.
        ApplicationUtilsSdk.writeUrlToFile(getApplicationContext(), ApplicationUtilsSdk.getLogStatement("Bundle Extracted", ""), "wealth_sdk_log.txt");


    }

    /**
     * Inner, non-static class that uses the activity's progressBar, appExecutors, showErrorDialog
     * and parseResponse directly. execute shows the progress bar on the main thread, posts the
     * JSON body on the network executor, then returns to the main thread to hide the bar and
     * either show a connection error or pass the reply on.
     */
    public class RequestAsyncTask {

        private Context mContext;
        /**
         * Holds the full endpoint URL, base plus endpoint name, and hides the activity field of
         * the same name inside this class.
         */
        String baseUrl;
        /**
         * resp is written on the network thread and read in the main-thread runnable that is
         * posted only after that write.
         */
        private String jsonObject, resp;

        //Sets the Url and input json Object
        public RequestAsyncTask(Context contextAc, String baseUrl, String jsonObject) {

            // The body is already a serialized JSON array string; execute sends it as it is.
            this.mContext = contextAc;
            this.baseUrl = baseUrl;
            this.jsonObject = jsonObject;

        }


        private void hideProgress() {
            progressBar.setVisibility(View.GONE);
        }

        private void showProgress() {
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * Three hops keep UI work and blocking work apart: showProgress runs first on the main
         * thread, the blocking POST runs on the network executor, and the reply is handled back on
         * the main thread.
         */
        public void execute() {
            appExecutors.mainThread().execute(new Runnable() {
                @Override
                public void run() {
                    showProgress();
                    appExecutors.networkIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // the request body carries tokens and account data, so only the endpoint is logged
                                String url = baseUrl;
                                Log.e("wealth_sdk_log", "PG Request : " + url);
                                ApplicationUtilsSdk.writeUrlToFile(getApplicationContext(), ApplicationUtilsSdk.getLogStatement("2) startRequest", url), "wealth_sdk_log.txt");
                                // The POST goes out with an application/json content type; any
                                // exception it throws is caught below and turned into a null
                                // reply.
                                resp = com.welmero.financialplanning.managers.HttpInvokerV2.executeGenericPost(mContext, baseUrl, "application/json", "https", jsonObject.toString(), 1, 30000);
                                ApplicationUtilsSdk.writeUrlToFile(getApplicationContext(), ApplicationUtilsSdk.getLogStatement("3) endRequest", url), "wealth_sdk_log.txt");
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Clearing resp makes the main-thread step show the connection
                                // error instead of reusing an earlier reply.
                                resp = null;
                            }

                            appExecutors.mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    hideProgress();
                                    Log.e("wealth_sdk_log", "PG RESPONSE : " + resp);
                                    // TextUtils.isEmpty covers both the null set on failure and an
                                    // empty response body.
                                    if (TextUtils.isEmpty(resp)) {
                                        showErrorDialog("Unable to connect. Please try again.");
                                    } else {
                                        parseResponse(resp);
                                    }
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    //Checks if the URL path contains the given segment
    private boolean isVariableExist(String urlStr, String param) {
        // Parses the URL with java.net.URI and compares each non-empty path segment with param,
        // trimmed and ignoring case; the query string is not examined. For a path
        // "/api/EMandateSDK/Resp" the split gives "", "api", "EMandateSDK", "Resp"; the empty
        // first piece is skipped and "EMandateSDK" matches. A URL that URI cannot parse, or an
        // empty argument, yields false.
        boolean isNavigate = false;

        if (TextUtils.isEmpty(urlStr) || TextUtils.isEmpty(param)) {
            return false;
        }

        URI uri = null;
        try {
            uri = new URI(urlStr);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        if (urlStr == null || uri == null || uri.getPath() == null) {
            return false;
        }

        String path = uri.getPath();
        String[] segments = path.split("/");
        if (segments == null || segments.length <= 0) {
            return false;
        }

        for (String strSegments : segments) {
            // Every segment is logged before matching, and this runs for each navigation the
            // WebView handler checks.
            Log.e(TAG, "isVariableExist: segments : " + strSegments);
        }

        for (String lastSegment : segments) {
            if (!TextUtils.isEmpty(lastSegment)) {

                if (lastSegment.trim().toLowerCase().equalsIgnoreCase(param.trim().toLowerCase())) {
                    Log.e(TAG, "Variable Matched ");
                    return true;
                } else {
                    Log.e(TAG, "Variable not Matched ");
                }
            }
        }
        // Reached only when no segment matched, so the result is false.
        return isNavigate;
    }

    //Loads the given URL in the web view
    private void loadURL(String url) {
        // An empty or null URL is ignored, so no page loads and the screen keeps its initial
        // layout; the instrumentation callback is reported before the load starts.
        if (!TextUtils.isEmpty(url)) {
            InstrumentationCallbacks.loadUrlCalled(webview);
            webview.loadUrl(url);
            ApplicationUtilsSdk.writeUrlToFile(getApplicationContext(), ApplicationUtilsSdk.getLogStatement("4) loadUrl", url), "wealth_sdk_log.txt");
        }
    }

    /**
     * Tries the reply as XML first. An Exception element with a non-empty Message child means the
     * server refused the request: codes "1001" and "1011" show the bank-mapping message and any
     * other code the missing-parameter message, and the dialog's OK ends the screen. A reply that
     * is not XML, has no such message, or makes this inspection throw is handed to redirectPG as a
     * payment target.
     */
    private void parseResponse(String resp) {
        //check for error
        String strMessage = "";
        try {
            // getDomElement returns null for text that is not well-formed XML, such as a plain
            // URL, which sends the reply straight to redirectPG.
            if (getDomElement(resp) != null) {

                NodeList nl = getDomElement(resp).getElementsByTagName("Exception");
                if (nl.getLength() > 0 && !TextUtils.isEmpty(getValue((Element) nl.item(0), "Message"))) {
                    if (nl.getLength() > 0) {
                        strMessage = getValue((Element) nl.item(0), "Message");
                    }
                    if (!TextUtils.isEmpty(strMessage)) {
                        // For example <Exception><Message>1011</Message></Exception> selects the
                        // bank-mapping message, while "2000" would select the missing-parameter
                        // one.
                        if (strMessage.equalsIgnoreCase("1001") || strMessage.equalsIgnoreCase("1011")) {
                            showErrorDialog(getString(R.string.missing_bank_name_mapping_ab));
                        } else {
                            showErrorDialog(getString(R.string.missing_other_parameter));
                        }
                    }

                } else {
                    redirectPG(resp);
                }



            } else {
                redirectPG(resp);
            }


        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while inspecting the reply falls back to treating it as a payment
            // target.
            redirectPG(resp);
        }
    }

    // Decides to load Url direct in webview if juspay are not enable either call juspay sdk

    private void redirectPG(String resp) {
        // The test is a case-sensitive substring search over the whole reply. With "juspay"
        // present the trimmed reply goes to the SDK and isJusPayEnable is set so onActivityResult
        // reports the outcome; otherwise the reply itself, untrimmed, is the URL loaded in the
        // WebView.
        if (resp.contains("juspay")) {
            isJusPayEnable = true;
            callJusPaySDK(resp.trim());
        } else {
            isJusPayEnable = false;
            setWebViewData(resp);
        }
    }

    //Generates Json array for Ipo
    private void setIpoJsonRequest(Intent bundle) {

        // Builds the IPO request as a JSON array of {"name", "value"} objects in a fixed order and
        // posts it to baseUrl plus "IPOSDK". An absent extra gives null, and JSONObject.put with a
        // null value removes the key, so that entry carries only its name. A JSONException is
        // swallowed, in which case no request is sent.
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonRequest1 = new JSONObject();
            jsonRequest1.put("name", "ClientCode");
            // Server field names are paired with intent keys spelled differently, for example
            // ClientCode comes from "client_code" and PANNo from "panNo"; both sides must keep
            // these exact keys.
            jsonRequest1.put("value", bundle.getStringExtra("client_code"));
            jsonArray.put(jsonRequest1);

            JSONObject jsonRequest2 = new JSONObject();
            jsonRequest2.put("name", "ClientName");
            jsonRequest2.put("value", bundle.getStringExtra("clientName"));
            jsonArray.put(jsonRequest2);

            JSONObject jsonRequest3 = new JSONObject();
            jsonRequest3.put("name", "PANNo");
            jsonRequest3.put("value", bundle.getStringExtra("panNo"));
            jsonArray.put(jsonRequest3);

            JSONObject jsonRequest4 = new JSONObject();
            jsonRequest4.put("name", "DematAccountNo");
            jsonRequest4.put("value", bundle.getStringExtra("dematAccountNo"));
            jsonArray.put(jsonRequest4);

            JSONObject jsonRequest5 = new JSONObject();
            jsonRequest5.put("name", "TransactionType");
            jsonRequest5.put("value", bundle.getStringExtra("transaction_type"));
            jsonArray.put(jsonRequest5);

            JSONObject jsonRequest6 = new JSONObject();
            jsonRequest6.put("name", "IPOCode");
            jsonRequest6.put("value", bundle.getStringExtra("ipo_code"));
            jsonArray.put(jsonRequest6);

            JSONObject jsonRequest7 = new JSONObject();
            jsonRequest7.put("name", "IPOName");
            jsonRequest7.put("value", bundle.getStringExtra("ipo_name"));
            jsonArray.put(jsonRequest7);

            JSONObject jsonRequest8 = new JSONObject();
            jsonRequest8.put("name", "IPOType");
            jsonRequest8.put("value", bundle.getStringExtra("ipoType"));
            jsonArray.put(jsonRequest8);

            JSONObject jsonRequest9 = new JSONObject();
            jsonRequest9.put("name", "Product");
            jsonRequest9.put("value", bundle.getStringExtra("product"));
            jsonArray.put(jsonRequest9);

            JSONObject jsonRequest10 = new JSONObject();
            jsonRequest10.put("name", "BankName");
            jsonRequest10.put("value", bundle.getStringExtra("bank_name"));
            jsonArray.put(jsonRequest10);

            JSONObject jsonRequest11 = new JSONObject();
            jsonRequest11.put("name", "BankAccountNumber");
            jsonRequest11.put("value", bundle.getStringExtra("bankAccountNum"));
            jsonArray.put(jsonRequest11);

            JSONObject jsonRequest12 = new JSONObject();
            jsonRequest12.put("name", "Bid1");
            jsonRequest12.put("value", bundle.getStringExtra("bid1"));
            jsonArray.put(jsonRequest12);

            JSONObject jsonRequest13 = new JSONObject();
            jsonRequest13.put("name", "Bid2");
            jsonRequest13.put("value", bundle.getStringExtra("bid2"));
            jsonArray.put(jsonRequest13);

            JSONObject jsonRequest14 = new JSONObject();
            jsonRequest14.put("name", "Bid3");
            jsonRequest14.put("value", bundle.getStringExtra("bid3"));
            jsonArray.put(jsonRequest14);

            JSONObject jsonRequest15 = new JSONObject();
            jsonRequest15.put("name", "Lotsize1");
            jsonRequest15.put("value", bundle.getStringExtra("lotSize1"));
            jsonArray.put(jsonRequest15);

            JSONObject jsonRequest16 = new JSONObject();
            jsonRequest16.put("name", "Lotsize2");
            jsonRequest16.put("value", bundle.getStringExtra("lotSize2"));
            jsonArray.put(jsonRequest16);

            JSONObject jsonRequest17 = new JSONObject();
            jsonRequest17.put("name", "Lotsize3");
            jsonRequest17.put("value", bundle.getStringExtra("lotSize3"));
            jsonArray.put(jsonRequest17);

            JSONObject jsonRequest18 = new JSONObject();
            jsonRequest18.put("name", "Qty1");
            jsonRequest18.put("value", bundle.getStringExtra("quantity1"));
            jsonArray.put(jsonRequest18);

            JSONObject jsonRequest19 = new JSONObject();
            jsonRequest19.put("name", "Qty2");
            jsonRequest19.put("value", bundle.getStringExtra("quantity2"));
            jsonArray.put(jsonRequest19);

            JSONObject jsonRequest20 = new JSONObject();
            jsonRequest20.put("name", "Qty3");
            jsonRequest20.put("value", bundle.getStringExtra("quantity3"));
            jsonArray.put(jsonRequest20);

            JSONObject jsonRequest21 = new JSONObject();
            jsonRequest21.put("name", "Discount1");
            jsonRequest21.put("value", bundle.getStringExtra("discount1"));
            jsonArray.put(jsonRequest21);

            JSONObject jsonRequest22 = new JSONObject();
            jsonRequest22.put("name", "Discount2");
            jsonRequest22.put("value", bundle.getStringExtra("discount2"));
            jsonArray.put(jsonRequest22);

            JSONObject jsonRequest23 = new JSONObject();
            jsonRequest23.put("name", "Discount3");
            jsonRequest23.put("value", bundle.getStringExtra("discount3"));
            jsonArray.put(jsonRequest23);

            JSONObject jsonRequest24 = new JSONObject();
            jsonRequest24.put("name", "Amt1");
            jsonRequest24.put("value", bundle.getStringExtra("amnt1"));
            jsonArray.put(jsonRequest24);

            JSONObject jsonRequest25 = new JSONObject();
            jsonRequest25.put("name", "Amt2");
            jsonRequest25.put("value", bundle.getStringExtra("amnt2"));
            jsonArray.put(jsonRequest25);

            JSONObject jsonRequest26 = new JSONObject();
            jsonRequest26.put("name", "Amt3");
            jsonRequest26.put("value", bundle.getStringExtra("amnt3"));
            jsonArray.put(jsonRequest26);

            JSONObject jsonRequest27 = new JSONObject();
            jsonRequest27.put("name", "IsCutOff");
            jsonRequest27.put("value", bundle.getStringExtra("is_cut_off"));
            jsonArray.put(jsonRequest27);

            JSONObject jsonRequest28 = new JSONObject();
            jsonRequest28.put("name", "FinalAmount");
            jsonRequest28.put("value", bundle.getStringExtra("finalAmount"));
            jsonArray.put(jsonRequest28);

            JSONObject jsonRequest30 = new JSONObject();
            jsonRequest30.put("name", "RequestType");
            jsonRequest30.put("value", bundle.getStringExtra("request_type"));
            jsonArray.put(jsonRequest30);

            JSONObject jsonRequest31 = new JSONObject();
            jsonRequest31.put("name", "IsRequestValid");
            jsonRequest31.put("value", bundle.getStringExtra("is_request_valid"));
            jsonArray.put(jsonRequest31);

            JSONObject jsonRequest32 = new JSONObject();
            jsonRequest32.put("name", "MarketPrice");
            jsonRequest32.put("value", bundle.getStringExtra("marketPrize"));
            jsonArray.put(jsonRequest32);

            JSONObject jsonRequest33 = new JSONObject();
            jsonRequest33.put("name", "RequestUIN");
            jsonRequest33.put("value", bundle.getStringExtra("reqUin"));
            jsonArray.put(jsonRequest33);

            JSONObject jsonRequest34 = new JSONObject();
            jsonRequest34.put("name", "BankRefNo");
            jsonRequest34.put("value", bundle.getStringExtra("bankRefNum"));
            jsonArray.put(jsonRequest34);

            JSONObject jsonRequest35 = new JSONObject();
            jsonRequest35.put("name", "IPOSource");
            jsonRequest35.put("value", bundle.getStringExtra("IPOSource"));
            jsonArray.put(jsonRequest35);

            // The request is sent from inside the try, so it only goes out once every entry was
            // built.
            new RequestAsyncTask(PaymentActivityV4.this, baseUrl + "IPOSDK", jsonArray.toString()).execute();
        } catch (JSONException e) {
            //Do Nothing
        }
    }

    /**
     * Builds the mandate request with the same name/value layout, covering SIP dates, amounts,
     * frequency, period and token, and posts it to baseUrl plus "EMandateSDK". Here any exception,
     * not only JSONException, is swallowed.
     */
    private void setMandateJsonRequest(Intent mIntent) {


        try {

            JSONArray jsonArray = new JSONArray();

            JSONObject jsonRequest1 = new JSONObject();
            jsonRequest1.put("name", "ClientCode");
            jsonRequest1.put("value", mIntent.getStringExtra("client_code"));//client_code
            jsonArray.put(jsonRequest1);

            JSONObject jsonRequest2 = new JSONObject();
            jsonRequest2.put("name", "ExchangeSegment");
            jsonRequest2.put("value", mIntent.getStringExtra("exchg_seg"));//exchg_seg
            jsonArray.put(jsonRequest2);

            JSONObject jsonRequest3 = new JSONObject();
            jsonRequest3.put("name", "GroupID");
            jsonRequest3.put("value", mIntent.getStringExtra("group_id"));//group_id
            jsonArray.put(jsonRequest3);

            JSONObject jsonRequest4 = new JSONObject();
            jsonRequest4.put("name", "BankName");
            jsonRequest4.put("value", mIntent.getStringExtra("bank_name"));//bank_name
            // The bank name is kept for the redirect handling in setWebViewData and
            // onActivityResult, where a non-empty value other than ICICI cancels unresolved
            // redirects.
            strBankName = mIntent.getStringExtra("bank_name");
            jsonArray.put(jsonRequest4);

            JSONObject jsonRequest5 = new JSONObject();
            jsonRequest5.put("name", "BankAccountNumber");
            jsonRequest5.put("value", mIntent.getStringExtra("bank_account"));//bank_account
            jsonArray.put(jsonRequest5);

            JSONObject jsonRequest6 = new JSONObject();
            jsonRequest6.put("name", "RequestType");
            jsonRequest6.put("value", mIntent.getStringExtra("request_type"));//request_type
            jsonArray.put(jsonRequest6);

            JSONObject jsonRequest7 = new JSONObject();
            jsonRequest7.put("name", "SIPStartDate");
            jsonRequest7.put("value", mIntent.getStringExtra("sip_start_date"));//sip_start_date
            jsonArray.put(jsonRequest7);

            JSONObject jsonRequest8 = new JSONObject();
            jsonRequest8.put("name", "SIPEndDate");
            jsonRequest8.put("value", mIntent.getStringExtra("sip_end_date"));//sip_end_date
            jsonArray.put(jsonRequest8);

            JSONObject jsonRequest9 = new JSONObject();
            jsonRequest9.put("name", "SIPAmount");
            jsonRequest9.put("value", mIntent.getStringExtra("sip_amount"));//sip_amount
            jsonArray.put(jsonRequest9);

            JSONObject jsonRequest10 = new JSONObject();
            jsonRequest10.put("name", "RegistrationAmount");
            jsonRequest10.put("value", mIntent.getStringExtra("reg_amount"));//reg_amount
            jsonArray.put(jsonRequest10);

            JSONObject jsonRequest11 = new JSONObject();
            jsonRequest11.put("name", "RequestUIN");
            jsonRequest11.put("value", mIntent.getStringExtra("unique_id"));//unique_id
            jsonArray.put(jsonRequest11);

            JSONObject jsonRequest12 = new JSONObject();
            jsonRequest12.put("name", "Frequency");
            jsonRequest12.put("value", mIntent.getStringExtra("frequency"));//frequency
            jsonArray.put(jsonRequest12);

            JSONObject jsonRequest13 = new JSONObject();
            jsonRequest13.put("name", "Period");
            jsonRequest13.put("value", mIntent.getStringExtra("period"));//period
            jsonArray.put(jsonRequest13);

            JSONObject jsonRequest14 = new JSONObject();
            jsonRequest14.put("name", "Token");
            jsonRequest14.put("value", mIntent.getStringExtra("token"));
            jsonArray.put(jsonRequest14);

            JSONObject jsonRequest15 = new JSONObject();
            jsonRequest15.put("name", "InvType");
            jsonRequest15.put("value", mIntent.getStringExtra("inv_type"));
            jsonArray.put(jsonRequest15);

            //Adding Base Url
            new RequestAsyncTask(PaymentActivityV4.this, baseUrl + "EMandateSDK", jsonArray.toString()).execute();
        } catch (Exception e) {
            //Do Nothing
        }


    }

    /**
     * Builds the gateway request and posts it to baseUrl plus "SavePGSDKDetails". Unlike the other
     * fields, Addparam1 and Addparam2 fall back to an empty string when the extra is missing, so
     * their value keys are always present, and Addparam4 is always "Y".
     */
    private void setPgJsonRequest(Intent mIntent) {

        try {
            JSONArray jsonArray = new JSONArray();

            JSONObject jsonRequest1 = new JSONObject();
            jsonRequest1.put("name", "ClientCode");
            jsonRequest1.put("value", mIntent.getStringExtra("client_code"));//client_code
            jsonArray.put(jsonRequest1);

            JSONObject jsonRequest2 = new JSONObject();
            jsonRequest2.put("name", "ExchangeSegment");
            jsonRequest2.put("value", mIntent.getStringExtra("exchg_seg"));//exchg_seg
            jsonArray.put(jsonRequest2);

            JSONObject jsonRequest3 = new JSONObject();
            jsonRequest3.put("name", "Amount");
            jsonRequest3.put("value", mIntent.getStringExtra("amount"));//amount
            jsonArray.put(jsonRequest3);

            JSONObject jsonRequest4 = new JSONObject();
            jsonRequest4.put("name", "BankName");
            jsonRequest4.put("value", mIntent.getStringExtra("bank_name"));//bank_name
            // Same bank-name capture as in the mandate builder.
            strBankName = mIntent.getStringExtra("bank_name");
            jsonArray.put(jsonRequest4);

            JSONObject jsonRequest5 = new JSONObject();
            jsonRequest5.put("name", "BankAccountNumber");
            jsonRequest5.put("value", mIntent.getStringExtra("bank_account"));//bank_account
            jsonArray.put(jsonRequest5);

            JSONObject jsonRequest6 = new JSONObject();
            jsonRequest6.put("name", "RequestType");
            jsonRequest6.put("value", mIntent.getStringExtra("request_type"));//request_type
            jsonArray.put(jsonRequest6);

            JSONObject jsonRequest7 = new JSONObject();
            jsonRequest7.put("name", "AllowedExchanges");
            jsonRequest7.put("value", mIntent.getStringExtra("allowed_exchg"));//allowed_exchg
            jsonArray.put(jsonRequest7);

            JSONObject jsonRequest8 = new JSONObject();
            jsonRequest8.put("name", "ReqSource");
            jsonRequest8.put("value", mIntent.getStringExtra("req_source"));//req_source
            jsonArray.put(jsonRequest8);

            JSONObject jsonRequest9 = new JSONObject();
            jsonRequest9.put("name", "RequestDateTime");
            jsonRequest9.put("value", mIntent.getStringExtra("req_date_time"));//req_date_time
            jsonArray.put(jsonRequest9);

            JSONObject jsonRequest11 = new JSONObject();
            jsonRequest11.put("name", "IsRequestValid");
            jsonRequest11.put("value", mIntent.getStringExtra("is_request_valid"));//is_request_valid
            jsonArray.put(jsonRequest11);

            JSONObject jsonRequest12 = new JSONObject();
            jsonRequest12.put("name", "RequestUIN");
            jsonRequest12.put("value", mIntent.getStringExtra("unique_id"));//unique_id
            jsonArray.put(jsonRequest12);

            JSONObject jsonRequest13 = new JSONObject();
            jsonRequest13.put("name", "TokenCode");
            jsonRequest13.put("value", mIntent.getStringExtra("token"));//token
            jsonArray.put(jsonRequest13);

            JSONObject jsonRequest14 = new JSONObject();
            jsonRequest14.put("name", "IsBasket");
            jsonRequest14.put("value", mIntent.getStringExtra("IsBasket"));//IsBasket
            jsonArray.put(jsonRequest14);


            JSONObject jsonRequest15 = new JSONObject();
            jsonRequest15.put("name", "Addparam1");
            // hasExtra separates a missing key from one that is present; a key present with a null
            // value still ends up with no value key.
            if (mIntent.hasExtra("Addparam1")) {
                jsonRequest15.put("value", mIntent.getStringExtra("Addparam1"));
            } else {
                jsonRequest15.put("value", "");
            }

            jsonArray.put(jsonRequest15);

            JSONObject jsonRequest16 = new JSONObject();
            jsonRequest16.put("name", "Addparam2");
            if (mIntent.hasExtra("Addparam2")) {
                jsonRequest16.put("value", mIntent.getStringExtra("Addparam2"));
            } else {
                jsonRequest16.put("value", "");
            }

            jsonArray.put(jsonRequest16);


            JSONObject jsonRequest17 = new JSONObject();
            jsonRequest17.put("name", "Addparam4");
            jsonRequest17.put("value", "Y");
            jsonArray.put(jsonRequest17);

            new RequestAsyncTask(PaymentActivityV4.this, baseUrl + "SavePGSDKDetails", jsonArray.toString()).execute();

        } catch (JSONException e) {
            //Do Nothing
        }


    }

    //Tracks juspay response status
    private void setTrackerJusPay(String response) {
        // Maps a decoded result string to a tracker status for refNumber by case-insensitive
        // substring: "success" is checked first, then "failure", and anything else counts as
        // cancelled. For "R1|success|M9" it reports SUCCESS, and a string containing both words
        // also reports SUCCESS. Tracker exceptions are printed and ignored.
        try {
            if (response.toLowerCase().contains("success")) {
                GodelTracker.getInstance().trackPaymentStatus(refNumber, SdkTracker.SUCCESS);
            } else if (response.toLowerCase().contains("failure")) {
                GodelTracker.getInstance().trackPaymentStatus(refNumber, SdkTracker.FAILURE);
            } else {
                GodelTracker.getInstance().trackPaymentStatus(refNumber, SdkTracker.CANCELLED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Configures the main WebView for script-driven gateway pages, installs the popup and
     * navigation handlers, and then loads webUrl. The navigation handler is where this path
     * normally ends: it watches each redirect for a "res" query value, turns it into result extras
     * and finishes the activity.
     */
    private void setWebViewData(String webUrl) {

        // Scripts may open windows on their own; such requests are handled by onCreateWindow
        // below.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSupportMultipleWindows(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.getSettings().setBuiltInZoomControls(true);

        // One error dialog is created up front and reused, so repeated load errors update and
        // re-show the same dialog.
        AlertDialog errorDialog = new AlertDialog.Builder(this).create();
        txtMessage.setVisibility(View.GONE);
        webview.setWebChromeClient(new WebChromeClient() {


            // A popup gets a new child WebView attached to the requesting view and returned
            // through the WebViewTransport in resultMsg; sendToTarget completes the hand-off. The
            // child's client then loads whatever URL it is asked for in the main webview instead,
            // so popup content replaces the main page rather than showing in a window of its own.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

                WebView webView1 = new WebView(PaymentActivityV4.this);
                webView1.getSettings().setJavaScriptEnabled(true);
                webView1.getSettings().setSupportZoom(true);
                webView1.getSettings().setBuiltInZoomControls(true);
                webView1.getSettings().setPluginState(WebSettings.PluginState.ON);
                webView1.getSettings().setSupportMultipleWindows(true);
                view.addView(webView1);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(webView1);
                resultMsg.sendToTarget();
                webView1.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        InstrumentationCallbacks.loadUrlCalled(webview);
                        webview.loadUrl(url);
                        return true;
                    }
                });
                return true;
            }
        });
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                InstrumentationCallbacks.onPageFinishedCalled(this, view, url);
            }

            // Shows the error description in the shared dialog; its OK button only dismisses it,
            // so the page and the activity stay as they are.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {

                if (PaymentActivityV4.this != null) {
                    errorDialog.setTitle(getString(R.string.header_error));
                    errorDialog.setMessage(description);
                    errorDialog.setButton(getString(R.string.text_ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });

                    errorDialog.show();
                }

            }

            // Checks each navigation in a fixed order: an EMandateSDK path segment, then any URL
            // with a non-empty "res" query value, then "/GetPage", and otherwise loads the URL in
            // the same view. The mandate test comes first because a mandate redirect also carries
            // "res", and the two branches read fields 2 and 3 differently.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                txtMessage.setVisibility(View.GONE);

                if (isVariableExist(url, "EMandateSDK")) {
                    Log.e(TAG, "shouldOverrideUrlLoading: isVariableExist is true for : " + url);
                    Uri uri = Uri.parse(url);
                    String data = uri.getQueryParameter("res");

                    // Only a decoded string containing "success" or "failure", in any case, is
                    // treated as a result; anything else falls through to the bank-name check
                    // below.
                    String decodedString = ApplicationUtilsSdk.decodetoBase64(data);
                    if (ApplicationUtilsSdk.containsIgnoreCase(decodedString, "success") || ApplicationUtilsSdk.containsIgnoreCase(decodedString, "failure")) {


                        // Fields are ref|status|mandate|bid; for "R1|Success|M9" the extras are
                        // internal_ref_no R1, status Success and mandate_no M9, no bid is added,
                        // and the result is RESULT_OK.
                        String response[] = decodedString.split("\\|");

                        if (response.length > 0) {
                            String intRefNo = "";
                            String status = "";
                            String mandateNo = "";
                            String bid = "";

                            if (ApplicationUtilsSdk.arrayIndexExist(response, 0))
                                intRefNo = response[0];

                            if (ApplicationUtilsSdk.arrayIndexExist(response, 1))
                                status = response[1];

                            if (ApplicationUtilsSdk.arrayIndexExist(response, 2))
                                mandateNo = response[2];

                            if (ApplicationUtilsSdk.arrayIndexExist(response, 3))
                                bid = response[3];

                            Intent openWebView = new Intent();
                            openWebView.putExtra("internal_ref_no", intRefNo);
                            openWebView.putExtra("status", status);
                            openWebView.putExtra("mandate_no", mandateNo);
                            if (!TextUtils.isEmpty(bid))
                                openWebView.putExtra("bid", bid);

                            // Only the status field decides the result, so "R1|Pending|x|failure"
                            // passes the contains check yet returns RESULT_CANCELED.
                            if (status.equalsIgnoreCase("success")) {
                                PaymentActivityV4.this.setResult(Activity.RESULT_OK, openWebView);

                            } else {
                                PaymentActivityV4.this.setResult(Activity.RESULT_CANCELED, openWebView);
                            }

                            PaymentActivityV4.this.finish();

                        }

                        // Returning true keeps the WebView from loading the result URL while the
                        // activity finishes.
                        return true;
                    }


                } else if (url.contains("res") && Uri.parse(url).isHierarchical() && !TextUtils.isEmpty(Uri.parse(url).getQueryParameter("res"))) {
                    // This branch needs "res" somewhere in the URL text, a hierarchical URI and a
                    // non-empty res query value; the substring test runs first, and Uri.parse then
                    // confirms the real parameter.
                    Uri uri = Uri.parse(url);
                    String data = uri.getQueryParameter("res");

                    String decodedString = ApplicationUtilsSdk.decodetoBase64(data);
                    if (ApplicationUtilsSdk.containsIgnoreCase(decodedString, "success") || ApplicationUtilsSdk.containsIgnoreCase(decodedString, "failure")) {

                        // Fields are ref|status|bankRef|merchantTxn; for "R2|failure|B7|T3" the
                        // extras carry R2, failure, B7 and T3, and the result is RESULT_CANCELED.
                        String response[] = decodedString.split("\\|");

                        if (response.length > 0) {
                            String intRefNo = "";
                            String status = "";
                            String bankRefNo = "";
                            String mTxnId = "";

                            if (ApplicationUtilsSdk.arrayIndexExist(response, 0))
                                intRefNo = response[0];

                            if (ApplicationUtilsSdk.arrayIndexExist(response, 1))
                                status = response[1];

                            if (ApplicationUtilsSdk.arrayIndexExist(response, 2))
                                bankRefNo = response[2];

                            if (ApplicationUtilsSdk.arrayIndexExist(response, 3))
                                mTxnId = response[3];

                            Intent openWebView = new Intent();
                            openWebView.putExtra("internal_ref_no", intRefNo);
                            openWebView.putExtra("status", status);
                            openWebView.putExtra("bank_ref_no", bankRefNo);
                            openWebView.putExtra("merchant_txn_id", mTxnId);


                            if (status.equalsIgnoreCase("success")) {
                                PaymentActivityV4.this.setResult(Activity.RESULT_OK, openWebView);
                            } else {
                                PaymentActivityV4.this.setResult(Activity.RESULT_CANCELED, openWebView);
                            }
                            PaymentActivityV4.this.finish();

                        }

                        return true;
                    }

                } else if (url.contains("/GetPage")) {
                    // URLs containing "/GetPage" are swallowed: returning true without loading
                    // leaves the current page in place.
                    return true;
                } else {
                    // Any other URL is loaded in the same view, so navigation stays inside this
                    // activity.
                    if (PaymentActivityV4.this != null) {
                        InstrumentationCallbacks.loadUrlCalled(view);
                        view.loadUrl(url);
                    }
                    return true;
                }

                // Reached only when a result branch matched but the decoded string held neither
                // "success" nor "failure". A non-empty bank name other than ICICI cancels with an
                // empty intent; a null or empty name, as in the IPO flow, or ICICI, loads the URL
                // and stays on the page.
                if (!TextUtils.isEmpty(strBankName) && !strBankName.equalsIgnoreCase("ICICI")) {
                    Intent openWebView = new Intent();
                    PaymentActivityV4.this.setResult(Activity.RESULT_CANCELED, openWebView);
                    PaymentActivityV4.this.finish();
                } else {

                    if (PaymentActivityV4.this != null) {
                        InstrumentationCallbacks.loadUrlCalled(view);
                        view.loadUrl(url);
                    }
                }

                return true;

            }

        });
        // Loading starts only after both clients are installed, so redirects from the first page
        // are already intercepted.
        loadURL(webUrl);
    }

    /**
     * Shows a full-width, untitled custom dialog with three actions. Yes dismisses and finishes
     * without setting a result, so the caller gets the activity's default RESULT_CANCELED unless a
     * result was set earlier; No only dismisses; cancel-and-continue returns RESULT_OK with extra
     * "res" set to "Pending".
     */
    private Dialog showExitDialog() {
        alert = new Dialog(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_cancellation, null);
        LinearLayout llCancel = (LinearLayout) view.findViewById(R.id.ll_cancel_yes);
        LinearLayout llCancelNo = (LinearLayout) view.findViewById(R.id.ll_cancel_no);
        AppCompatTextView cancelAndContinue = (AppCompatTextView) view.findViewById(R.id.cancel_continue);

        InstrumentationCallbacks.setOnClickListenerCalled(llCancel, new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                alert.dismiss();
                finish();
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(llCancelNo, new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                alert.dismiss();

            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(cancelAndContinue, new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                alert.dismiss();
                String res = "Pending";
                Intent openWebView = new Intent();
                openWebView.putExtra("res", res);
                PaymentActivityV4.this.setResult(Activity.RESULT_OK, openWebView);

                finish();


            }
        });
        // requestWindowFeature has to run before setContentView, since window features cannot be
        // requested once content is added.
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);

        alert.setContentView(view);
        // Applied after setContentView so the window spans the screen width and wraps its height.
        alert.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alert.show();
        return alert;
    }

    /**
     * Parses a string into a DOM Document, or returns null on any parse, I/O or configuration
     * failure; parseResponse reads null as "not XML". A plain URL string, for example, fails with
     * a SAXException and gives null.
     */
    public Document getDomElement(String feed) {
        DocumentBuilder db = null;
        Document doc = null;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            // refuse DOCTYPE declarations so no external entities get resolved
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            // If the parser does not support that feature, entity references are at least left
            // unexpanded.
            dbf.setExpandEntityReferences(false);
        }
        try {
            db = dbf.newDocumentBuilder();
            InputSource is = new InputSource();
            // The string is read through a StringReader, so the parser works on characters already
            // decoded and does not guess an encoding.
            is.setCharacterStream(new StringReader(feed));
            doc = db.parse(is);
        } catch (ParserConfigurationException e) {
            return null;
        } catch (SAXException e) {
            return null;
        } catch (IOException e) {
            return null;
        }
        // return DOM
        return doc;
    }

    /**
     * Returns the value of the first direct TEXT_NODE child, or "" when the node is null or has
     * none. For <Message>1001</Message> it gives "1001"; content held only in a CDATA section or
     * in nested elements yields "", since the default factory keeps CDATA as separate nodes.
     */
    public final String getElementValue(Node elem) {
        Node child;
        if (elem != null && elem.hasChildNodes()) {
            for (child = elem.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child.getNodeType() == Node.TEXT_NODE) {
                    return child.getNodeValue();
                }
            }
        }
        return "";
    }

    /**
     * Looks up the first element named tagName anywhere below item, not only among direct
     * children; when there is none, item(0) is null and the result is "".
     */
    public String getValue(Element item, String tagName) {
        NodeList n = item.getElementsByTagName(tagName);
        return this.getElementValue(n.item(0));
    }

    /**
     * Shows a non-cancelable error with a single OK that ends the activity, so server and
     * connection errors close the screen without a result being set here. The dialog is stored in
     * alertDialog, which showCancelDialog also assigns.
     */
    protected void showErrorDialog(String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Error");
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                finish();
            }
        });
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    /**
     * Handles the return from the SDK activity. A non-OK result cancels and finishes. For
     * RESULT_OK the "payload" extra is parsed as JSON and its "url" value goes through the same
     * two decoders as the WebView handler, with the SDK tracker notified when isJusPayEnable is
     * set. A payload that does not parse, or has no "url", leaves the activity open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        JSONObject response = null;
        if (requestCode == JUSPAY_REQUEST_CODE) {

            if (resultCode == Activity.RESULT_OK) {
                Log.d("success_response", data.getStringExtra("payload"));

                try {
                    response = new JSONObject(data.getStringExtra("payload"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (response != null) {

                    if (response.has("url")) {

                        try {

                            String payloadUrl = response.getString("url");

                            // Same order as in the WebView handler: the EMandateSDK path test
                            // comes first, since mandate and gateway results put different values
                            // in fields 2 and 3.
                            if (isVariableExist(payloadUrl, "EMandateSDK")) {
                                Uri uri = Uri.parse(payloadUrl);
                                String data_response = uri.getQueryParameter("res");

                                String decodedString = ApplicationUtilsSdk.decodetoBase64(data_response);
                                if (ApplicationUtilsSdk.containsIgnoreCase(decodedString, "success") || ApplicationUtilsSdk.containsIgnoreCase(decodedString, "failure")) {
                                    String response_juspay[] = decodedString.split("\\|");

                                    if (response_juspay.length > 0) {
                                        String intRefNo = "";
                                        String status = "";
                                        String mandateNo = "";
                                        String bid = "";

                                        if (ApplicationUtilsSdk.arrayIndexExist(response_juspay, 0))
                                            intRefNo = response_juspay[0];

                                        if (ApplicationUtilsSdk.arrayIndexExist(response_juspay, 1))
                                            status = response_juspay[1];

                                        if (ApplicationUtilsSdk.arrayIndexExist(response_juspay, 2))
                                            mandateNo = response_juspay[2];

                                        if (ApplicationUtilsSdk.arrayIndexExist(response_juspay, 3))
                                            bid = response_juspay[3];

                                        Intent openWebView = new Intent();
                                        openWebView.putExtra("internal_ref_no", intRefNo);
                                        openWebView.putExtra("status", status);
                                        openWebView.putExtra("mandate_no", mandateNo);
                                        if (!TextUtils.isEmpty(bid))
                                            openWebView.putExtra("bid", bid);

                                        // Tracking uses the whole decoded string, so
                                        // setTrackerJusPay's substring rules apply rather than the
                                        // status field.
                                        if (isJusPayEnable) {
                                            setTrackerJusPay(decodedString);
                                        }

                                        if (status.equalsIgnoreCase("success")) {
                                            PaymentActivityV4.this.setResult(Activity.RESULT_OK, openWebView);

                                        } else {
                                            PaymentActivityV4.this.setResult(Activity.RESULT_CANCELED, openWebView);
                                        }

                                        PaymentActivityV4.this.finish();

                                    }


                                }

                            } else if (payloadUrl.contains("res")) {
                                // The guard for this branch is a substring test for "res" in the
                                // URL text; the parameter itself is read on the next line.
                                Uri uri = Uri.parse(payloadUrl);
                                String data_response = uri.getQueryParameter("res");

                                String decodedString = ApplicationUtilsSdk.decodetoBase64(data_response);
                                if (ApplicationUtilsSdk.containsIgnoreCase(decodedString, "success") || ApplicationUtilsSdk.containsIgnoreCase(decodedString, "failure")) {
                                    String response_juspay[] = decodedString.split("\\|");

                                    if (response_juspay.length > 0) {
                                        String intRefNo = "";
                                        String status = "";
                                        String bankRefNo = "";
                                        String mTxnId = "";

                                        if (ApplicationUtilsSdk.arrayIndexExist(response_juspay, 0))
                                            intRefNo = response_juspay[0];

                                        if (ApplicationUtilsSdk.arrayIndexExist(response_juspay, 1))
                                            status = response_juspay[1];

                                        if (ApplicationUtilsSdk.arrayIndexExist(response_juspay, 2))
                                            bankRefNo = response_juspay[2];

                                        if (ApplicationUtilsSdk.arrayIndexExist(response_juspay, 3))
                                            mTxnId = response_juspay[3];

                                        Intent openWebView = new Intent();
                                        openWebView.putExtra("internal_ref_no", intRefNo);
                                        openWebView.putExtra("status", status);
                                        openWebView.putExtra("bank_ref_no", bankRefNo);
                                        openWebView.putExtra("merchant_txn_id", mTxnId);


                                        if (isJusPayEnable) {
                                            setTrackerJusPay(decodedString);
                                        }

                                        if (status.equalsIgnoreCase("success")) {
                                            PaymentActivityV4.this.setResult(Activity.RESULT_OK, openWebView);
                                        } else {
                                            PaymentActivityV4.this.setResult(Activity.RESULT_CANCELED, openWebView);
                                        }
                                        PaymentActivityV4.this.finish();

                                    }


                                }

                            }

                            // Runs after either branch and also when the url matched neither; for
                            // a non-empty bank name other than ICICI it sets RESULT_CANCELED with
                            // an empty intent and finishes.
                            if (!TextUtils.isEmpty(strBankName) && !strBankName.equalsIgnoreCase("ICICI")) {
                                Intent openWebView = new Intent();
                                PaymentActivityV4.this.setResult(Activity.RESULT_CANCELED, openWebView);
                                PaymentActivityV4.this.finish();
                            }



                        } catch (Exception e) {
                            // A JSON or parsing failure while reading the url is printed and
                            // leaves the activity open.
                            e.printStackTrace();
                        }
                    }
                }


            } else {
                // Any SDK result other than RESULT_OK cancels this screen with no data intent.
                PaymentActivityV4.this.setResult(Activity.RESULT_CANCELED, null);
                PaymentActivityV4.this.finish();
            }
        }
    }

    /**
     * Back asks for confirmation instead of leaving at once; if building or showing the dialog
     * throws, the activity just finishes.
     */
    @Override
    public void onBackPressed() {
        try {
            showCancelDialog();
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * Confirms cancellation: Yes finishes without setting a result here, No only dismisses, and
     * tapping outside closes the dialog since it is cancelable. Both buttons dismiss through the
     * shared alertDialog field, which is assigned just before show.
     */
    protected void showCancelDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.cancle_payment_message));
        alertDialogBuilder.setMessage(getString(R.string.do_you_want_to_cancel_payment_process_message));
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton(getString(R.string.text_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                finish();
            }
        });
        alertDialogBuilder.setNegativeButton(getString(R.string.text_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }
}
