/*
 * Hosts an esign web page in a WebView and bridges it to native Android features. onCreate reads
 * the intent extras, builds the signing URL, configures the WebView and registers the activity
 * plus three interface objects as JavaScript bridges. The page then drives the activity through
 * those bridges: state changes, redirections, fingerprint capture requests, IMEI login and the
 * final result. Native results flow back into the page by evaluating or loading javascript: URLs.
 * While the activity is resumed, an SMS receiver scans incoming messages for six-digit codes and
 * Virtual IDs and writes them into the page's inputs, and on two esign hosts a bottom sheet offers
 * an ID to prefill. Every exit goes through close, which sets the activity result and finishes.
 */
package com.torvenor.in.esign2sdk;

import app.text.AppUiHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Esign Activity
 *
 * Reponsible for following:
 *  1. Launching esignHtml5 sign and prefilling Aadhaar/Virtual Id in the webview based on
 *     callbacks received from the web page.
 *  2. Performing Native device based Esign sign using the device capture service and sending the esign response
 *     back to Web view.
 *  3. Handling IMEI login flow.
 *  4. Sending the result back to the sdk user and closing the Activity
 *
 */

public final class TorvenorEsignActivity extends AppCompatActivity implements TorvenorEsign2Interface.Esign2Listener, TorvenorStateChangeInterface.StateChangeInterfaceListener, TorvenorRedirectionInterface.RedirectToUrlListener, TorvenorBottomSheetDialogFragment.BottomSheetListener{

    //Attributes and resources received as intent extras
    String baseUrl, emailId, documentId, logo, mode, env, authMode;
    /**
     * Optional IDs from the extras. They stay null when the extras lack the keys, and getIdToSet
     * treats null the same as empty.
     */
    private String passedAadhaarId, passedVirtualId;

    //Core components
    WebView webView;
    TorvenorEsign2Interface esign2Interface;
    TorvenorStateChangeInterface stateChangeInterface;
    TorvenorRedirectionInterface redirectionInterface;
    /**
     * Last state the page reported through onStateChange. It is passed as the message whenever the
     * activity is cancelled, so it is null if the page never reported a state.
     */
    String currentState;
    /**
     * URL of the last page that finished loading in webView, set in
     * TorvenorWebViewClient.onPageFinished. The SMS and prefill code call startsWith on it, so a
     * page must have finished loading before they run.
     */
    private String currentUrl;

    //Esign operation values
    String txnId, objectValue, signType, seedDocumentId;

    // UI elements
    RelativeLayout loadLayout;
    /**
     * Looked up lazily in showWebView2, so both stay null until the overlay is first shown.
     */
    WebView webView2;
    RelativeLayout webView2Layout;
    TextView closeButton;
    private TorvenorBottomSheetDialogFragment bottomSheetDialogFragment;

    //Dynamic value holders
    private String vid;
    /**
     * Request code for the external capture activity. onActivityResult ignores results that carry
     * any other code.
     */
    private final int NSDL_REQUEST_CODE = 100;
    /**
     * Intent action used to start the external capture app. If no installed activity handles it,
     * onEsignEvent cancels the signing.
     */
    String captureAction = "com.nsdl.egov.esign.rdservice.fp.CAPTURE";

    //Receiver for incoming SMS
    private BroadcastReceiver broadcastReceiver;

    //Permissions
    String smsPermissions[] = {Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS};
    /**
     * Requested with code 1100 in checkImeiPermissions. onRequestPermissionsResult matches on the
     * same number.
     */
    String imeiPermissions[] = {Manifest.permission.READ_PHONE_STATE};

    //Field status checks
    private boolean webview2Visible = false;
    /**
     * Keeps the consent dialog and the bottom sheet from stacking. It is set when either one is
     * shown, and cleared by the sheet callbacks or by the Deny button.
     */
    private boolean isBottomSheetShowing = false;
    /**
     * Set by the page through setAadhaarAvailability. When true, a passed Aadhaar ID may be
     * offered and the SMS search dialog is not offered.
     */
    private boolean aadhaarAvailable = false;
    private boolean aadhaarAvailableCdac=false;
    /**
     * Label and type handed to the bottom sheet. getIdToSet switches both to the Aadhaar values
     * when it returns the passed Aadhaar ID, and nothing switches them back.
     */
    private String msgToSet = "Your Virtual ID";
    private String idType = "virtualId";
    /**
     * Name attribute of the input that setVIDForNSDL fills on pages not under the cdac prefix. The
     * page can replace it through setAadhaarAvailability.
     */
    private String nsdlFieldName = "virtualId";
    /**
     * Name attribute used instead when currentUrl starts with the cdac prefix.
     */
    private String cdacFieldName = "VirtualNumber";

