/*
 * Runs one payment, e-mandate, IPO or term-insurance journey on a single screen. onCreate reads
 * the launching intent, picks a base address and REQ_TYPE, and one of the set*Request builders
 * posts a JSON array of name/value pairs through RequestAsyncTask. The reply is first read as an
 * XML error envelope: an error code shows a dialog that closes the screen, and any other text is
 * loaded as an address in the WebView. The WebView client and the browser callback watch each
 * navigation, read a status from res-style query parameters through decodetoBase64, and either
 * finish with that text in a "res" extra or cancel depending on the stored bank name.
 * attachBaseContext applies the saved app language before any of this runs, and back presses go
 * through a confirmation dialog.
 */
package com.pelrevia.paymentSdk;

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
import android.view.ViewGroup;
import android.view.Window;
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
import in.juspay.juspaysafe.BrowserCallback;
import in.juspay.juspaysafe.BrowserParams;
import in.juspay.juspaysafe.JuspaySafeBrowser;

import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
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

/**
 * Payment activity. The payment gateway page is shown in a <code>WebView</code>.
 */
@SuppressWarnings("ALL")
public class PaymentActivityV3 extends AppCompatActivity implements UrlConstants, WealthNetworkConstants{

    private static final String TAG = "PaymentActivityV3";

    /*APP Locale*/
    private final String APP_ENGLISH_LOCALE = "en";
    /**
     * Language codes matched in updateBaseContextLocale; whichever language is chosen, the locale
     * is always built with the IN country code below.
     */
    private final String APP_HINDI_LOCALE = "hi";
    private final String APP_COUNTRY_LOCALE = "IN";

    /**
     * Key read from the default shared preferences while the base context is attached, before
     * onCreate.
     */
    private final String APP_LANGUAGE = "app_language";
    /**
     * Endpoint prefix chosen in fetchDataFromBundle; every value ends with a slash because each
     * builder appends an operation name such as IPOSDK or EMandateSDK straight after it.
     */
    String baseUrl;

