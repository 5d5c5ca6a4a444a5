/*
 * Runs a payment flow inside one activity. onCreate binds the views, then fetchDataFromBundle
 * picks an API base URL and, by the REQ_TYPE extra, builds a name/value JSON array from intent
 * extras and posts it through RequestAsyncTask. The post runs on a network executor and its reply
 * comes back on the main thread to parseResponse, which shows an error dialog when the reply is
 * XML carrying an Exception message and otherwise hands it to redirectPG. A reply containing
 * "juspay" is split on '|' to launch the Juspay payment screen, whose outcome arrives in
 * onActivityResult; any other reply becomes the WebView's start URL, and its client catches
 * redirects that carry a Base64-encoded response. In either route, decoded text containing
 * success, failure or pending (and cancel on the mandate route) is returned under the "res" extra
 * with RESULT_OK and the activity finishes, while attachBaseContext applies the language stored in
 * default shared preferences before onCreate runs.
 */
package com.pelrevia.paymentSdk;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Message;
import android.preference.PreferenceManager;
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
import java.util.Locale;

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

public class PaymentActivityV2 extends AppCompatActivity implements UrlConstants, WealthNetworkConstants {
    /**
     * API root chosen in fetchDataFromBundle from URL_TYPE and replaced outright for REQ_TYPE "4";
     * each request builder appends its endpoint name to it before posting.
     */
    String baseUrl;
    private WebView webview;
    ProgressBar loadingBar;
    /**
     * Dialog most recently built by showErrorDialog; its OK handler dismisses whatever this field
     * holds and then finishes the activity.
     */
    AlertDialog errorDialog;
    /**
     * Cancellation dialog rebuilt by showExitDialog on each back press; the error alert inside
     * setWebViewData is a separate local that happens to share this name.
     */
    private Dialog alert;
    private TextView txtMessage;
    private ProgressDialog progressDialog;
    private final String APP_ENGLISH_LOCALE = "en";
    private final String APP_HINDI_LOCALE = "hi";
    private final String APP_COUNTRY_LOCALE = "IN";
    private final String APP_LANGUAGE = "app_language";
    /**
     * REQ_TYPE extra that selects the request builder in fetchDataFromBundle; showExitDialog
     * checks it again for "4" to decide whether cancelling sets a result.
     */
    private String type;
    /**
     * bank_name extra recorded by the REQ_TYPE "1" and "2" builders; the WebView client reads it
     * to choose between reloading and finishing when a mandate redirect carries no recognised
     * status.
     */
    private String strBankName;
    private AppExecutors appExecutors = new AppExecutors();
    /**
     * Request code passed to startActivityForResult when the Juspay screen is launched and matched
     * again in onActivityResult.
     */
    private static int JUSPAY_REQUEST_CODE = 100;
    /**
     * Third '|' field of a Juspay reply; setTrackerJusPay reports the final payment status against
     * this value.
     */
    private String refNumber = "";
    /**
     * Set by redirectPG to show which route was taken; onActivityResult reports to the tracker
     * only while it is true.
     */
    private boolean isJusPayEnable = false;
    private static final String TAG = "PaymentActivityV2";
    private int i_apiCallCount = 0;
    /**
     * Default label that fetchDataFromBundle overwrites with the app_type extra, which may be
     * null; parseResponse substitutes a padded default when it is empty.
     */
    private String app_type = "Wealth App";
    /**
     * transaction_type extra; setPgJsonRequest adds it to the payment request only for the two KYC
     * app labels.
     */
    private String TransactionType = "";
    /**
     * True only for REQ_TYPE "2"; a non-OK Juspay result then finishes the activity without
     * setting any result.
     */
    private boolean isMandateJourney = false;

    /**
     * Writes the first log entry, binds the views of activity_payment_sdk and sets the WebView
     * layer type; it must run before fetchDataFromBundle because the request immediately shows
     * loadingBar and a reply later writes into txtMessage and webview.
     */
    private void InitUI() {
        ApplicationUtilsSdk
                .writeUrlToFile(getApplicationContext(), ApplicationUtilsSdk.getLogStatement("1) OnCreate", ""),
                        "wealth_sdk_log.txt");
        webview = (WebView) findViewById(R.id.webviewfrag);
        txtMessage = (TextView) findViewById(R.id.txt_wait);
        // Hardware layers are used from KitKat onward and software layers on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        loadingBar = (ProgressBar) findViewById(R.id.progressBar);
    }