    //Handling IMEI request from the html_5 webview
    @JavascriptInterface
    public void onGetImei() {
        // Reached from the page through the "androidListener" bridge, which is the activity
        // itself. It acts only when the AUTH_MODE extra equals the IMEI mode, and authMode must be
        // non-null here.
        if(authMode.equals(TorvenorAuthMode.IMEI.toString())) {
            verifyUserViaImei();
        }
    }

    //Handling callback from html_5 webview for esign
    @Override
    public void onEsignEvent(String txnId, String identifier, String msg, String objectValue, String signType, String documentId) {
        // These values are kept for completeEsign, which runs later from onActivityResult. For
        // "seed" signing the page's documentId is stored separately, and completeEsign sends it in
        // place of the activity's own documentId.
        this.txnId = txnId;
        this.objectValue = objectValue;
        this.signType = signType;
        if(signType.equals("seed")) {
            seedDocumentId = documentId;
        }
        Context appContext = getApplicationContext();
        PackageManager packageManager = appContext.getPackageManager();
        // Only the PRODUCTION environment maps to "PROD". Every other value of the ENV extra,
        // including an unknown one, maps to "PREPROD".
        String esignEnvInfo = "PREPROD";
        String environment = env;
        if (environment.equals(TorvenorEnvironment.PRODUCTION.toString())) {
            esignEnvInfo = "PROD";
        }
        Intent videoIntent = new Intent();
        videoIntent.setAction(captureAction);
        videoIntent.putExtra("msg", msg);
        videoIntent.putExtra("env", esignEnvInfo);
        videoIntent.putExtra("returnUrl", "com.torvenor.in.esign2sdk");

        // The capture result comes back in onActivityResult under NSDL_REQUEST_CODE. If no capture
        // app is installed, the activity ends with RESULT_CANCELED and currentState as the
        // message.
        try {
            startActivityForResult(videoIntent, NSDL_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            close(RESULT_CANCELED, currentState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK and RESULT_CANCELED are handled. Any other result code leaves the
        // activity open and sends nothing back to the page. On success, the signedResponse extra
        // is forwarded to the page.
        if (requestCode == NSDL_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                String signedResponse = data.getStringExtra("signedResponse");
                evaluateEsignResponse(signedResponse);

            } else if (resultCode == RESULT_CANCELED) {
                close(RESULT_CANCELED, currentState);
            }
        }
    }

    //Performing native esign
    public void evaluateEsignResponse(String response) {
        // Delegates directly to completeEsign, which hands the capture output to the page.
        completeEsign(response);
    }

    /**
     * Returns true only when the text parses as a JSON object. sendEvent uses it to decide how to
     * build the result message.
     */
    private boolean isJson(String strNew) {
        try {
            new JSONObject(strNew);
        } catch (JSONException err) {
            return false;
        }
        return true;
    }

    public void completeEsign(String msg) {
        // Builds the payload for the page. For example, with signType "seed" it carries
        // documentId=seedDocumentId and seeding=true, and otherwise the intent's documentId and
        // seeding=false. method is always "FP". signType must already be set by onEsignEvent.
        JSONObject jo = new JSONObject();
        try {
            if(signType.equals("seed")) {
                jo.put("documentId", seedDocumentId);
            } else {
                jo.put("documentId", documentId);
            }

            jo.put("msg", msg);
            jo.put("identifier", emailId);
            jo.put("obj", objectValue);
            jo.put("txnId", txnId);
            if(signType.equals("seed")) {
                jo.put("seeding", true);
            } else {
                jo.put("seeding", false);
            }
            jo.put("method", "FP");
        } catch (JSONException e) {
            //DO NOTHING
        }
        String params = jo.toString();
        // The JSON text is spliced in as a JavaScript object literal, so androidEsignComplete
        // receives an object rather than a string. The null callback discards the script's return
        // value.
        webView.evaluateJavascript("javascript: androidEsignComplete(" + params + ")", null);
    }

    //Handling value received from redirectionInterface of html_5 webview
    @Override
    public void onRedirectionRequestReceived(String url, String type) {
        // Type "external" opens the URL in the system viewer through ACTION_VIEW. Any other type
        // loads the URL in the in-app overlay.
        if(type.equals("external")) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
        } else {
            showWebView2(url);
        }
    }

    //Handling value received from stateChangeInterface of html_5 webview
    @Override
    public void onStateChange(String newState) {
        // Stored for later use as the message on cancellation.
        currentState = newState;
    }

    //Handling back button press
    @Override
    public final void onBackPressed() {
        // Back first closes the overlay if it is open. Otherwise it asks for confirmation: the
        // positive "Do not Cancel" button does nothing, and the negative "Cancel" button ends the
        // activity with RESULT_CANCELED.
        if(webview2Visible) {
            hideWebView2();
        } else {
            new AlertDialog.Builder(this, R.style.TorvenorAlertDialogTheme).setMessage("Are you sure you want to cancel Signing?")
                    .setPositiveButton("Do not Cancel", new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialog, int which) {
                            //DO NOTHING
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialog, int which) {
                            close(RESULT_CANCELED, currentState);
                        }
                    }).show();
        }
    }

    //Activity oncreate function
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies before any view is inflated.
        setTheme(R.style.TorvenorEsignSDKTheme);
        super.onCreate(savedInstanceState);
        // Requesting no title for activity i.e. hiding title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.torvenor_activity_esign);
        // Must run before getSignUrl, which reads mode and authMode from these fields.
        setVariablesFromExtras();
        String url = getSignUrl(baseUrl, documentId, emailId, logo, mode);
        loadLayout = findViewById(R.id.load_layout);
        webView = findViewById(R.id.web_view);

        CookieManager cookieManager = CookieManager.getInstance();
        // On Lollipop and later, third-party cookies are accepted for this WebView. Older versions
        // only get global cookie acceptance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView,true);
        } else {
            cookieManager.setAcceptCookie(true);
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Form data is not saved, and anything already stored is cleared.
        webSettings.setSaveFormData(false);
        webView.clearFormData();
        // Exposes the activity's @JavascriptInterface methods to the page: onGetImei, sendEvent,
        // sendFailureEvent and setAadhaarAvailability.
        webView.addJavascriptInterface(this, "androidListener");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowContentAccess(false);
        webView.setWebChromeClient(new WebChromeClient());

        //Disabling debugging for webViews
        if (Build.VERSION.SDK_INT >= 19) {
            webView.setWebContentsDebuggingEnabled(false);
        }
        // The fingerprint bridge is registered only in FP mode, so onEsignEvent can only be
        // triggered in that mode.
        if (mode.equals(TorvenorServiceMode.FP.toString())) {
            esign2Interface = new TorvenorEsign2Interface(this);
            esign2Interface.setEsign2Listener(this);
            webView.addJavascriptInterface(esign2Interface, "androidEsignListener");
        }

        stateChangeInterface = new TorvenorStateChangeInterface(this);
        stateChangeInterface.setStateChangeInterfaceListener(this);
        webView.addJavascriptInterface(stateChangeInterface, "androidStateChangeListener");


        redirectionInterface = new TorvenorRedirectionInterface(this);
        redirectionInterface.setRedirectionToUrlListener(this);
        webView.addJavascriptInterface(redirectionInterface, "androidRedirectionListener");

        // The custom client records currentUrl, hides the loading layout and triggers the ID
        // prefill.
        webView.setWebViewClient(new TorvenorWebViewClient());

        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and later, http subresources on https pages are blocked.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // The instrumentation callback is reported before each loadUrl, a pattern repeated
        // throughout the class.
        InstrumentationCallbacks.loadUrlCalled(webView);
        webView.loadUrl(url);
        closeButton = findViewById(R.id.close_button);
        // Hides the overlay the same way hideWebView2 does, but checks for null first because the
        // overlay may never have been shown.
        InstrumentationCallbacks.setOnClickListenerCalled(closeButton, new View.OnClickListener() {
            public void onClick(View v) {
                if(webView2 != null && webView2Layout != null) {
                    webView2.setVisibility(View.GONE);
                    webView2Layout.setVisibility(View.GONE);
                    webview2Visible = false;
                }
            }
        });
        authMode.equals(TorvenorAuthMode.IMEI.toString());
    }

    //Setting up variables used for Starting the Esign activity
    public void setVariablesFromExtras() {
        // The launching intent must carry extras, since getExtras is dereferenced directly.
        // AADHAAR_ID and VIRTUAL_ID are optional and are read only when present.
        Bundle extras = getIntent().getExtras();
        baseUrl = extras.getString("BASE_URL");
        emailId = extras.getString("EMAIL_ID");
        documentId = extras.getString("DOCUMENT_ID");
        logo = extras.getString("LOGO");
        mode = extras.getString("MODE");
        env = extras.getString("ENV");
        authMode = extras.getString("AUTH_MODE");
        if(extras.containsKey("AADHAAR_ID")) {
            passedAadhaarId = extras.getString("AADHAAR_ID");
        }
        if(extras.containsKey("VIRTUAL_ID")) {
            passedVirtualId = extras.getString("VIRTUAL_ID");
        }
    }

    //Get the Aadhaar id or VID id to autofill in the input field
    public String getIdToSet() {
        // Precedence: a Virtual ID found in SMS, then the passed Virtual ID, then the passed
        // Aadhaar ID, which is used only when the page declared Aadhaar available. For example,
        // with no SMS ID, an empty VIRTUAL_ID and a non-empty AADHAAR_ID with aadhaarAvailable
        // true, it returns the Aadhaar ID and relabels the sheet.
        if(vid != null && !"".equals(vid)) {
            return vid;
        }
        if(passedVirtualId != null && !"".equals(passedVirtualId)) {
            return passedVirtualId;
        }
        if(passedAadhaarId != null && !"".equals(passedAadhaarId) && aadhaarAvailable) {
            idType = "aadhaarId";
            msgToSet = "Your Aadhaar ID";
            return passedAadhaarId;
        }
        return "";
    }

    //Shows the webView2 with provide url
    public void showWebView2(String url) {
        // Views are looked up on each call. The setup is posted to webView2's message queue, so
        // the loading and the visibility changes run on the UI thread.
        webView2Layout = findViewById(R.id.web_view2_layout);
        webView2 = findViewById(R.id.web_view_2);
        webView2.post(new Runnable() {
            @Override
            public void run() {
                WebSettings webSettingsForWeb2 = webView2.getSettings();
                webSettingsForWeb2.setLoadWithOverviewMode(false);
                webSettingsForWeb2.setLoadWithOverviewMode(true);
                webSettingsForWeb2.setUseWideViewPort(true);
                webSettingsForWeb2.setBuiltInZoomControls(true);
                webSettingsForWeb2.setDisplayZoomControls(false);
                webView2.clearFormData();
                // Clears the cache, including disk files, before every load.
                webView2.clearCache(true);
                // Zero selects the WebView's default initial scale.
                webView2.setInitialScale(0);
                InstrumentationCallbacks.loadUrlCalled(webView2);
                webView2.loadUrl(url);
                webView2.setVisibility(View.VISIBLE);
                webView2Layout.setVisibility(View.VISIBLE);
                // Set only inside the posted runnable, so the flag stays false until the overlay
                // is actually visible.
                webview2Visible = true;
            }
        });
    }

    //Hide webView2
    public void hideWebView2() {
        // Requires showWebView2 to have run at least once, because webView2 and webView2Layout are
        // null before that.
        webView2.setVisibility(View.GONE);
        webView2Layout.setVisibility(View.GONE);
        webview2Visible = false;
    }

    //Reads the SMS inbox to find the last received Virtual ID
    public String readVID() {
        // Queries the inbox newest first. The first message whose sender ends in "ADHAAR" and
        // whose body contains "Virtual ID" supplies the ID, taken as four 4-digit groups with an
        // optional single space between groups. A body containing "1234 5678 9012 3456" yields
        // that text with its spaces, which showBottomSheet later strips.
        ContentResolver cResolver = getContentResolver();
        Cursor smsInboxCursor = cResolver.query(Telephony.Sms.Inbox.CONTENT_URI , new String[]{"address",Telephony.Sms.DATE,Telephony.Sms.BODY, Telephony.Sms.THREAD_ID},null, null, Telephony.Sms.DATE + " DESC");
        int indexAddr = smsInboxCursor.getColumnIndex("address");
        int indexBody = smsInboxCursor.getColumnIndex(Telephony.Sms.BODY);

        // On a fresh cursor, the first moveToNext moves to the first row. It returns false when
        // the inbox is empty.
        if (smsInboxCursor.moveToNext()) {
            do {
                Pattern senderPattern = Pattern.compile(".*ADHAAR$");
                Matcher senderPatternMatcher = senderPattern.matcher(smsInboxCursor.getString(indexAddr));
                if(senderPatternMatcher.find()) {
                    String smsBody = smsInboxCursor.getString(indexBody);
                    if(smsBody.contains("Virtual ID")) {
                        Pattern vIDPattern = Pattern.compile("[0-9]{4} {0,1}[0-9]{4} {0,1}[0-9]{4} {0,1}[0-9]{4}");
                        Matcher vIDPatternMatcher = vIDPattern.matcher(smsBody);
                        if(vIDPatternMatcher.find()) {
                            vid = vIDPatternMatcher.group();
                            smsInboxCursor.close();
                            return vid;
                        }
                    }
                }
            } while (smsInboxCursor.moveToNext());
            // Reached when no message matched. vid may still hold an ID from an earlier SMS
            // broadcast, and in that case no toast is shown, but "" is returned either way.
            if(vid == null || "".equals(vid)) {
                Toast.makeText(this, "Virtual ID not found", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Virtual ID not found", Toast.LENGTH_SHORT).show();
        }
        smsInboxCursor.close();
        return "";
    }

    //Checks SMS reading permissions
    public boolean checkSMSPermission() {
        // Returns false as soon as either SMS permission is missing.
        for(String permission : smsPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    //Checks IMEI permissions
    private boolean checkImeiPermissions() {
        // Requests the permission with code 1100 when it is missing, and its result arrives in
        // onRequestPermissionsResult. This method returns true in both cases, so verifyUserViaImei
        // re-checks READ_PHONE_STATE itself.
        for(String permission : imeiPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(TorvenorEsignActivity.this, imeiPermissions, 1100 );
            }
        }
        return true;
    }
    //Show the vid prefill dialog
    public void showVidPrefillDialog() {
        // Runs after an esign page finishes loading. If an ID is available, it goes straight to
        // the sheet. Otherwise, the SMS consent dialog is shown only when the page did not declare
        // Aadhaar available and both SMS permissions are already granted. On Allow, the sheet
        // opens even when readVID found nothing and returned "".
        String idToSet = getIdToSet();
        if(!isBottomSheetShowing && idToSet != null && !"".equals(idToSet)) {
            showBottomSheet(idToSet);
        } else if(!isBottomSheetShowing && (idToSet == null || "".equals(idToSet)) && !aadhaarAvailable) {
            if (checkSMSPermission()) {
                // Set before the dialog is shown so that further page loads cannot open a second
                // dialog.
                isBottomSheetShowing = true;
                new AlertDialog.Builder(this, R.style.TorvenorAlertDialogTheme)
                        .setMessage("Allow Acme to search your SMS history to find your last generated Virtual ID?")
                        .setPositiveButton("Allow", (dialog, which) -> {
                            String vid = readVID();
                            showBottomSheet(vid);
                            dialog.dismiss();
                        })
                        .setNegativeButton("Deny", (dialog, which) -> {
                            isBottomSheetShowing = false;
                            dialog.dismiss();
                        })
                        .show();
            }
        }
    }

    public void showBottomSheet(String vidValue) {
        // All whitespace is removed from the ID, so "1234 5678 9012 3456" becomes
        // "1234567890123456".
        isBottomSheetShowing = true;
        vidValue = vidValue.replaceAll("\\s", "");
        vidValue = vidValue.trim();
        TorvenorBottomSheetDialogFragment bottomSheet = TorvenorBottomSheetDialogFragment.getInstance(vidValue, msgToSet, idType);
        bottomSheet.setListener(TorvenorEsignActivity.this);
        if(!bottomSheet.isAdded()) {
            bottomSheet.show(getSupportFragmentManager(),
                    bottomSheet.getTag());
        }
    }

    /**
     * Fills the input named "securitycode" and fires Angular's 'input' handler so the page model
     * sees the value. The trailing () runs the function immediately, and only its undefined result
     * is assigned to window.onload. Callers pass only the six digits matched in the SMS.
     */
    public void setSecurityCodeFromSMS(String otpCode) {
        String securityCodeKeyInputName = "securitycode";
        String jsFun = "javascript:window.onload = (function(){var inputElement = document.querySelector('input[name=\"" +
                securityCodeKeyInputName +
                "\"]');if(inputElement){inputElement.value = \"" +
                otpCode +
                "\"; var el2 = angular.element(inputElement); el2.triggerHandler('input'); }}) ();";
        InstrumentationCallbacks.loadUrlCalled(webView);
        webView.loadUrl(jsFun);
    }

    public void setNSDLSecurityCodeFromSMS(String otpCode) {
        // Pages under the cdac prefix get the input named "OTP", and all other pages get the input
        // whose id is "otpValue". No Angular event is fired here. currentUrl must be non-null.
        if(currentUrl.startsWith("https://esignservice.cdac")) {
            String securityCodeKeyInputName = "OTP";
            String jsFun = "javascript:window.onload = (function(){var inputElement = document." +
                    "querySelector('input[name=\"" +
                    securityCodeKeyInputName +
                    "\"]');if(inputElement){inputElement.value = \"" +
                    otpCode +
                    "\";}}) ();";
            InstrumentationCallbacks.loadUrlCalled(webView);
            webView.loadUrl(jsFun);
        } else {
            String securityCodeKeyInputName = "otpValue";
            String jsFun = "javascript:window.onload = (function(){var inputElement = document." +
                    "querySelector('input[id=\"" +
                    securityCodeKeyInputName +
                    "\"]');if(inputElement){inputElement.value = \"" +
                    otpCode +
                    "\";}}) ();";
            InstrumentationCallbacks.loadUrlCalled(webView);
            webView.loadUrl(jsFun);
        }
    }

    public void setVIDForNSDL(String vid) {
        // The 500 ms delay runs on a Handler bound to the calling thread's looper. The field
        // selector and the ID are both quoted through toJsString before being placed in the
        // script.
        if(currentUrl.startsWith("https://esignservice.cdac")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String jsFun = "javascript:window.onload = (function(){var inputElement = document." +
                            "querySelector(" +
                            toJsString("input[name=\"" + cdacFieldName + "\"]") +
                            ");if(inputElement){inputElement.value = " +
                            toJsString(vid) +
                            ";}}) ();";
                    InstrumentationCallbacks.loadUrlCalled(webView);
                    webView.loadUrl(jsFun);
                }
            }, 500);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String jsFun = "javascript:window.onload = (function(){var inputElement = document." +
                            "querySelector(" +
                            toJsString("input[name=\"" + nsdlFieldName + "\"]") +
                            ");if(inputElement){inputElement.value = " +
                            toJsString(vid) +
                            ";}}) ();";
                    InstrumentationCallbacks.loadUrlCalled(webView);
                    webView.loadUrl(jsFun);
                }
            }, 500);
        }
    }


    //Quotes a value as a JavaScript string literal for use in a javascript: url
    private static String toJsString(String value) {
        return JSONObject.quote(value).replace("%", "\\u0025");
    }

    //On new vid generate clicking the button in bottom sheet button
    @Override
    public void onGenerateVidClick() {
        // Opens the UIDAI Virtual ID generation page in the overlay. When a Virtual ID SMS
        // arrives, the SMS receiver hides the overlay again and reopens the sheet.
        isBottomSheetShowing = false;
        showWebView2("https://resident.uidai.gov.in/web/resident/vidgeneration");
    }

    @Override
    public void onProceedClick(String vid) {
        // Whitespace is stripped again, because the user may have edited the value in the sheet.
        isBottomSheetShowing = false;
        vid = vid.replaceAll("\\s","");
        setVIDForNSDL(vid);
    }

    @Override
    public void onBottomSheetCollapsed() {
        // Clearing the flag allows a later page load to offer the sheet again.
        isBottomSheetShowing = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1100 is the request made in checkImeiPermissions. If the first result is a grant,
        // the login is retried. A denial or an empty result tells the page through
        // onImeiLoginFailed, which is run on the main thread.
        if(requestCode == 1100) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                verifyUserViaImei();
            } else {
                //Running on main thread for WebView
                Handler handler = new Handler(getMainLooper());
                final String methodName = "onImeiLoginFailed()";
                final WebView webView = this.webView;
                final String jsFun = "javascript:" + methodName;
                handler.post(new Runnable(){
                    public void run(){
                        InstrumentationCallbacks.loadUrlCalled(webView);
                        webView.loadUrl(jsFun);
                    }
                });
            }
        }
    }

    //Handling IMEI login
    public void verifyUserViaImei() {
        // Does nothing until READ_PHONE_STATE is granted, and the retry happens from
        // onRequestPermissionsResult. A SecurityException or a null device ID leads to
        // onImeiLoginFailed(). Otherwise the page receives loginUsingIMEIByAndroid("<id>"). The
        // script is posted to the main looper because the WebView must be driven from that thread.
        if(checkImeiPermissions()) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && telephonyManager != null) {
                String imei = null;
                try {
                    imei = telephonyManager.getDeviceId();
                } catch (SecurityException e) {
                    //Device identifier is not accessible on this device
                }
                //Running on main thread for WebView
                Handler handler = new Handler(getMainLooper());
                final String methodName = "loginUsingIMEIByAndroid(";
                final WebView webView = this.webView;
                final String jsFun = imei == null ? "javascript:onImeiLoginFailed()" : "javascript:" + methodName + "\"" + imei + "\")";
                handler.post(new Runnable(){
                    public void run(){
                        InstrumentationCallbacks.loadUrlCalled(webView);
                        webView.loadUrl(jsFun);
                    }
                });
            }
        }
    }

    //Close the activity and send it's response to the user
    @JavascriptInterface
    public void sendEvent(String status, String documentId, String error) throws ClassNotFoundException, NoSuchMethodException {
        // If the error text parses as JSON, the message becomes "Success" and npci_txn_id is
        // copied over when present. For example, {"npci_txn_id":"X"} yields
        // {"id":documentId,"txn_id":txnId,"message":"Success","npci_txn_id":"X"}. Otherwise the
        // error text itself is the message. The result code 1 equals Activity.RESULT_FIRST_USER.
        if(isJson(error)) {
            try{
                JSONObject jsonError = new JSONObject(error);
                JSONObject jsonResult = new JSONObject();
                jsonResult.put("id", documentId);
                jsonResult.put("txn_id", txnId);
                jsonResult.put("message", "Success");
                if(jsonError.has("npci_txn_id")) {
                    jsonResult.put("npci_txn_id", jsonError.getString("npci_txn_id"));
                }
                close(1, jsonResult.toString());
            } catch (JSONException e) {
                close(1, error);
            }
        } else {
            try {
                JSONObject jsonResult = new JSONObject();
                jsonResult.put("id", documentId);
                jsonResult.put("txn_id", txnId);
                jsonResult.put("message", error);
                close(1, jsonResult.toString());
            } catch (JSONException e) {
                close(1, error);
            }
        }
    }

    //Close the activity and send it's response to the user
    @JavascriptInterface
    public void sendFailureEvent(String fName, String documentId, String error, String statusCode) {
        // The page's status code string becomes the activity result code. A non-numeric value
        // throws NumberFormatException. The error text is passed through unchanged as the message.
        close(Integer.valueOf(statusCode), error);
    }

    /**
     * DOCUMENT_ID always carries the document ID from the launch extras, not the one the page
     * passed to the bridge.
     */
    private void close(int statusCode, String message) {
        Intent intent = new Intent();
        intent.putExtra("DOCUMENT_ID", documentId);
        intent.putExtra("MESSAGE", message);
        setResult(statusCode, intent);
        finish();
    }

    //Builds the signing url loaded in the esign web view
    public String getSignUrl(String base_url, String documentId, String emailId, String logo, String mode) {
        // Random double as text, for example "0.4821...", placed in the URL path. onEsignEvent
        // later overwrites it with the page's transaction ID.
        txnId = new Double(Math.random()).toString();
        String url;
        // A document ID that starts with "ENA" and ends with "AP" opens the mandate route. Every
        // other ID opens the gateway login route.
        if (documentId.startsWith("ENA") && documentId.endsWith("AP"))
            url = AppUiHelper.concatStrings(base_url, "/#/enach-mandate-direct");
        else {
            url = AppUiHelper.concatStrings(base_url, "/#/gateway/login");
        }
        url = AppUiHelper.appendThreeStringsBuilder(new StringBuilder(url).append("/").append(documentId).append("/"), txnId, "/", emailId);
        // OTP and FP start the query string, with the logo when one is given. For example, FP with
        // logo "L" adds "?logo=L&method=biometric". In OTP mode without a logo, a bare "?" is
        // added, so the later "&" parameters still form a query.
        if (mode.equals(TorvenorServiceMode.OTP.toString())) {
            if(logo != null) {
                url = AppUiHelper.concatThreeStringsPlain(url, "?logo=", logo);
            } else {
                url = url + "?";
            }
        } else if (mode.equals(TorvenorServiceMode.FP.toString())) {
            if(logo != null) {
                url = url + "?logo=" + logo + "&method=biometric";
            } else {
                url = AppUiHelper.concatStrings(url, "?method=biometric");
            }
        }

        // Adds the IMEI login flag only when the IMEI auth mode was requested.
        if(authMode.equals(TorvenorAuthMode.IMEI.toString())) {
            url = AppUiHelper.concatStrings(url, "&IMEILogin=true");
        }
        // The redirect parameter is always appended last, whatever the mode.
        url = AppUiHelper.concatStrings(url, "&redirect_url=https://sign-redirect.example");
        return url;
    }

    private class TorvenorWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            InstrumentationCallbacks.onPageFinishedCalled(this, view, url);
            // Runs for every finished load, including redirects, so currentUrl always holds the
            // latest page.
            currentUrl = url;
            loadLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // The ID prefill is offered only on the two esign host prefixes.
            if(url.startsWith("https://esign.esign-nsdl") || url.startsWith("https://esignservice.cdac")) {
                showVidPrefillDialog();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links on the vendor domain open outside the app, and returning true stops the
            // WebView from loading them. Every other URL loads in place.
            if (url.startsWith("https://www.esign-vendor.example")) {
                Context context = webView.getContext();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
                return true;
            }
            return false;
        }
    }

    /**
     * Decodes each PDU part and acts on the first match, then stops. A sender ending "eTORVENOR"
     * gives a six-digit code for the "securitycode" input. A sender ending "-ADHAAR" with "Virtual
     * ID" in the body sets vid, hides the overlay and opens the sheet on esign pages. Other
     * "-ADHAAR" messages give a six-digit OTP, but only while the overlay is hidden.
     */
    private class SMSReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get Bundle object contained in the SMS intent passed in
            Bundle bundle = intent.getExtras();
            SmsMessage[] smsm = null;
            String sms_from = "";
            String sms_body = "";
            if (bundle != null) {
                // Get the SMS message
                try{
                    // "pdus" is the extra key under which SMS_RECEIVED broadcasts carry the raw
                    // message parts.
                    Object[] pdus = (Object[]) bundle.get("pdus");
                    smsm = new SmsMessage[pdus.length];
                    for (int i=0; i<smsm.length;i++){
                        smsm[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                        sms_from = smsm[i].getDisplayOriginatingAddress();
                        sms_body = smsm[i].getDisplayMessageBody();
                        Pattern esignSenderPattern = Pattern.compile(".*eTORVENOR$");
                        Matcher esignSenderPatternMatcher = esignSenderPattern.matcher(sms_from);

                        if(esignSenderPatternMatcher.find()) {
                            // Takes the first run of six consecutive digits anywhere in the body.
                            // For example, "Code 123456 valid" yields 123456.
                            Pattern securityCodePattern = Pattern.compile("[0-9]{6}");
                            Matcher securityCodePatternMatcher = securityCodePattern.matcher(sms_body);
                            if(securityCodePatternMatcher.find()) {
                                String securityCode = securityCodePatternMatcher.group();
                                setSecurityCodeFromSMS(securityCode);
                                break;
                            }
                        }
                        // This sender pattern requires a hyphen before ADHAAR, unlike the one in
                        // readVID.
                        Pattern senderPattern = Pattern.compile(".*-ADHAAR$");
                        Matcher senderPatternMatcher = senderPattern.matcher(sms_from);
                        if(senderPatternMatcher.find()) {
                            if(sms_body.contains("Virtual ID")) {
                                Pattern vIDPattern = Pattern.compile("[0-9]{4} {0,1}[0-9]{4} {0,1}[0-9]{4} {0,1}[0-9]{4}");
                                Matcher vIDPatternMatcher = vIDPattern.matcher(sms_body);
                                if(vIDPatternMatcher.find()) {
                                    vid = vIDPatternMatcher.group();
                                    if(webview2Visible) {
                                        hideWebView2();
                                    }
                                    if(currentUrl.startsWith("https://esign.esign-nsdl") || currentUrl.startsWith("https://esignservice.cdac")) {
                                        showBottomSheet(vIDPatternMatcher.group());
                                    }
                                    break;
                                }
                            } else if (!(webview2Visible)) {
                                Pattern securityCodePattern = Pattern.compile("[0-9]{6}");
                                Matcher securityCodePatternMatcher = securityCodePattern.matcher(sms_body);
                                if(securityCodePatternMatcher.find()) {
                                    String securityCode = securityCodePatternMatcher.group();
                                    setNSDLSecurityCodeFromSMS(securityCode);
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure, such as a missing pdus extra or a null currentUrl, is logged
                    // and the message is ignored.
                    Log.d("Sms Receiver", "Exception caught!");
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers a new receiver on each resume, but only when both SMS permissions are granted.
        // onPause unregisters it.
        if (checkSMSPermission()) {
            IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
            broadcastReceiver = new TorvenorEsignActivity.SMSReceiver();
            this.registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (broadcastReceiver != null) {
                // Exceptions from unregistering are ignored. The field is not reset, so it can
                // still refer to a receiver that was already unregistered.
                this.unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception ex) {
        }
    }

    @JavascriptInterface
    public void setAadhaarAvailability(String aadhaarAvailable, String fieldName) {
        // Only the exact text "true" sets the flag, and any other value clears it. The field name
        // always replaces nsdlFieldName, which setVIDForNSDL uses.
        if(aadhaarAvailable.equals("true")){
            this.aadhaarAvailable = true;
        } else {
            this.aadhaarAvailable = false;
        }
        nsdlFieldName = fieldName;
    }
}