    private ProgressDialog progressDialog;
    /**
     * Wait text that setWebViewData and shouldOverrideUrlLoading hide once web content takes over.
     */
    private TextView txtMessage;
    /**
     * REQ_TYPE extra, kept after onCreate so the exit dialog can give the term-insurance journey
     * ("4") its Pending result.
     */
    private String type;
    private WebView webview;
    /**
     * Supplies the main-thread and network executors that RequestAsyncTask hops between.
     */
    private AppExecutors appExecutors = new AppExecutors();
    /**
     * Shown while a request is in flight and hidden on the main thread when the reply arrives,
     * whether or not it is empty.
     */
    ProgressBar progressBar;
    /**
     * Exit dialog built by showExitDialog; replaced on each back press so the click handlers
     * dismiss the latest one.
     */
    private Dialog alert;
    /**
     * Dialog from the most recent showErrorDialog call; DialogClickListener dismisses this stored
     * instance.
     */
    AlertDialog errorDialog;
    /**
     * Transaction reference taken from the third pipe field of the gateway reply and reported with
     * every tracker status; stays empty until InitJusPayBrowser sets it.
     */
    private String refNumber = "";
    /**
     * Gates setTrackerJusPay inside endUrlReached; redirectPG sets it to false before the reply is
     * loaded in the WebView.
     */
    private boolean isJusPayEnable = false;
    private int i_apiCallCount = 0;
    /**
     * The default is replaced in fetchDataFromBundle by the app_type extra, which may be null, so
     * parseResponse and setPgJsonRequest test it for emptiness before use.
     */
    private String app_type = "Wealth App";
    /**
     * Sent with the payment gateway request only when app_type is Diet KYC or DKYC.
     */
    private String TransactionType = "";
    /**
     * Set only by the payment gateway and mandate builders; when it is non-empty and not ICICI, an
     * end page without a final status cancels the screen.
     */
    private String strBankName;
    /**
     * True only for REQ_TYPE 2; on an aborted transaction this journey finishes without setting a
     * result.
     */
    private boolean isMandateJourney = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before InitUI looks up its views, and InitUI must run before
        // fetchDataFromBundle, because the request builders show progressBar and the later reply
        // handling uses webview and txtMessage.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_sdk);
        InitUI();
        fetchDataFromBundle();
    }


    /*
    * Opens the payment gateway in the Juspay browser, falls back to the WebView on error
    * */
    private void InitJusPayBrowser(String pgResponse) {
        try {
            // The reply is a pipe-separated record whose first field holds the page address
            // followed by &pgparams. For "U&pgparams|x|T1|O1|M1|100|E", pgParams is [U&pgparams,
            // x, T1, O1, M1, 100, E] and urlParts[0] is U, so T1 becomes the reference and
            // transaction id, O1 the order, M1 the merchant, 100 the amount and E the end-address
            // prefix.
            String[] pgParams = pgResponse.split("\\|");
            String[] urlParts = pgResponse.split("&pgparams");
            refNumber = pgParams[2];
            BrowserParams browserParams = new BrowserParams();
            browserParams.setMerchantId(pgParams[4]);
            browserParams.setClientId("CLIENT_ID_PLACEHOLDER");
            browserParams.setOrderId(pgParams[3]);
            browserParams.setTransactionId(pgParams[2]);
            browserParams.setAmount(pgParams[5]);
            browserParams.setUrl(urlParts[0]);
            try {
                // The payment-method hint is added only when an Addparam2 extra was passed at all;
                // Y in any case selects debit card, and any other value, including an empty one,
                // selects netbanking.
                if (getIntent().hasExtra("Addparam2")) {
                    HashMap<String, String> customParams = new HashMap<>();
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("Addparam2"))
                            && getIntent().getStringExtra("Addparam2").equalsIgnoreCase("Y")) {
                        customParams.put("udf_payment_method", "debit card");
                    } else {
                        customParams.put("udf_payment_method", "netbanking");
                    }
                    browserParams.setCustomParameters(customParams);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The seventh field, with surrounding spaces trimmed and .* appended, becomes the end
            // pattern, so any address starting with E, such as E?res=abc, triggers endUrlReached
            // in callBack.
            JuspaySafeBrowser.setEndUrls(new String[]{pgParams[6].trim() + ".*"});
            JuspaySafeBrowser.start(this, browserParams, callBack);
        } catch (Exception e) {
            // Any failure above, such as a reply with fewer than seven pipe fields, falls back to
            // loading the text before &pgparams in the plain WebView.
            e.printStackTrace();
            setWebViewData(pgResponse.split("&pgparams")[0]);
        }
    }


    private void InitUI() {
        // Writes the first step line of the SDK log file before any view is looked up.
        ApplicationUtilsSdk.writeUrlToFile(getApplicationContext(), ApplicationUtilsSdk.getLogStatement("1) OnCreate",
                ""), "wealth_sdk_log.txt");
        webview = (WebView) findViewById(R.id.webviewfrag);
        txtMessage = (TextView) findViewById(R.id.txt_wait);
        // API 19 and above render the WebView on a hardware layer; older versions draw it on a
        // software layer.
        if (Build.VERSION.SDK_INT >= 19) {
            webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
    }


    private void fetchDataFromBundle() {

        Intent intent = getIntent();
        // URL_TYPE and REQ_TYPE must both be present: a missing extra is null, and the
        // equalsIgnoreCase call on it then throws inside onCreate.
        String URL_TYPE =  intent.getStringExtra("URL_TYPE");
        app_type = intent.getStringExtra("app_type");
        TransactionType = intent.getStringExtra("transaction_type");

        // LIVE in any case selects the live address; every other value selects the test address.
        if(URL_TYPE.equalsIgnoreCase("LIVE")){
            baseUrl = "https://Live.wealth-sdk.example/sdk/pgsdk.svc/api/";
        }else {
            baseUrl = "https://uat.wealth-sdk.example/pgsdk.svc/api/";
        }

        type = intent.getStringExtra("REQ_TYPE");
        // REQ_TYPE 1 posts a payment gateway request and 2 an e-mandate. 4 posts term insurance to
        // its own fixed address, which overrides whatever URL_TYPE chose. Every other value, such
        // as 3, posts an IPO request.
        if (type.equalsIgnoreCase("1")) {
            setPgJsonRequest(intent);
        } else if(type.equalsIgnoreCase("2")) {
            isMandateJourney = true;
            setMandateJsonRequest(intent);
        } else if(type.equalsIgnoreCase("4")) {
            baseUrl = "https://live.wealth-sdk.example/SDK/PGSDK.svc/api/";
            setRequestForTermInsurance(intent);
        } else {
            setIpoJsonRequest(intent);
        }

        ApplicationUtilsSdk.writeUrlToFile(getApplicationContext(), ApplicationUtilsSdk.getLogStatement("Bundle Extracted",
                ""), "wealth_sdk_log.txt");
    }

    /**
     * Returns an empty string when the intent is null or lacks the key, so the insurance request
     * sends "" for a missing value instead of dropping it.
     */
    private String getStringFromBundle(Intent intent, String key) {
        if (intent != null && intent.hasExtra(key)) {
            return intent.getStringExtra(key);
        } else {
            return "";
        }
    }

    /**
     * Checks whether variable is one whole path segment of url, ignoring case and surrounding
     * spaces; the host and query are never searched. For a path /sdk/EMandateSDK/resp the segments
     * are "", sdk, EMandateSDK and resp, so EMandateSDK matches but EMandate does not. Empty
     * inputs or an address java.net.URI cannot parse give false.
     */
    private boolean isVariableExist(String url, String variable) {
        boolean isexist = false;
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(variable)) {
            return isexist;
        }
        URI uri = null;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        if(url!=null && uri!=null && uri.getPath()!=null){
            String[] segments = uri.getPath().split("/");
            if (segments != null && segments.length > 0) {
                // Every segment is logged first; the matching loop below then stops at the first
                // hit.
                for (String part : segments) {
                    Log.e(TAG, "isVariableExist: segments : " + part);
                }
                for (String part : segments) {
                    // Empty segments, produced by the leading slash or by doubled slashes, are
                    // skipped.
                    if (!TextUtils.isEmpty(part)) {
                        if (part.trim().toLowerCase().equalsIgnoreCase(variable.trim().toLowerCase())) {
                            isexist = true;
                            Log.e(TAG, "Variable Matched ");
                            break;
                        }
                        Log.e(TAG, "Variable not Matched ");
                    }
                }
            }
        }
        return isexist;
    }

    private void loadURL(String url) {
        // A null or empty address is ignored. Otherwise the instrumentation callback is notified
        // before the main WebView loads it, and a step 4 line is appended to the SDK log file.
        if (!TextUtils.isEmpty(url)) {
            InstrumentationCallbacks.loadUrlCalled(webview);
            webview.loadUrl(url);
            ApplicationUtilsSdk.writeUrlToFile(getApplicationContext(), ApplicationUtilsSdk.getLogStatement("4) loadUrl",
                    url), "wealth_sdk_log.txt");
        }
    }

    /*
    * Method to Parse Api Response
    * */
    private void parseResponse(String resp) {
        // Shows an error dialog, which closes the screen on OK, when the first Exception element
        // holds a non-empty Message. For
        // <Error><Exception><Message>1011</Message></Exception></Error> the bank-name mapping text
        // is shown with app_type inserted; any other code gets the missing-parameter text.
        try {
            // The response is first read as an XML error envelope. A response that does not parse
            // as XML, or has no Exception with a Message, reaches redirectPG.
            if (getDomElement(resp) != null) {
                // The reply is parsed a second time here to read its Exception elements;
                // getElementsByTagName finds them at any depth.
                NodeList exceptionArray = getDomElement(resp).getElementsByTagName("Exception");
                if(exceptionArray.getLength() > 0 && !TextUtils.isEmpty(getValue((Element) exceptionArray.item(0), "Message"))){
                    String errorMsg = "";
                    if (exceptionArray.getLength() > 0)
                        errorMsg = getValue((Element) exceptionArray.item(0), "Message");

                    if (!TextUtils.isEmpty(errorMsg)) {
                        if (errorMsg.equalsIgnoreCase("1001") || errorMsg.equalsIgnoreCase("1011")) {
                            try {
                                // A null or empty app_type is replaced here so the message still
                                // has a name between its two string resources.
                                if (app_type != null && !TextUtils.isEmpty(app_type)) { } else {
                                    app_type = " Wealth App ";
                                }
                                showErrorDialog(getString(R.string.missing_bank_name_mapping_start) + app_type + getString(R.string.missing_bank_name_mapping_end));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showErrorDialog(getString(R.string.missing_other_parameter));
                        }
                    }
                }else {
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

    private void redirectPG(String response) {
        // The whole server reply is used as the address for the WebView, and the tracker flag is
        // cleared, so endUrlReached reports no status for this journey.
        isJusPayEnable = false;
        setWebViewData(response);
    }

    /**
     * Builds and sends the IPO request.
     */
    private void setIpoJsonRequest(Intent intent) {
        // The body is a JSON array of name/value objects, for example
        // [{"name":"ClientCode","value":"C1"}, ...]. The IPO request is posted to the IPOSDK
        // endpoint.
        try {
            // Pairs are appended in this order. Android's org.json drops a null value on put, so a
            // missing extra leaves an object that holds only its name.
            JSONArray requestJsonObj = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("name", "ClientCode");
            obj.put("value", intent.getStringExtra("client_code"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "ClientName");
            obj.put("value", intent.getStringExtra("clientName"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "PANNo");
            obj.put("value", intent.getStringExtra("panNo"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "DematAccountNo");
            obj.put("value", intent.getStringExtra("dematAccountNo"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "TransactionType");
            obj.put("value", intent.getStringExtra("transaction_type"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "IPOCode");
            obj.put("value", intent.getStringExtra("ipo_code"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "IPOName");
            obj.put("value", intent.getStringExtra("ipo_name"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "IPOType");
            obj.put("value", intent.getStringExtra("ipoType"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Product");
            obj.put("value", intent.getStringExtra("product"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "BankName");
            obj.put("value", intent.getStringExtra("bank_name"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "BankAccountNumber");
            obj.put("value", intent.getStringExtra("bankAccountNum"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Bid1");
            obj.put("value", intent.getStringExtra("bid1"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Bid2");
            obj.put("value", intent.getStringExtra("bid2"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Bid3");
            obj.put("value", intent.getStringExtra("bid3"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Lotsize1");
            obj.put("value", intent.getStringExtra("lotSize1"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Lotsize2");
            obj.put("value", intent.getStringExtra("lotSize2"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Lotsize3");
            obj.put("value", intent.getStringExtra("lotSize3"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Qty1");
            obj.put("value", intent.getStringExtra("quantity1"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Qty2");
            obj.put("value", intent.getStringExtra("quantity2"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Qty3");
            obj.put("value", intent.getStringExtra("quantity3"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Discount1");
            obj.put("value", intent.getStringExtra("discount1"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Discount2");
            obj.put("value", intent.getStringExtra("discount2"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Discount3");
            obj.put("value", intent.getStringExtra("discount3"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Amt1");
            obj.put("value", intent.getStringExtra("amnt1"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Amt2");
            obj.put("value", intent.getStringExtra("amnt2"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Amt3");
            obj.put("value", intent.getStringExtra("amnt3"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "IsCutOff");
            obj.put("value", intent.getStringExtra("is_cut_off"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "FinalAmount");
            obj.put("value", intent.getStringExtra("finalAmount"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "RequestType");
            obj.put("value", intent.getStringExtra("request_type"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "IsRequestValid");
            obj.put("value", intent.getStringExtra("is_request_valid"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "MarketPrice");
            obj.put("value", intent.getStringExtra("marketPrize"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "RequestUIN");
            obj.put("value", intent.getStringExtra("reqUin"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "BankRefNo");
            obj.put("value", intent.getStringExtra("bankRefNum"));
            requestJsonObj.put(obj);

            // The post runs on the network executor, so this method returns before the reply
            // arrives; parseResponse handles the reply later on the main thread.
            new RequestAsyncTask(PaymentActivityV3.this, baseUrl+"IPOSDK",
                    requestJsonObj.toString()).execute();
        } catch (JSONException e) {
        }

        ApplicationUtilsSdk.writeUrlToFile(getApplicationContext(), ApplicationUtilsSdk.getLogStatement("Bundle Extracted",
                ""), "wealth_sdk_log.txt");
    }

    /**
     * Builds and sends the mandate request.
     */
    private void setMandateJsonRequest(Intent intent) {
        try {
            // Uses the same name/value layout as the IPO request and is posted to EMandateSDK;
            // Addparam1 is always Y for mandates, whatever the intent holds.
            JSONArray requestJsonObj = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("name", "ClientCode");
            obj.put("value", intent.getStringExtra("client_code"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "ExchangeSegment");
            obj.put("value", intent.getStringExtra("exchg_seg"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "GroupID");
            obj.put("value", intent.getStringExtra("group_id"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "BankName");
            obj.put("value", intent.getStringExtra("bank_name"));
            // The bank name is also stored for the cancel decision taken when the gateway's end
            // page is reached.
            strBankName = intent.getStringExtra("bank_name");
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "BankAccountNumber");
            obj.put("value", intent.getStringExtra("bank_account"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "RequestType");
            obj.put("value", intent.getStringExtra("request_type"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "SIPStartDate");
            obj.put("value", intent.getStringExtra("sip_start_date"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "SIPEndDate");
            obj.put("value", intent.getStringExtra("sip_end_date"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "SIPAmount");
            obj.put("value", intent.getStringExtra("sip_amount"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "RegistrationAmount");
            obj.put("value", intent.getStringExtra("reg_amount"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "RequestUIN");
            obj.put("value", intent.getStringExtra("unique_id"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Frequency");
            obj.put("value", intent.getStringExtra("frequency"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Period");
            obj.put("value", intent.getStringExtra("period"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Token");
            obj.put("value", intent.getStringExtra("token"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "InvType");
            obj.put("value", intent.getStringExtra("inv_type"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Addparam1");
            obj.put("value", "Y");
            requestJsonObj.put(obj);

            new RequestAsyncTask(PaymentActivityV3.this, baseUrl+"EMandateSDK",
                    requestJsonObj.toString()).execute();
        } catch (Exception e) {
        }
    }

    /**
     * Builds and sends the payment gateway request.
     */
    private void setPgJsonRequest(Intent intent) {
        try {
            // Posted to SavePGSDKDetails. Unlike the IPO and mandate builders, Addparam1 and
            // Addparam2 fall back to an empty string when their extra is absent.
            JSONArray requestJsonObj = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("name", "ClientCode");
            obj.put("value", intent.getStringExtra("client_code"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "ExchangeSegment");
            obj.put("value", intent.getStringExtra("exchg_seg"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Amount");
            obj.put("value", intent.getStringExtra("amount"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "BankName");
            obj.put("value", intent.getStringExtra("bank_name"));
            strBankName = intent.getStringExtra("bank_name");
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "BankAccountNumber");
            obj.put("value", intent.getStringExtra("bank_account"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "RequestType");
            obj.put("value", intent.getStringExtra("request_type"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "AllowedExchanges");
            obj.put("value", intent.getStringExtra("allowed_exchg"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "ReqSource");
            obj.put("value", intent.getStringExtra("req_source"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "RequestDateTime");
            obj.put("value", intent.getStringExtra("req_date_time"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "IsRequestValid");
            obj.put("value", intent.getStringExtra("is_request_valid"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "RequestUIN");
            obj.put("value", intent.getStringExtra("unique_id"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "TokenCode");
            obj.put("value", intent.getStringExtra("token"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "IsBasket");
            obj.put("value", intent.getStringExtra("IsBasket"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Addparam1");
            if (intent.hasExtra("Addparam1")) {
                obj.put("value", intent.getStringExtra("Addparam1"));
            } else {
                obj.put("value", "");
            }
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Addparam2");
            if (intent.hasExtra("Addparam2")) {
                obj.put("value", intent.getStringExtra("Addparam2"));
            } else {
                obj.put("value", "");
            }
            requestJsonObj.put(obj);

            try {
                // TransactionType is appended last, and only when both it and app_type are
                // non-empty and app_type is Diet KYC or DKYC in any case.
                if (!TextUtils.isEmpty(app_type) && !TextUtils.isEmpty(TransactionType)) {
                    if (app_type.equalsIgnoreCase("Diet KYC") ||
                            app_type.equalsIgnoreCase("DKYC")) {
                        obj = new JSONObject();
                        obj.put("name", "TransactionType");
                        obj.put("value", TransactionType);
                        requestJsonObj.put(obj);
                    }
                }
            }catch (Exception e) {
                e.printStackTrace();
            }

            new RequestAsyncTask(this, baseUrl+"SavePGSDKDetails",
                    requestJsonObj.toString()).execute();
        } catch (JSONException e) {
        }
    }

    /**
     * Builds and sends the term insurance request.
     */
    private void setRequestForTermInsurance(Intent intent) {
        /*ClientCode,BankName,BankAccountNo,InsName,InsTypeName,Amount,ReqSource,RequestType,RequestUIN,QuotationNo, MobileNo, EmailID*/

        JSONArray requestJsonObj = new JSONArray();

        // Every value comes through getStringFromBundle, and the intent keys match the request
        // names exactly, so a missing extra is sent as an empty string.
        try {
            JSONObject obj = null;
            obj = new JSONObject();
            obj.put("name", "ClientCode");
            obj.put("value", getStringFromBundle(intent, "ClientCode"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "BankName");
            obj.put("value", getStringFromBundle(intent, "BankName"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "BankAccountNo");
            obj.put("value", getStringFromBundle(intent, "BankAccountNo"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "InsName");
            obj.put("value", getStringFromBundle(intent, "InsName"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "InsTypeName");
            obj.put("value", getStringFromBundle(intent, "InsTypeName"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "Amount");
            obj.put("value", getStringFromBundle(intent, "Amount"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "ReqSource");
            obj.put("value", getStringFromBundle(intent, "ReqSource"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "RequestType");
            obj.put("value", getStringFromBundle(intent, "RequestType"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "RequestUIN");
            obj.put("value", getStringFromBundle(intent, "RequestUIN"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "QuotationNo");
            obj.put("value", getStringFromBundle(intent, "QuotationNo"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "MobileNo");
            obj.put("value", getStringFromBundle(intent, "MobileNo"));
            requestJsonObj.put(obj);

            obj = new JSONObject();
            obj.put("name", "EmailID");
            obj.put("value", getStringFromBundle(intent, "EmailID"));
            requestJsonObj.put(obj);

            // Posted under the fixed address chosen for REQ_TYPE 4; a failure while building the
            // array is logged and no request is sent.
            new RequestAsyncTask(this, baseUrl+"SaveInsSDKDetails",
                    requestJsonObj.toString()).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    * Reports the payment status to the Juspay tracker
    * */
    private void setTrackerJusPay(String resp) {
        try {
            // The checks run in order on the lower-cased text, so a reply containing both words
            // counts as success. "Payment Failure" maps to FAILURE, and anything else, including
            // empty text, maps to CANCELLED.
            if (resp.toLowerCase().contains("success")) {
                GodelTracker.getInstance().trackPaymentStatus(refNumber, SdkTracker.SUCCESS);
            } else if (resp.toLowerCase().contains("failure")) {
                GodelTracker.getInstance().trackPaymentStatus(refNumber, SdkTracker.FAILURE);
            } else {
                GodelTracker.getInstance().trackPaymentStatus(refNumber, SdkTracker.CANCELLED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The safe browser is exited even when reporting throws, for example on a null reply.
        JuspaySafeBrowser.exit();
    }

    private void setWebViewData(String url) {
        // JavaScript and multiple windows are enabled so gateway pages can open pop-ups;
        // onCreateWindow below sends each of those back into this WebView.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSupportMultipleWindows(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.getSettings().setBuiltInZoomControls(true);
        // One dialog is created per call and reused for every load error of this WebView.
        final AlertDialog alertDialog = new AlertDialog.Builder(PaymentActivityV3.this).create();
        txtMessage.setVisibility(View.GONE);

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, final Message resultMsg) {
                // A pop-up gets a child WebView attached inside the main one and handed back
                // through the transport message. The child is only a landing point: each address
                // it tries to open is loaded in the main WebView instead.
                WebView childView = new WebView(PaymentActivityV3.this);
                childView.getSettings().setJavaScriptEnabled(true);
                childView.getSettings().setSupportZoom(true);
                childView.getSettings().setBuiltInZoomControls(true);
                childView.getSettings().setPluginState(WebSettings.PluginState.ON);
                childView.getSettings().setSupportMultipleWindows(true);
                view.addView(childView);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(childView);
                resultMsg.sendToTarget();

                childView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        InstrumentationCallbacks.loadUrlCalled(webview);
                        webview.loadUrl(url);
                        // Returning true stops the child from loading the address itself.
                        return true;
                    }
                });

                return true;
            }
        });

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (PaymentActivityV3.this != null) {
                    // Each load error puts its description into the shared dialog; OK only closes
                    // it, so the screen stays on the failed page.
                    alertDialog.setTitle(getString(R.string.header_error));
                    alertDialog.setMessage(description);
                    alertDialog.setButton(getString(R.string.text_ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });

                    alertDialog.show();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This method always returns true, so the WebView never follows a link on its own.
                // Each address is either loaded explicitly, ends the screen or is dropped.
                txtMessage.setVisibility(View.GONE);
                String RPStr = "";

                // E-mandate replies are recognised by an EMandateSDK path segment, and this branch
                // also accepts cancel as a final status.
                boolean isVariableExist = isVariableExist(url, "EMandateSDK");

                if (isVariableExist) {
                    Log.e(TAG, "shouldOverrideUrlLoading: isVariableExist is true for : " + url);
                    Uri uri = Uri.parse(url);
                    RPStr = "";

                    // A non-empty "res", else FinEmandateRes, is Base64-decoded and becomes the
                    // status text. If both are empty, the URL is loaded in the WebView and RPStr
                    // stays "".
                    if (!TextUtils.isEmpty(uri.getQueryParameter("res"))) {
                        RPStr = ApplicationUtilsSdk.decodetoBase64(uri.getQueryParameter("res"));
                    } else if (TextUtils.isEmpty(uri.getQueryParameter("FinEmandateRes"))) {
                        loadURL(url);
                    } else {
                        RPStr = ApplicationUtilsSdk.decodetoBase64(uri.getQueryParameter("FinEmandateRes"));
                    }

                    if (ApplicationUtilsSdk.containsIgnoreCase(RPStr, "success") || ApplicationUtilsSdk.containsIgnoreCase(RPStr, "failure") ||
                            ApplicationUtilsSdk.containsIgnoreCase(RPStr, "pending") ||
                            ApplicationUtilsSdk.containsIgnoreCase(RPStr, "cancel")) {
                        // A final status returns RESULT_OK with the converted text in the res
                        // extra, e.g. a text containing Pending.
                        Intent intent = new Intent();
                        intent.putExtra("res", RPStr);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        // With no final status, a bank name that is set and does not contain ICICI
                        // in any case cancels the screen with no data. An empty name, or one such
                        // as ICICI Bank, keeps browsing by loading the address in the same view.
                        // This also runs after loadURL when both query parameters were empty.
                        if (!TextUtils.isEmpty(strBankName) &&
                                !ApplicationUtilsSdk.containsIgnoreCase(strBankName, "ICICI")) {
                            Intent intent = new Intent();
                            setResult(RESULT_CANCELED, intent);
                            finish();

                        } else {
                            if (PaymentActivityV3.this != null) {
                                InstrumentationCallbacks.loadUrlCalled(view);
                                view.loadUrl(url);
                            }
                        }
                    }
                    return true;
                }
                String res = "";
                // This is a substring test on the whole URL, so "res" anywhere in the host, path
                // or query of a hierarchical link matches. Only success, failure and pending finish
                // the activity; any other text leaves it open.
                if (url.contains("res") && Uri.parse(url).isHierarchical()) {
                    Uri uri = Uri.parse(url);
                    if (!TextUtils.isEmpty(uri.getQueryParameter("res"))) {
                        res = ApplicationUtilsSdk.decodetoBase64(uri.getQueryParameter("res"));
                    } else if (TextUtils.isEmpty(uri.getQueryParameter("Finres"))) {
                        loadURL(url);
                    } else {
                        res = ApplicationUtilsSdk.decodetoBase64(uri.getQueryParameter("Finres"));
                    }

                    if (ApplicationUtilsSdk.containsIgnoreCase(res, "success") || ApplicationUtilsSdk.containsIgnoreCase(res, "failure") ||
                            ApplicationUtilsSdk.containsIgnoreCase(res, "pending")) {
                        Intent intent = new Intent();
                        intent.putExtra("res", res);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                    return true;
                } else if (url.contains("/GetPage")) {
                    return true;
                } else {
                    if (PaymentActivityV3.this != null) {
                        InstrumentationCallbacks.loadUrlCalled(view);
                        // Any other address is loaded in the view that asked for it, so ordinary
                        // gateway navigation continues.
                        view.loadUrl(url);
                    }
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Page completion is only reported to the instrumentation callbacks; status
                // handling happens before loading, in shouldOverrideUrlLoading.
                InstrumentationCallbacks.onPageFinishedCalled(this, view, url);
            }
        });

        // The clients are attached before this first load, so every navigation it starts passes
        // through the rules above.
        loadURL(url);

    }

    /*
    * JUSPAY for Payment Gateway
    * */
    public BrowserCallback callBack = new BrowserCallback() {
        @Override
        public void onWebViewReady(WebView webView) {
            // Only logs the address the safe browser's WebView starts on.
            Log.d(TAG, "onWebViewReady: url " + webView.getUrl());
        }

        @Override
        public void onTransactionAborted(final JSONObject payload) {
            // An abort is reported as CANCELLED for the stored reference and closes the safe
            // browser. A mandate journey finishes without setting a result, so the caller sees the
            // platform's default cancelled code; other journeys return RESULT_OK with no data.
            GodelTracker.getInstance().trackPaymentStatus(refNumber, SdkTracker.CANCELLED);
            JuspaySafeBrowser.exit();
            if(isMandateJourney) {
                finish();
            } else {
                setResult(Activity.RESULT_OK, null);
                finish();
            }
        }

        @Override
        public void onPageStarted(WebView webView, String url) {
            super.onPageStarted(webView, url);
        }

        /*
        * Invoked when the url matches one of the end urls, on success or failure of a transaction.
        * [1] webView : WebView object which was used in this transaction
        * [2] payload : A JSON object which has a url key, the end url which was invoked.*/
        @Override
        public void endUrlReached(WebView webView, JSONObject payload) {
            // Only payloads with a url key are handled; any other payload is ignored and the
            // screen stays open.
            if (payload != null && payload.has("url")) {
                try {
                    String url = payload.getString("url");
                    // The end address is handled like a WebView navigation: e-mandate replies are
                    // found by path segment and others by a res substring, and the tracker is
                    // reported first when isJusPayEnable is set.
                    boolean isVariableExist = isVariableExist(url, "EMandateSDK");

                    String RPStr = "";
                    if (isVariableExist) {
                        Uri uri = Uri.parse(url);
                        if (!TextUtils.isEmpty(uri.getQueryParameter("res"))) {
                            RPStr = ApplicationUtilsSdk.decodetoBase64(uri.getQueryParameter("res"));
                        } else if (TextUtils.isEmpty(uri.getQueryParameter("FinEmandateRes"))) {
                            loadURL(url);
                        } else {
                            RPStr = ApplicationUtilsSdk.decodetoBase64(uri.getQueryParameter("FinEmandateRes"));
                        }
                        if(isJusPayEnable) {
                            setTrackerJusPay(RPStr);
                        }
                        if (ApplicationUtilsSdk.containsIgnoreCase(RPStr, "success") || ApplicationUtilsSdk.containsIgnoreCase(RPStr, "failure") ||
                                ApplicationUtilsSdk.containsIgnoreCase(RPStr, "pending") || ApplicationUtilsSdk.containsIgnoreCase(RPStr, "cancel")) {
                            Intent intent = new Intent();
                            intent.putExtra("res", RPStr);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                        // Here the bank name must equal ICICI, ignoring case. A name such as ICICI
                        // Bank does not match, unlike the containment test used in the WebView
                        // client.
                        if (!TextUtils.isEmpty(strBankName) &&
                                !strBankName.equalsIgnoreCase("ICICI")) {
                            Intent intent = new Intent();
                            setResult(RESULT_CANCELED, intent);
                            finish();

                        } else {
                            if (PaymentActivityV3.this != null) {
                                InstrumentationCallbacks.loadUrlCalled(webView);
                                webView.loadUrl(url);
                            }
                        }
                        return;
                    }

                    // The status is read from res, else from Finres; only success, failure and
                    // pending set RESULT_OK with the res extra.
                    if (url.contains("res")) {
                        Uri uri = Uri.parse(url);
                        if (!TextUtils.isEmpty(uri.getQueryParameter("res"))) {
                            RPStr = ApplicationUtilsSdk.decodetoBase64(uri.getQueryParameter("res"));
                        } else if (TextUtils.isEmpty(uri.getQueryParameter("Finres"))) {
                            loadURL(url);
                        } else {
                            RPStr = ApplicationUtilsSdk.decodetoBase64(uri.getQueryParameter("Finres"));
                        }

                        if (isJusPayEnable) {
                            setTrackerJusPay(RPStr);
                        }
                        if (ApplicationUtilsSdk.containsIgnoreCase(RPStr, "success") || ApplicationUtilsSdk.containsIgnoreCase(RPStr, "failure") ||
                                ApplicationUtilsSdk.containsIgnoreCase(RPStr, "pending")) {
                            Intent intent = new Intent();
                            intent.putExtra("res", RPStr);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        // Outside a res reply, any address except /GetPage is loaded in the safe
                        // browser's WebView.
                        if (!url.contains("/GetPage")) {
                            if (PaymentActivityV3.this != null) {
                                InstrumentationCallbacks.loadUrlCalled(webView);
                                webView.loadUrl(url);

                            }
                        }
                    }

                    // This bank test runs after every non-mandate end address, whichever branch
                    // came before it.
                    if(!TextUtils.isEmpty(strBankName) &&
                            !strBankName.equalsIgnoreCase("ICICI")) {
                        Intent intent = new Intent();
                        setResult(RESULT_CANCELED, intent);
                        finish();

                    } else {
                        if (PaymentActivityV3.this != null) {
                            InstrumentationCallbacks.loadUrlCalled(webView);
                            webView.loadUrl(url);

                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private Dialog showExitDialog() {
        // Builds a fresh dialog from dialog_cancellation on each call and stores it in alert, so
        // the click handlers below dismiss this one.
        alert = new Dialog(this);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R.layout.dialog_cancellation, null);

        LinearLayout mBtnYes = (LinearLayout) dialogLayout.findViewById(R.id.ll_cancel_yes);
        LinearLayout mBtnNo = (LinearLayout) dialogLayout.findViewById(R.id.ll_cancel_no);
        AppCompatTextView mTextContinue = (AppCompatTextView) dialogLayout.findViewById(R.id.cancel_continue);

        InstrumentationCallbacks.setOnClickListenerCalled(mBtnYes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // Yes always finishes the screen. Only the term-insurance journey returns
                // RESULT_OK with res=Pending, written into the launching intent; the other
                // journeys leave the result unset.
                if (type.equalsIgnoreCase("4")) {
                    Intent intent = getIntent();
                    intent.putExtra("res", "Pending");
                    setResult(RESULT_OK, intent);

                }

                finish();
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(mBtnNo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No only closes the dialog and keeps the payment page open.
                alert.dismiss();
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(mTextContinue, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue returns Pending in a new intent for every journey type.
                alert.dismiss();
                Intent intent = new Intent();
                intent.putExtra("res", "Pending");
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        // The title feature must be requested before setContentView, and the width is set after it
        // so the dialog spans the screen.
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(dialogLayout);
        alert.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        alert.show();
        return alert;
    }

    /**
     * Runs one POST off the main thread. Progress is shown on the main thread, the body is sent on
     * the network executor, then progress is hidden and the reply is dispatched back on the main
     * thread.
     */
    public class RequestAsyncTask {

        private Context mContext;
        private String jsonObject;
        /**
         * Written on the network thread and read on the main thread only inside the Runnable
         * posted after the write; null after any failure.
         */
        private String resp;
        String url;

        /**
         * The context is passed on to the HTTP call; the body is the JSON array already turned
         * into text by a builder.
         */
        public RequestAsyncTask(Context context, String url, String jsonObject) {
            this.mContext = context;
            this.url = url;
            this.jsonObject = jsonObject;
        }

        private void hideProgress() {
            progressBar.setVisibility(View.GONE);
        }

        private void showProgress() {
            progressBar.setVisibility(View.VISIBLE);
        }

        public void execute() {
            appExecutors.mainThread().execute(new Runnable() {
                @Override
                public void run() {
                    showProgress();
                    //Request Api in background
                    appExecutors.networkIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The request body carries tokens, so only the url is logged
                                String log = url;
                                // The request body carries tokens, so only the address reaches the
                                // log.
                                Log.e("wealth_sdk_log", "PG Request : " + log);
                                ApplicationUtilsSdk.writeUrlToFile(getApplicationContext(), ApplicationUtilsSdk.getLogStatement("2) startRequest", log),
                                        "wealth_sdk_log.txt");
                                // The JSON text is posted with an application/json content type;
                                // any thrown error leaves resp null.
                                resp = com.welmero.financialplanning.managers.HttpInvokerV2.executeGenericPost(mContext, url, "application/json", "https", jsonObject.toString(), 1, 30000);
                                ApplicationUtilsSdk.writeUrlToFile(getApplicationContext(), ApplicationUtilsSdk.getLogStatement("3) endRequest", log),
                                        "wealth_sdk_log.txt");
                            } catch (Exception e) {
                                e.printStackTrace();
                                resp = null;
                            }
                            appExecutors.mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    //Hide Progress
                                    hideProgress();
                                    //Print Response
                                    Log.e("wealth_sdk_log", "PG RESPONSE : " + resp);
                                    // A null or empty reply shows the network error dialog, whose
                                    // OK closes the screen; any other text goes to parseResponse.
                                    if (TextUtils.isEmpty(resp)) {
                                        getOuterActivity().showErrorDialog(getString(R.string.check_your_network_connection_and_try_again_message));
                                    } else {
                                        getOuterActivity().parseResponse(resp);
                                    }
                                }
                            });
                        }
                    });
                }
            });
        }

        /**
         * Lets the nested Runnables call the enclosing activity's dialog and parsing methods.
         */
        final PaymentActivityV3 getOuterActivity() {
            return PaymentActivityV3.this;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back never leaves directly; the confirmation dialog decides. Only if building the
            // dialog throws does the screen finish, with no result set.
            showExitDialog();
        } catch (Exception e) {

            finish();
        }
    }

    /**
     * Returns null for any text that is not well-formed XML, such as a plain page address, which
     * is how parseResponse tells an error envelope from a redirect.
     */
    public Document getDomElement(String xml) {
        Document doc = null;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Reject DOCTYPE declarations so no external entities are resolved
        try {
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            // Feature not supported by this parser
        }
        // Entity references are also left unexpanded in the built tree.
        dbf.setExpandEntityReferences(false);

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
     * Returns the value of the first direct text child; for <Message>1011</Message> that is 1011.
     * A null node, a node with no children, or one whose content is only CDATA or child elements
     * gives an empty string.
     */
    public final String getElementValue(Node elem) {
        Node child;
        if (elem != null && elem.hasChildNodes()) {
            for (child = elem.getFirstChild(); child != null; child = child
                    .getNextSibling()) {
                if (child.getNodeType() == Node.TEXT_NODE) {
                    return (child.getNodeValue());
                }
            }
        }
        return "";
    }

    /*
    *
    * Get Any Child value from Source Node*/
    public String getValue(Element item, String tagName) {
        // item must not be null. getElementsByTagName searches all descendants, so the first
        // matching tag anywhere below item is used; when there is none, item(0) is null and the
        // result is empty.
        NodeList n = item.getElementsByTagName(tagName);
        return this.getElementValue(n.item(0));
    }

    /*
    * Error dialog showing
    * */
    protected void showErrorDialog(String errorMsg) {
        // The dialog cannot be dismissed with back or an outside tap; its only button closes the
        // whole screen through DialogClickListener. Each call replaces errorDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.header_error));
        builder.setMessage(errorMsg);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.text_ok), new DialogClickListener());
        errorDialog = builder.create();
        errorDialog.show();
    }


    class DialogClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Dismisses the stored dialog before finishing, so the dialog window is closed before
            // the activity goes away.
            errorDialog.dismiss();
            finish();
        }
    }

    @TargetApi(24)
    private Context updateResourcesLocale(Context context, Locale locale) {
        // Used from API 24 on: the returned context's configuration lists only the chosen locale,
        // and the caller attaches that new context.
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocales(new LocaleList(locale));

        return context.createConfigurationContext(configuration);
    }

    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        // Before API 24 the shared Resources configuration is changed in place and the same
        // context is returned.
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every resource string, including the error and mapping texts,
        // is looked up in the saved language.
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }

    public Context updateBaseContextLocale(Context context) {
        // A missing preference reads as an empty string and selects the English fallback.
        String language = getStringPreference(context, APP_LANGUAGE, "");
        Locale newLocale;

        //If there is no language set on preference, fall back to English (India).
        if (TextUtils.isEmpty(language)) {
            // Every branch pairs the language with country IN: hi gives hi_IN, an unlisted ta
            // gives ta_IN, and only an empty value is replaced by en.
            newLocale = new Locale(APP_ENGLISH_LOCALE, APP_COUNTRY_LOCALE);
        } else if (language.equalsIgnoreCase(APP_ENGLISH_LOCALE)) {
            newLocale = new Locale(language, APP_COUNTRY_LOCALE);
        } else if (language.equalsIgnoreCase(APP_HINDI_LOCALE)) {
            newLocale = new Locale(language, APP_COUNTRY_LOCALE);
        } else {
            newLocale = new Locale(language, APP_COUNTRY_LOCALE);
        }

        // Also changes the process-wide default Locale, which toLowerCase in setTrackerJusPay and
        // other default-locale formatting then use.
        Locale.setDefault(newLocale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResourcesLocale(context, newLocale);
        }
        return updateResourcesLocaleLegacy(context, newLocale);
    }

    public String getStringPreference(Context context, String key, String defValue) {
        // Reads the default shared preferences of the context passed in, here the base context
        // given to attachBaseContext.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(key, defValue);
    }
}