    /**
     * Builds the Juspay launch bundle from a '|'-separated reply and starts the payment screen for
     * a result. For "p0|p1|R|O|M|9.00|E" the order id is O, merchant M, amount 9.00, the end URL
     * pattern "E.*", and refNumber becomes R; url is everything before the first "&pgparams",
     * which here is the whole string.
     */
    private void callJusPaySDK(String postURL) {
        try {
            String[] split = postURL.split("\\|");
            String[] split2 = postURL.split("&pgparams");
            // refNumber is stored before the bundle is built, so setTrackerJusPay can report
            // against it when the screen returns.
            refNumber = split[2];

            Bundle bundle = new Bundle();
            bundle.putString("merchant_id", split[4]);
            bundle.putString("client_id", "YOUR_JUSPAY_CLIENT_ID");
            bundle.putString("order_id", split[3]);
            bundle.putString("amount", split[5]);
            bundle.putString("environment", "prod");
            bundle.putString("service", "in.juspay.godel");
            // The seventh field is trimmed and suffixed with ".*", so " E " becomes "E.*".
            String endUrl = split[6].trim() + ".*";
            ArrayList<String> endUrls = new ArrayList<String>(
                    Arrays.asList(new String[]{endUrl}));
            bundle.putStringArrayList("endUrls", endUrls);
            bundle.putString("url", split2[0]);
            bundle.putString("udf_payment_method", "netbanking");

            Intent i = new Intent(this, in.juspay.godel.PaymentActivity.class);
            i.putExtras(bundle);
            startActivityForResult(i, JUSPAY_REQUEST_CODE);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Reads the environment and request type from the launching intent, chooses the base URL and
     * dispatches to exactly one request builder, each of which starts its own network request.
     */
    private void fetchDataFromBundle() {
        Intent intent = getIntent();

        String environment = intent.getStringExtra("URL_TYPE");
        app_type = intent.getStringExtra("app_type");
        TransactionType = intent.getStringExtra("transaction_type");

        // Any URL_TYPE other than LIVE, compared case-insensitively, selects the test host.
        if (environment.equalsIgnoreCase("LIVE")) {
            baseUrl = "https://Live.payments.example/sdk/pgsdk.svc/api/";
        } else {
            baseUrl = "https://uat.payments.example/pgsdk.svc/api/";
        }

        type = intent.getStringExtra("REQ_TYPE");


        if (type.equalsIgnoreCase("1")) {
            setPgJsonRequest(intent);

        } else if (type.equalsIgnoreCase("2")) {
            // Set before the request goes out so onActivityResult can treat a non-OK return on
            // this journey differently.
            isMandateJourney = true;
            setMandateJsonRequest(intent);

        } else if (type.equalsIgnoreCase("4")) {
            // REQ_TYPE "4" discards the base URL chosen from URL_TYPE, so it always posts to the
            // same fixed host.
            baseUrl = "https://live.payments.example/SDK/PGSDK.svc/api/";
            setRequestForTermInsurance(intent);

        } else {
            setIpoJsonRequest(intent);

        }

        ApplicationUtilsSdk.writeUrlToFile(getApplicationContext(),
                ApplicationUtilsSdk.getLogStatement("Bundle Extracted", ""), "wealth_sdk_log.txt");

    }

    /**
     * Returns the string extra, or "" when the intent is null or lacks the key; only the insurance
     * builder uses it, so only that request sends empty values where the others drop them.
     */
    private String getStringFromBundle(Intent intent, String key) {
        if (intent != null && intent.hasExtra(key))
            return intent.getStringExtra(key);
        else
            return "";
    }

    /**
     * returns true : only if variable in http url segment and is matched
     * returns false : if variable in http url segment not matched or split
     * string is in this format : not full url
     *
     * @param url
     * @param variableName to be matched with the parameter of url
     * @return
     */
    private boolean isVariableExist(String url, String variableName) {
        // Both arguments must be non-empty; otherwise the method returns false without parsing.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(variableName)) {
            URI isUrl;
            try {
                // A URL that cannot be parsed leaves isUrl null, which makes the method return
                // false.
                isUrl = new URI(url);
            } catch (URISyntaxException e) {
                isUrl = null;
                e.printStackTrace();
            }
            if (url != null && isUrl != null && isUrl.getPath() != null) {
                String path = isUrl.getPath();

                // Splitting "/pg/EMandateSDK/x" on "/" gives "", "pg", "EMandateSDK" and "x"; the
                // empty leading piece is skipped below and the third piece matches.
                String[] segments = path.split("/");
                if (segments != null && segments.length > 0) {
                    // Every segment is logged at error level before matching begins.
                    for (String segment : segments) {
                        Log.e(TAG, "isVariableExist: segments : " + segment);
                    }
                    for (String segment : segments) {
                        if (!TextUtils.isEmpty(segment)) {
                            // Only a whole path segment counts, ignoring case and surrounding
                            // spaces: "EMandateSDKx", or the name appearing in the query string,
                            // does not match.
                            if (segment.trim().toLowerCase()
                                    .equalsIgnoreCase(variableName.trim().toLowerCase())) {
                                Log.e(TAG, "Variable Matched ");
                                return true;
                            } else {
                                Log.e(TAG, "Variable not Matched ");
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Loads a non-empty URL into the main WebView, notifying the instrumentation hook first, and
     * logs it; null or empty input does nothing.
     */
    private void loadURL(String url) {
        if (!TextUtils.isEmpty(url)) {

            WebView webview2 = this.webview;
            InstrumentationCallbacks.loadUrlCalled(webview2);
            webview2.loadUrl(url);

            ApplicationUtilsSdk
                    .writeUrlToFile(getApplicationContext(), ApplicationUtilsSdk.getLogStatement("4) loadUrl", url),
                            "wealth_sdk_log.txt");
        }
    }

    /**
     * Treats the reply as XML first: an Exception element with a non-empty Message is a server
     * error shown in a dialog, and anything else, including text that is not XML, goes to
     * redirectPG.
     */
    private void parseResponse(String resp) {
        try {
            // A null document means the reply was not well-formed XML, as with a plain URL, so it
            // goes straight to redirectPG.
            if (getDomElement(resp) != null) {
                NodeList nl = getDomElement(resp).getElementsByTagName("Exception");
                // getValue reads the first text child of the first Message element; if that is ""
                // the reply is treated as a normal one and redirected.
                if (nl.getLength() > 0 && !TextUtils.isEmpty(getValue((org.w3c.dom.Element) nl.item(0), "Message"))) {

                    String value = "";
                    org.w3c.dom.Element elementExcetion;

                    if (nl.getLength() > 0) {
                        elementExcetion = (org.w3c.dom.Element) nl.item(0);
                        value = getValue(elementExcetion, "Message");
                    }

                    if (!TextUtils.isEmpty(value)) {
                        // The two codes share one message built from two string resources around
                        // app_type; any other code gets the generic missing-parameter message.
                        if (value.equalsIgnoreCase("1001")
                                || value.equalsIgnoreCase("1011")) {
                            try {
                                // A null or empty app_type is replaced so the message still names
                                // an app.
                                if (app_type == null || TextUtils.isEmpty(app_type)) {
                                    app_type = " Wealth App ";
                                }
                                showErrorDialog(getString(R.string.missing_bank_name_mapping_start)
                                        + app_type
                                        + getString(R.string.missing_bank_name_mapping_end));

                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        } else {
                            showErrorDialog(getString(R.string.missing_other_parameter));
                        }
                    }
                    // No redirect follows an error dialog; the dialog's OK button finishes the
                    // activity.
                    return;
                } else {
                    redirectPG(resp);
                }
            } else {
                redirectPG(resp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            redirectPG(resp);
        }
    }

    /**
     * A reply containing "juspay", case-sensitively, goes to the Juspay screen; every other reply
     * is used as the WebView's start URL.
     */
    private void redirectPG(String resp) {
        if (resp.contains("juspay")) {

            isJusPayEnable = true;
            callJusPaySDK(resp.trim());

        } else {
            isJusPayEnable = false;
            setWebViewData(resp);
        }
    }


    /**
     * Builds the IPO request as an array of {name, value} objects, one per extra, and posts it to
     * the IPOSDK endpoint. A missing extra makes getStringExtra return null, and JSONObject.put
     * with a null value removes the key, so that object keeps only its name.
     */
    private void setIpoJsonRequest(Intent intent) {
        try {

            JSONObject jsonObject = null;
            JSONArray jsonArray = new JSONArray();

            jsonObject = new JSONObject();
            jsonObject.put("name", "ClientCode");
            jsonObject.put("value", intent.getStringExtra("client_code"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "ClientName");
            jsonObject.put("value", intent.getStringExtra("clientName"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "PANNo");
            jsonObject.put("value", intent.getStringExtra("panNo"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "DematAccountNo");
            jsonObject.put("value", intent.getStringExtra("dematAccountNo"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "TransactionType");
            jsonObject.put("value", intent.getStringExtra("transaction_type"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "IPOCode");
            jsonObject.put("value", intent.getStringExtra("ipo_code"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "IPOName");
            jsonObject.put("value", intent.getStringExtra("ipo_name"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "IPOType");
            jsonObject.put("value", intent.getStringExtra("ipoType"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Product");
            jsonObject.put("value", intent.getStringExtra("product"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "BankName");
            jsonObject.put("value", intent.getStringExtra("bank_name"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "BankAccountNumber");
            jsonObject.put("value", intent.getStringExtra("bankAccountNum"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Bid1");
            jsonObject.put("value", intent.getStringExtra("bid1"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Bid2");
            jsonObject.put("value", intent.getStringExtra("bid2"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Bid3");
            jsonObject.put("value", intent.getStringExtra("bid3"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Lotsize1");
            jsonObject.put("value", intent.getStringExtra("lotSize1"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Lotsize2");
            jsonObject.put("value", intent.getStringExtra("lotSize2"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Lotsize3");
            jsonObject.put("value", intent.getStringExtra("lotSize3"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Qty1");
            jsonObject.put("value", intent.getStringExtra("quantity1"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Qty2");
            jsonObject.put("value", intent.getStringExtra("quantity2"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Qty3");
            jsonObject.put("value", intent.getStringExtra("quantity3"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Discount1");
            jsonObject.put("value", intent.getStringExtra("discount1"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Discount2");
            jsonObject.put("value", intent.getStringExtra("discount2"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Discount3");
            jsonObject.put("value", intent.getStringExtra("discount3"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Amt1");
            jsonObject.put("value", intent.getStringExtra("amnt1"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Amt2");
            jsonObject.put("value", intent.getStringExtra("amnt2"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Amt3");
            jsonObject.put("value", intent.getStringExtra("amnt3"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "IsCutOff");
            jsonObject.put("value", intent.getStringExtra("is_cut_off"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "FinalAmount");
            jsonObject.put("value", intent.getStringExtra("finalAmount"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "RequestType");
            jsonObject.put("value", intent.getStringExtra("request_type"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "IsRequestValid");
            jsonObject.put("value", intent.getStringExtra("is_request_valid"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "MarketPrice");
            // Request names and extra keys are spelled differently throughout, for example
            // MarketPrice comes from marketPrize, so renaming either side breaks the mapping.
            jsonObject.put("value", intent.getStringExtra("marketPrize"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "RequestUIN");
            jsonObject.put("value", intent.getStringExtra("reqUin"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "BankRefNo");
            jsonObject.put("value", intent.getStringExtra("bankRefNum"));
            jsonArray.put(jsonObject);

            // The post runs asynchronously, so the log entry below is written straight away,
            // before any reply arrives.
            new RequestAsyncTask(PaymentActivityV2.this, baseUrl
                    + "" + "IPOSDK", jsonArray.toString()).execute();

        } catch (JSONException e) {

        }
        ApplicationUtilsSdk.writeUrlToFile(getApplicationContext(),
                ApplicationUtilsSdk.getLogStatement("Bundle Extracted", ""), "wealth_sdk_log.txt");
    }

    /**
     * Builds the mandate request from intent extras, records bank_name in strBankName for later
     * redirect handling, and posts it to EMandateSDK; Addparam1 is always "Y".
     */
    private void setMandateJsonRequest(Intent intent) {
        try {
            JSONObject jsonObject = null;
            JSONArray jsonArray = new JSONArray();

            jsonObject = new JSONObject();
            jsonObject.put("name", "ClientCode");
            jsonObject.put("value", intent.getStringExtra("client_code"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "ExchangeSegment");
            jsonObject.put("value", intent.getStringExtra("exchg_seg"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "GroupID");
            jsonObject.put("value", intent.getStringExtra("group_id"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "BankName");

            jsonObject.put("value", intent.getStringExtra("bank_name"));
            // Kept for the WebView client, which checks the bank name when a mandate redirect has
            // none of the status words.
            strBankName = intent.getStringExtra("bank_name");
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "BankAccountNumber");

            jsonObject.put("value", intent.getStringExtra("bank_account"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "RequestType");
            jsonObject.put("value", intent.getStringExtra("request_type"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "SIPStartDate");
            jsonObject.put("value", intent.getStringExtra("sip_start_date"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "SIPEndDate");
            jsonObject.put("value", intent.getStringExtra("sip_end_date"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "SIPAmount");
            jsonObject.put("value", intent.getStringExtra("sip_amount"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "RegistrationAmount");
            jsonObject.put("value", intent.getStringExtra("reg_amount"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "RequestUIN");
            jsonObject.put("value", intent.getStringExtra("unique_id"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Frequency");
            jsonObject.put("value", intent.getStringExtra("frequency"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Period");
            jsonObject.put("value", intent.getStringExtra("period"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Token");
            jsonObject.put("value", intent.getStringExtra("token"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "InvType");
            jsonObject.put("value", intent.getStringExtra("inv_type"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Addparam1");
            jsonObject.put("value", "Y");
            jsonArray.put(jsonObject);

            new RequestAsyncTask(PaymentActivityV2.this, baseUrl
                    + "" + "EMandateSDK", jsonArray.toString()).execute();

        } catch (Exception e) {

        }
    }

    /**
     * Builds the REQ_TYPE "1" request and posts it to SavePGSDKDetails; Addparam1 and Addparam2
     * fall back to "" when absent, and Addparam4 is fixed at "Y".
     */
    private void setPgJsonRequest(Intent intent) {
        try {
            JSONObject jsonObject = null;
            JSONArray jsonArray = new JSONArray();

            jsonObject = new JSONObject();
            jsonObject.put("name", "ClientCode");
            jsonObject.put("value", intent.getStringExtra("client_code"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "ExchangeSegment");

            jsonObject.put("value", intent.getStringExtra("exchg_seg"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Amount");

            jsonObject.put("value", intent.getStringExtra("amount"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "BankName");
            jsonObject.put("value", intent.getStringExtra("bank_name"));
            strBankName = intent.getStringExtra("bank_name");
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "BankAccountNumber");

            jsonObject.put("value", intent.getStringExtra("bank_account"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "RequestType");
            jsonObject.put("value", intent.getStringExtra("request_type"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "AllowedExchanges");
            jsonObject.put("value", intent.getStringExtra("allowed_exchg"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "ReqSource");
            jsonObject.put("value", intent.getStringExtra("req_source"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "RequestDateTime");
            jsonObject.put("value", intent.getStringExtra("req_date_time"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "IsRequestValid");
            jsonObject.put("value", intent.getStringExtra("is_request_valid"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "RequestUIN");
            jsonObject.put("value", intent.getStringExtra("unique_id"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "TokenCode");
            jsonObject.put("value", intent.getStringExtra("token"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "IsBasket");
            jsonObject.put("value", intent.getStringExtra("IsBasket"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Addparam1");
            // Unlike the other fields, an absent optional param is still sent, with an empty
            // value, instead of losing its value key.
            if (intent.hasExtra("Addparam1")) {
                String addParam1 = intent.getStringExtra("Addparam1");

                jsonObject.put("value", addParam1);
            } else {
                jsonObject.put("value", "");
            }
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Addparam2");
            if (intent.hasExtra("Addparam2")) {
                jsonObject.put("value", intent.getStringExtra("Addparam2"));
            } else {
                jsonObject.put("value", "");
            }
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Addparam4");

            jsonObject.put("value", "Y");
            jsonArray.put(jsonObject);

            /**
             * The transaction type is sent only for the KYC app types.
             */
            try {

                // Both strings must be non-empty and app_type must equal one of the two labels,
                // ignoring case; the entry is then appended last, after Addparam4.
                if (!TextUtils.isEmpty(app_type) && !TextUtils.isEmpty(TransactionType) && (app_type.equalsIgnoreCase("Diet KYC") || app_type.equalsIgnoreCase("DKYC"))) {
                    jsonObject = new JSONObject();
                    jsonObject.put("name", "TransactionType");
                    jsonObject.put("value", TransactionType);
                    jsonArray.put(jsonObject);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The completed array is serialised to text here, and the reply is handled later on
            // the main thread by parseResponse.
            new RequestAsyncTask(this, baseUrl
                    + "" + "SavePGSDKDetails", jsonArray.toString()).execute();

        } catch (JSONException e) {

        }
    }

    /**
     * Builds the REQ_TYPE "4" request through getStringFromBundle, so absent extras go out as ""
     * and every object keeps its value key, then posts it to SaveInsSDKDetails; extra keys here
     * match the request names exactly.
     */
    private void setRequestForTermInsurance(Intent intent) {
        JSONArray arr = new JSONArray();
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", "ClientCode");
            jsonObject.put("value", getStringFromBundle(intent, "ClientCode"));
            arr.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "BankName");
            jsonObject.put("value", getStringFromBundle(intent, "BankName"));
            arr.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "BankAccountNo");
            jsonObject.put("value", getStringFromBundle(intent, "BankAccountNo"));
            arr.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "InsName");
            jsonObject.put("value", getStringFromBundle(intent, "InsName"));
            arr.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "InsTypeName");
            jsonObject.put("value", getStringFromBundle(intent, "InsTypeName"));
            arr.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Amount");
            jsonObject.put("value", getStringFromBundle(intent, "Amount"));
            arr.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "ReqSource");
            jsonObject.put("value", getStringFromBundle(intent, "ReqSource"));
            arr.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "RequestType");
            jsonObject.put("value", getStringFromBundle(intent, "RequestType"));
            arr.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "RequestUIN");
            jsonObject.put("value", getStringFromBundle(intent, "RequestUIN"));
            arr.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "QuotationNo");
            jsonObject.put("value", getStringFromBundle(intent, "QuotationNo"));
            arr.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "MobileNo");
            jsonObject.put("value", getStringFromBundle(intent, "MobileNo"));
            arr.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "EmailID");
            jsonObject.put("value", getStringFromBundle(intent, "EmailID"));
            arr.put(jsonObject);

            new RequestAsyncTask(this, baseUrl
                    + "" + "SaveInsSDKDetails", arr.toString()).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the outcome for refNumber to the Juspay tracker. Text containing "success" in any
     * case counts as success, otherwise "failure" counts as failure, and anything else, including
     * "", is reported as cancelled; because success is tested first, text containing both words
     * counts as success.
     */
    private void setTrackerJusPay(String status) {
        try {
            if (status.toLowerCase().contains("success"))
                GodelTracker.getInstance().trackPaymentStatus(refNumber, SdkTracker.SUCCESS);
            else if (status.toLowerCase().contains("failure"))
                GodelTracker.getInstance().trackPaymentStatus(refNumber, SdkTracker.FAILURE);
            else
                GodelTracker.getInstance().trackPaymentStatus(refNumber, SdkTracker.CANCELLED);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configures the main WebView for scripts, popup windows and zoom, installs chrome and page
     * clients that turn result redirects into an activity result, then loads postURL.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setWebViewData(String postURL) {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSupportMultipleWindows(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.getSettings().setBuiltInZoomControls(true);
        // One alert instance is reused by every onReceivedError call.
        final AlertDialog alert = new AlertDialog.Builder(this).create();

        // The waiting text is hidden as soon as the WebView route is chosen.
        txtMessage.setVisibility(View.GONE);
        webview.setWebChromeClient(new WebChromeClient() {

            // Serves window.open requests with a child WebView added inside the main one; handing
            // it back through the transport message completes the popup, and the child's
            // navigations are pushed into the main WebView.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

                WebView childLayout = new WebView(PaymentActivityV2.this);

                childLayout.getSettings().setJavaScriptEnabled(true);
                childLayout.getSettings().setSupportZoom(true);
                childLayout.getSettings().setBuiltInZoomControls(true);
                childLayout.getSettings().setPluginState(WebSettings.PluginState.ON);
                childLayout.getSettings().setSupportMultipleWindows(true);

                view.addView(childLayout);

                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;

                transport.setWebView(childLayout);

                // sendToTarget must follow setWebView so the engine receives the child view along
                // with the message.
                resultMsg.sendToTarget();

                // Urls opened in the child window are loaded in the main web view
                childLayout.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {

                        WebView webView = PaymentActivityV2.this.webview;
                        InstrumentationCallbacks.loadUrlCalled(webView);
                        webView.loadUrl(url);

                        // Returning true stops the child from loading the URL itself.
                        return true;
                    }
                });

                // Returning true tells WebView that a new window was supplied.
                return true;
            }
        });

        webview.setWebViewClient(new WebViewClient() {
            // Shows the error description in the shared alert with an OK button that only closes
            // it, leaving the page as it is.
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {

                Activity activity = PaymentActivityV2.this;
                if (activity != null) {
                    alert.setTitle(activity.getString(R.string.header_error));
                    alert.setMessage(description);
                    alert.setButton(getString(R.string.text_ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    alert.show();
                }
            }

            // Decides every navigation in the main WebView and returns true on all paths, so
            // navigation continues only where this method calls loadUrl itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                txtMessage.setVisibility(View.GONE);

                // Mandate redirects: a URL whose path has an EMandateSDK segment carries its
                // outcome Base64-encoded in res or FinEmandateRes.
                if (isVariableExist(url, "EMandateSDK")) {
                    Log.e(TAG, "shouldOverrideUrlLoading: isVariableExist is true for : " + url);
                    Uri uri = Uri.parse(url);
                    String strhashed = "", strUnhashedData = "";

                    // res takes priority over FinEmandateRes when both are present and non-empty.
                    if (!TextUtils.isEmpty(uri.getQueryParameter("res"))) {
                        strhashed = uri.getQueryParameter("res");
                        strUnhashedData = ApplicationUtilsSdk.decodetoBase64(strhashed);

                    } else if (TextUtils.isEmpty(uri.getQueryParameter("FinEmandateRes"))) {

                        /**
                         * Load the url to fetch the response data.
                         */
                        loadURL(url);
                    } else {
                        strhashed = uri.getQueryParameter("FinEmandateRes");
                        strUnhashedData = ApplicationUtilsSdk.decodetoBase64(strhashed);
                    }

                    // With neither parameter present strUnhashedData stays "", so this check still
                    // runs after loadURL above. With none of the four status words, the bank name
                    // decides: when it is empty or contains one particular bank's name the URL is
                    // loaded to continue, otherwise the activity finishes with result code 0
                    // (RESULT_CANCELED) and an empty intent.
                    if (!ApplicationUtilsSdk.containsIgnoreCase(strUnhashedData, "success")
                            && !ApplicationUtilsSdk.containsIgnoreCase(strUnhashedData,
                            "failure")
                            && !ApplicationUtilsSdk.containsIgnoreCase(strUnhashedData, "pending")
                            && !ApplicationUtilsSdk.containsIgnoreCase(strUnhashedData, "cancel")) {

                        if (TextUtils.isEmpty(strBankName)
                                || ApplicationUtilsSdk.containsIgnoreCase(strBankName, "ICICI")) {
                            if (PaymentActivityV2.this != null) {

                                InstrumentationCallbacks.loadUrlCalled(view);
                                view.loadUrl(url);
                            }
                        } else {
                            Intent intent = new Intent();
                            PaymentActivityV2.this.setResult(0, intent);
                            PaymentActivityV2.this.finish();
                        }
                        return true;
                    } else {
                        // A status word was found, so the decoded text goes back under res with
                        // RESULT_OK; for example, decoded text "Status=Cancelled" contains
                        // "cancel" and finishes here.
                        Intent iUdateActivity = new Intent();
                        iUdateActivity.putExtra("res", strUnhashedData);
                        PaymentActivityV2.this.setResult(Activity.RESULT_OK,
                                iUdateActivity);
                        PaymentActivityV2.this.finish();
                        return true;
                    }

                } else if (url.contains("?res=") || url.contains("&res=") || url.contains("Finres=")) {

                    // Non-mandate returns are recognised by a res query parameter or by the text
                    // "Finres=" anywhere in the URL.
                    Uri uri = Uri.parse(url);
                    String strhashed = "", strUnhashedData = "";

                    if (!TextUtils.isEmpty(uri.getQueryParameter("res"))) {
                        strhashed = uri.getQueryParameter("res");
                        strUnhashedData = ApplicationUtilsSdk.decodetoBase64(strhashed);

                    } else if (TextUtils.isEmpty(uri.getQueryParameter("Finres"))) {

                        /**
                         * Load the url to fetch the response data.
                         */
                        loadURL(url);
                    } else {
                        strhashed = uri.getQueryParameter("Finres");
                        strUnhashedData = ApplicationUtilsSdk.decodetoBase64(strhashed);
                    }

                    // Unlike the mandate branch, "cancel" does not finish the activity here;
                    // without success, failure or pending the WebView stays on its current page,
                    // because true is returned and nothing is loaded unless loadURL already ran
                    // above.
                    if (ApplicationUtilsSdk.containsIgnoreCase(strUnhashedData, "success")
                            || ApplicationUtilsSdk.containsIgnoreCase(strUnhashedData,
                            "failure")
                            || ApplicationUtilsSdk.containsIgnoreCase(strUnhashedData, "pending")) {
                        Intent iUdateActivity = new Intent();
                        iUdateActivity.putExtra("res", strUnhashedData);
                        PaymentActivityV2.this.setResult(Activity.RESULT_OK,
                                iUdateActivity);
                        PaymentActivityV2.this.finish();
                    }

                    return true;
                } else {

                    // Any URL containing /GetPage is swallowed: returning true without loading
                    // keeps the current page.
                    if (url.contains("/GetPage")) {
                        return true;
                    }

                    if (PaymentActivityV2.this != null) {

                        InstrumentationCallbacks.loadUrlCalled(view);
                        // Every other URL is loaded explicitly, so navigation continues in this
                        // WebView.
                        view.loadUrl(url);

                    }
                }

                return true;
            }

            // Only forwards to the instrumentation hook; no progress or message view changes when
            // a page finishes.
            public void onPageFinished(WebView view, String url) {
                InstrumentationCallbacks.onPageFinishedCalled(this, view, url);
            }
        });

        // Loading happens after both clients are set, so redirects from the first page are already
        // intercepted.
        loadURL(postURL);
    }

    /**
     * Builds and shows the cancellation dialog with three choices. Yes ends the activity, setting
     * res "Pending" with RESULT_OK only for REQ_TYPE "4"; no just closes the dialog; the continue
     * text ends it with res "Pending" and RESULT_OK for every type. Returns the shown dialog,
     * which is also kept in the alert field.
     */
    private Dialog showExitDialog() {
        alert = new Dialog(PaymentActivityV2.this);
        LayoutInflater mInflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View vDlg = mInflater.inflate(R.layout.dialog_cancellation, null);

        LinearLayout ll_cancel_yes = (LinearLayout) vDlg
                .findViewById(R.id.ll_cancel_yes);
        LinearLayout ll_cancel_no = (LinearLayout) vDlg
                .findViewById(R.id.ll_cancel_no);
        AppCompatTextView tvContinual = (AppCompatTextView) vDlg
                .findViewById(R.id.cancel_continue);

        InstrumentationCallbacks.setOnClickListenerCalled(ll_cancel_yes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                if (type.equalsIgnoreCase("4")) {
                    // The launching intent is reused as the result data, so the caller gets its
                    // own extras back with res added.
                    Intent intent = getIntent();
                    intent.putExtra("res", "Pending");
                    PaymentActivityV2.this.setResult(Activity.RESULT_OK, intent);
                }
                // For other types no result is set, so the caller receives the default cancelled
                // result.
                finish();
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(ll_cancel_no, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(tvContinual, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                Intent iUdateActivity = new Intent();
                iUdateActivity.putExtra("res", "Pending");
                PaymentActivityV2.this.setResult(Activity.RESULT_OK,
                        iUdateActivity);
                PaymentActivityV2.this.finish();
            }
        });

        // The title feature must be removed before setContentView, or the dialog throws when the
        // feature is requested.
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(vDlg);

        // The layout is set after the content view; FILL_PARENT makes the dialog span the screen
        // width.
        alert.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alert.show();

        return alert;
    }

    /**
     * Handles the result of the Juspay payment screen and passes the decoded
     * response back to the caller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == JUSPAY_REQUEST_CODE) {
            // On RESULT_OK the payload extra is expected to be JSON; a parse failure leaves
            // responseObj null and the activity stays open with no result.
            if (resultCode == Activity.RESULT_OK) {
                JSONObject responseObj = null;
                Log.d("success_response", data.getStringExtra("payload"));
                try {
                    responseObj = new JSONObject(data.getStringExtra("payload"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (responseObj != null) {
                    // Only a payload with a url field is acted on; that url is handled like the
                    // WebView redirects, and the tracker is updated when the Juspay route was
                    // taken.
                    if (responseObj.has("url")) {
                        try {
                            String url = responseObj.getString("url");
                            if (isVariableExist(url, "EMandateSDK")) {

                                Uri uri = Uri.parse(url);
                                String strhashed = "", strUnhashedData = "";

                                if (!TextUtils.isEmpty(uri.getQueryParameter("res"))) {
                                    strhashed = uri.getQueryParameter("res");
                                    strUnhashedData = ApplicationUtilsSdk.decodetoBase64(strhashed);

                                } else if (TextUtils.isEmpty(uri.getQueryParameter("FinEmandateRes"))) {

                                    /**
                                     * Load the url to fetch the response data.
                                     */
                                    loadURL(url);
                                } else {
                                    strhashed = uri.getQueryParameter("FinEmandateRes");
                                    strUnhashedData = ApplicationUtilsSdk.decodetoBase64(strhashed);
                                }

                                // Tracking runs before the status check, so an empty decoded text
                                // is still reported, as cancelled.
                                if (isJusPayEnable) {
                                    setTrackerJusPay(strUnhashedData);
                                }

                                // On the mandate route cancel also counts as a final status; with
                                // any other text the activity stays open.
                                if (ApplicationUtilsSdk.containsIgnoreCase(strUnhashedData, "success") || ApplicationUtilsSdk.containsIgnoreCase(strUnhashedData, "failure") || ApplicationUtilsSdk.containsIgnoreCase(strUnhashedData, "pending") || ApplicationUtilsSdk.containsIgnoreCase(strUnhashedData, "cancel")) {
                                    Intent iUdateActivity = new Intent();
                                    iUdateActivity.putExtra("res", strUnhashedData);
                                    PaymentActivityV2.this.setResult(Activity.RESULT_OK, iUdateActivity);
                                    PaymentActivityV2.this.finish();
                                }
                            } else if (url.contains("res")) {
                                Uri uri = Uri.parse(url);
                                String strhashed = "", strUnhashedData = "";

                                if (!TextUtils.isEmpty(uri.getQueryParameter("res"))) {
                                    strhashed = uri.getQueryParameter("res");
                                    strUnhashedData = ApplicationUtilsSdk.decodetoBase64(strhashed);

                                } else if (TextUtils.isEmpty(uri.getQueryParameter("Finres"))) {


                                    /**
                                     * Load the url to fetch the response data.
                                     */
                                    loadURL(url);

                                } else {
                                    strhashed = uri.getQueryParameter("Finres");
                                    strUnhashedData = ApplicationUtilsSdk.decodetoBase64(strhashed);
                                }

                                if (isJusPayEnable) {
                                    setTrackerJusPay(strUnhashedData);
                                }

                                if (ApplicationUtilsSdk.containsIgnoreCase(strUnhashedData, "success")
                                        || ApplicationUtilsSdk.containsIgnoreCase(strUnhashedData,
                                        "failure")
                                        || ApplicationUtilsSdk.containsIgnoreCase(strUnhashedData, "pending")) {
                                    Intent iUdateActivity = new Intent();
                                    iUdateActivity.putExtra("res", strUnhashedData);
                                    PaymentActivityV2.this.setResult(Activity.RESULT_OK, iUdateActivity);
                                    PaymentActivityV2.this.finish();
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // On a non-OK result the mandate journey finishes with no result set, so the
                // caller gets the default; every other journey reports RESULT_OK with no data.
                if(isMandateJourney){
                    finish();
                    return;
                }
                setResult(Activity.RESULT_OK, null);

                finish();
            }
        }
    }

    /**
     * Back never exits directly: it opens the cancellation dialog, and the activity finishes only
     * if building that dialog throws.
     */
    @Override
    public void onBackPressed() {
        try {

            showExitDialog();

        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_sdk);

        // InitUI must come first because the request shows loadingBar at once, and a reply later
        // writes into txtMessage and webview.
        InitUI();
        fetchDataFromBundle();
    }

    /**
     * Posts one JSON body to one URL. execute shows the spinner on the main thread, runs the POST
     * on the network executor, then back on the main thread hides the spinner and either shows a
     * network error for an empty or failed reply or passes the reply to parseResponse.
     */
    public class RequestAsyncTask {
        private Context mContext;
        /**
         * Written on the network thread and read on the main thread only after the hand-off
         * through the main executor.
         */
        private String resp;
        private String jsonObject;
        /**
         * Full endpoint URL for this request; it shadows the activity's baseUrl field inside this
         * class.
         */
        String baseUrl;

        public RequestAsyncTask(Context context, String url, String jsonObject) {
            this.mContext = context;
            this.baseUrl = url;
            this.jsonObject = jsonObject;
        }

        private void hideProgress() {
            loadingBar.setVisibility(View.GONE);
        }

        private void showProgress() {
            loadingBar.setVisibility(View.VISIBLE);
        }

        public void execute() {
            appExecutors.mainThread().execute(new Runnable() {
                @Override
                public void run() {
                    showProgress();

                    appExecutors.networkIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The request body holds tokens and account details, so only the url is logged
                                final String stringRequest = baseUrl;

                                Log.e("wealth_sdk_log", "PG Request : " + stringRequest);
                                ApplicationUtilsSdk.writeUrlToFile(getApplicationContext(), ApplicationUtilsSdk.getLogStatement("2) startRequest", stringRequest), "wealth_sdk_log.txt");

                                // Blocking POST that sends the JSON text as application/json; any
                                // exception is caught below and turns into a null reply.
                                resp = com.welmero.financialplanning.managers.HttpInvokerV2.executeGenericPost(mContext, baseUrl, "application/json", "https", jsonObject.toString(), 1, 30000);

                                ApplicationUtilsSdk.writeUrlToFile(getApplicationContext(), ApplicationUtilsSdk.getLogStatement("3) endRequest", stringRequest), "wealth_sdk_log.txt");
                            } catch (Exception e) {

                                e.printStackTrace();
                                // A null reply here and an empty one both lead to the network
                                // error dialog, whose OK button finishes the activity.
                                resp = null;
                            }
                            // Reply handling is posted back to the main thread because views must
                            // not be touched from the network thread.
                            appExecutors.mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    hideProgress();

                                    Log.e("wealth_sdk_log", "PG RESPONSE : " + resp);
                                    if (TextUtils.isEmpty(resp)) {
                                        showErrorDialog(getString(R.string.check_your_network_connection_and_try_again_message));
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

    /**
     * Parses text as an XML document and returns null when it is not well-formed or no parser can
     * be built, so non-XML replies such as plain URLs yield null.
     */
    public Document getDomElement(String xml) {
        Document doc = null;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            // Do not resolve external entities of the server response
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException e) {
            // Parser does not support these features
        }
        try {

            DocumentBuilder db = dbf.newDocumentBuilder();
            InputSource is = new InputSource();
            is.setCharacterStream(new StringReader(xml));
            doc = db.parse(is);

        } catch (ParserConfigurationException e) {
            return null;
        } catch (SAXException e) {
            return null;
        } catch (IOException e) {
            return null;
        }
        return doc;
    }

    /**
     * Returns the value of the first direct text child, skipping element and CDATA children; a
     * null or childless node gives "". For <Message><b/>1001</Message> it returns "1001".
     */
    public final String getElementValue(Node elem) {
        Node child;
        if (elem != null && elem.hasChildNodes()) {
            for (child = elem.getFirstChild(); child != null; child = child
                    .getNextSibling()) {
                if (child.getNodeType() == Node.TEXT_NODE) {
                    return child.getNodeValue();
                }
            }
        }
        return "";
    }

    /**
     * Reads a string from the default shared preferences of the given context, returning the
     * supplied default when the key is absent.
     */
    public String getStringPreference(Context context,
                                      String pref_constant, String pref_default_value) {
        SharedPreferences shared_pref = PreferenceManager
                .getDefaultSharedPreferences(context);
        String value = shared_pref.getString(pref_constant, pref_default_value);
        return value;
    }

    /**
     * Finds the first descendant element with the tag at any depth and returns its text; when no
     * such element exists, item(0) is null and the result is "".
     */
    public String getValue(org.w3c.dom.Element item, String tagName) {
        NodeList n = item.getElementsByTagName(tagName);
        return this.getElementValue(n.item(0));
    }

    /**
     * Wraps the base context with the stored language before the activity uses it, so string
     * resources such as dialog texts come out in that language.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(updateBaseContextLocale(base));
    }

    public Context updateBaseContextLocale(Context context) {
        // Reads through the passed base context, because the activity's own context is not
        // attached yet inside attachBaseContext.
        String app_language = getStringPreference(context, APP_LANGUAGE, "");
        Locale locale = null;
        // A null or empty stored language means English with country IN; any other code is used as
        // given with country IN, so "hi" gives hi_IN and "EN" gives en_IN, since Locale lowercases
        // the language.
        if (app_language == null) {
            locale = new Locale(APP_ENGLISH_LOCALE, APP_COUNTRY_LOCALE);
        } else {
            if (app_language.isEmpty()) {
                locale = new Locale(APP_ENGLISH_LOCALE, APP_COUNTRY_LOCALE);
            } else if (app_language.equalsIgnoreCase(APP_ENGLISH_LOCALE)) {
                locale = new Locale(app_language, APP_COUNTRY_LOCALE);
            } else if (app_language.equalsIgnoreCase(APP_HINDI_LOCALE)) {
                locale = new Locale(app_language, APP_COUNTRY_LOCALE);
            } else {
                locale = new Locale(app_language, APP_COUNTRY_LOCALE);
            }
        }


        // Also changes the process-wide default locale, which affects formatting elsewhere in the
        // app.
        Locale.setDefault(locale);
        // From API 24 the locale is applied through a LocaleList on a new configuration context;
        // older releases change the existing resources in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResourcesLocale(context, locale);
        }
        return updateResourcesLocaleLegacy(context, locale);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private Context updateResourcesLocale(Context context,
                                          Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocales(new LocaleList(locale));
        // createConfigurationContext returns a new context carrying the locale, and that new
        // context becomes the activity's base.
        return context.createConfigurationContext(configuration);
    }

    private Context updateResourcesLocaleLegacy(Context context,
                                                Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // updateConfiguration changes the given Resources object itself, which is why the same
        // context is returned.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    /**
     * Show the Error dialog
     *
     * @param message Error message to be shown
     */
    protected void showErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(PaymentActivityV2.this);

        builder.setTitle(getString(R.string.header_error));
        builder.setMessage(message);
        // Not cancelable, so back or outside taps cannot close it; OK is the only way out, and it
        // finishes the activity.
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.text_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        errorDialog.dismiss();
                        PaymentActivityV2.this.finish();
                    }
                });
        // Stored in the field before show, so the OK handler can dismiss this instance.
        errorDialog = builder.create();
        errorDialog.show();
    }
}
