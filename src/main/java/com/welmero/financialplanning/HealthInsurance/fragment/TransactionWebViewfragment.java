/*
 * Shows a payment page inside a WebView hosted by HealthInsuranceActivity, taking the start URL,
 * the product and the member list from the fragment arguments. onCreateView caches the arguments
 * and binds the views, then calls initializeResources, which runs setData. setData configures the
 * WebView, installs the clients, loads the URL through getURL and adds a back-key listener. URLs
 * on the success or failure paths can send analytics through invokeCleverAppsEvent and then return
 * to MainActivityV2. The action and isAlreadySet fields record how the page flow ended, and the
 * WebView callbacks share them.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceActivity;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.ProposerDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.PolicyDetailsParentResponseModel;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransactionWebViewfragment extends BaseFragment {
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Holds the fragment arguments, cached in onCreateView before setData runs, because getURL
     * reads this field rather than calling getArguments.
     */
    Bundle arguments;

    private ProgressDialog progressBar;
    private static final String TAG = "Main";
    private PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails productObj;
    private ProposerDetails propObj;
    private boolean isAlreadySet = false;
    /**
     * Starts as the back-pressed code. It becomes the OK code once a URL containing /Failure or
     * /Success is seen, and reverts when Back is pressed with no WebView history left.
     */
    private String action = USER_BACK_BUTTON_PRESSED;
    private final static String OK_BIUTTON_PRESSED = "1001";
    private final static String USER_BACK_BUTTON_PRESSED = "1002";
    /**
     * Starts empty and is replaced in setData by the argument list. That list is null if the
     * INDIVIDUAL_DETAILS key is absent, so readers must check for null.
     */
    private List<IndividualDetails> indiList = new ArrayList<>();


    /**
     * Sends the outcome only when a product and at least one member are known. The member count is
     * the list size, and the sum insured is taken from the first member alone.
     */
    private void invokeCleverAppsEvent(String status) {
        if (productObj != null && indiList != null && indiList.size() > 0) {
            CleverTapManager.sendTransactionStatus(AppContext.getInstance(),
                    productObj.getProductDisplayName(),
                    productObj.getCategoryName(),
                    TradeLoginManager.getPartyCode(),
                    TradeLoginManager.getEmail(),
                    TradeLoginManager.getMobileNumber(),
                    ApplicationUtils.getAppVersion(),
                    ObjectUtils.getStringFromInt(indiList.size()),
                    ObjectUtils.getStringFromFloat(indiList.get(0).getSumAssured()),
                    status
            );

            //AppFlyerEvents
            HashMap<String, Object> eventValueMap = new HashMap<>();
            eventValueMap.put("policy_name", productObj.getProductDisplayName());
            eventValueMap.put("type", productObj.getCategoryName());
            // Drops ".0" from the formatted float, so a value formatted as 500000.0 is sent as
            // 500000.
            eventValueMap.put("sum_insured", ObjectUtils.getStringFromFloat(indiList.get(0).getSumAssured()).replace(".0", ""));
            eventValueMap.put("number_of_members", ObjectUtils.getStringFromInt(indiList.size()));
            eventValueMap.put("status", status);
            eventValueMap.put("premium_amount", productObj.getPremiumAmount());
            // The event name stays the same for both outcomes; the status entry in the map carries
            // Success or Failure.
            AppFlyerManager.getInstance().createAppFlyerEventForHealthInsurance("HI_Success", eventValueMap);
        }
    }

    private void setData() {
        // Product and members are read only when the host is HealthInsuranceActivity; otherwise
        // productObj stays null and no analytics are sent.
        if (getArguments() != null && getActivity() instanceof HealthInsuranceActivity) {
            Bundle bundle = getArguments();
            productObj = (PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails) bundle.getParcelable("PRODUCT");
            indiList = bundle.getParcelableArrayList("INDIVIDUAL_DETAILS");
        }
        ((HealthInsuranceActivity) getActivity()).setToolBarTitle("Payment");

        webview.getSettings().setJavaScriptEnabled(true);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // Multiple-window support, together with letting script open windows, is what makes the
        // page's popups reach onCreateWindow below.
        webview.getSettings().setSupportMultipleWindows(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, android.os.Message resultMsg) {
                // Builds a child WebView for the popup and adds it on top of the parent view. The
                // child is passed back through the WebViewTransport in resultMsg, and sendToTarget
                // must follow setWebView so the new window receives the child.
                WebView childView = new WebView(getActivity());
                childView.getSettings().setJavaScriptEnabled(true);
                childView.getSettings().setSupportZoom(true);
                childView.getSettings().setBuiltInZoomControls(true);
                childView.getSettings().setPluginState(WebSettings.PluginState.ON);
                childView.getSettings().setSupportMultipleWindows(true);
                childView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onCloseWindow(WebView window) {
                        // A window closed by script is detached from its parent and then
                        // destroyed, so the popup disappears and its resources are released.
                        if (window.getParent() instanceof ViewGroup) {
                            ((ViewGroup) window.getParent()).removeView(window);
                        }
                        window.destroy();
                    }
                });
                view.addView(childView);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(childView);
                resultMsg.sendToTarget();
                childView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        InstrumentationCallbacks.loadUrlCalled(view);
                        view.loadUrl(url);
                        return true;
                    }
                });
                return true;
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Fires for pages that finish loading without passing through
                // shouldOverrideUrlLoading, such as the first loadUrl. On the insurer-prefixed
                // paths it returns to MainActivityV2 but sends no analytics.
                InstrumentationCallbacks.onPageFinishedCalled(this,view, url);
                ApplicationUtils.log("qurl pagefinish ", url);
                if (url.contains("/ApolloMunichHealthInsurance/Failure")) {

                    Intent intent = new Intent(getActivity(), MainActivityV2.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                } else if (url.contains("/ApolloMunichHealthInsurance/Success")) {


                    Intent intent = new Intent(getActivity(), MainActivityV2.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

                // These broader checks also match the insurer-prefixed paths above, so any Success
                // or Failure URL marks the flow as finished.
                if (url.contains("/Failure")) {
                    action = OK_BIUTTON_PRESSED;
                } else if (url.contains("/Success")) {
                    action = OK_BIUTTON_PRESSED;
                }
                // Set after every finished page, whatever its URL; onReceivedError clears it
                // again.
                isAlreadySet = true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The error is shown twice: as a toast and in the single dialog created in
                // setData. That dialog's OK button only dismisses it.
                ApplicationUtils.showToast(AppContext.getInstance(), "Oh no! " + description);
                alertDialog.setTitle("Error");
                alertDialog.setMessage(description);
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alertDialog.show();
                isAlreadySet = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                ApplicationUtils.log("qurl", url);
                // Analytics are sent before the activity starts. For example, a URL on the
                // insurer-prefixed Success path sends "Success", opens MainActivityV2, sets action
                // and returns true, so that page is never loaded here.
                if (url.contains("/ApolloMunichHealthInsurance/Failure")) {
                    invokeCleverAppsEvent("Failure");
                    Intent intent = new Intent(getActivity(), MainActivityV2.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                } else if (url.contains("/ApolloMunichHealthInsurance/Success")) {
                    invokeCleverAppsEvent("Success");

                    Intent intent = new Intent(getActivity(), MainActivityV2.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

                // Any other URL containing /Failure or /Success is also consumed without loading.
                // Returning true after these checks keeps the WebView from loading the page
                // itself.
                if (url.contains("/Failure")) {
                    action = OK_BIUTTON_PRESSED;
                    return true;
                } else if (url.contains("/Success")) {
                    action = OK_BIUTTON_PRESSED;
                    return true;
                }

                // Every other URL is loaded explicitly in the same WebView and reported to the
                // instrumentation hook.
                InstrumentationCallbacks.loadUrlCalled(view);
                view.loadUrl(url);
                return true;

            }
        });

        // The URL is loaded only after both clients are installed, so the first page already goes
        // through them.
        getURL();
        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled, so a single Back press is not acted on twice. Back
                // first walks the WebView history.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    WebView webView = (WebView) v;
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (webView.canGoBack()) {
                                webView.goBack();
                                return true;
                            } else {
                                // With no history left, action is reset and the key is not
                                // consumed. Returning false lets the host activity handle Back.
                                action = USER_BACK_BUTTON_PRESSED;
                            }
                            break;
                    }
                }
                return false;
            }
        });

    }

    /**
     * Loads the "url" argument. Nothing happens if the arguments are null or the URL is empty.
     */
    public void getURL() {
        if (ObjectUtils.isNotNull(arguments)) {
            String url = arguments.getString("url");

            if (!TextUtils.isEmpty(url)) {
                InstrumentationCallbacks.loadUrlCalled(webview);
                webview.loadUrl(url);
            }

        }
    }


    public void initializeResources() {
        setData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            arguments = getArguments();
        }
        View view = inflater.inflate(R.layout.fragment_login_faq, container, false);
        // Binding must come before initializeResources, because setData uses the webview field
        // straight away.
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }
}
