/*
 * Runs the payment step of the health insurance flow inside a WebView and reacts to the URLs it
 * loads. onCreateView keeps the arguments and binds the WebView; setData reads the product, member
 * list and proposal id, configures the WebView and its two clients, and getURL loads the "url"
 * argument. When the page reaches the insurer's Failure path, the user is sent to MainActivityV2.
 * On its Success path the cached form data is blanked, the result is logged and this fragment is
 * replaced by the thank-you fragment carrying proposalId. Pop-up windows opened by the page become
 * child WebViews.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceV2Activity;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.ProposerDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.PolicyDetailsParentResponseModelV2;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceHealthManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HealthInsuranceV2TransactionWebViewfragment extends BaseFragment {


    private static final String TAG = "Main";
    /**
     * Codes stored in action: result pages set the first; a back press with no page history left
     * sets the second, which is also the starting value.
     */
    private static final String OK_BIUTTON_PRESSED = "1001";
    private static final String USER_BACK_BUTTON_PRESSED = "1002";
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Arguments kept by onCreateView; the field stays null without arguments, and getURL then
     * loads nothing.
     */
    Bundle launchArguments;

    private boolean isAlreadySet = false;
    private String action = USER_BACK_BUTTON_PRESSED;
    private ProgressDialog progressBar;
    private SharedPreferenceHealthManager sharedPrefManager;
    private ProposerDetails propObj;
    /**
     * Product taken from the PRODUCT argument; null unless that key is present.
     */
    private PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productObj;
    /**
     * Starts as an empty list and is replaced by the INDIVIDUAL_DETAILS argument when present.
     */
    private List<IndividualDetails> indiList=new ArrayList<>();
    /**
     * Empty by default and passed on as-is to the thank-you page, which shows no reference for an
     * empty id.
     */
    private String proposalId ="";

    /**
     * Records a payment-screen impression once the host activity exists.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PAYMENT(), EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(),  EventNameConstants.Companion.getS_PAYMENT(), EventIDConstants.Companion.get7_10_0_0_0(),"");
    }

    /**
     * Builds the thank-you fragment with the proposal id under PROPOSAL_ID, the key that fragment
     * reads, and hands it to BaseFragment's replaceFragment.
     */
    private void addThankYouPage() {
        Fragment fragment = new HealthInsuranceV2ThankYouFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PROPOSAL_ID", proposalId);
        fragment.setArguments(bundle);

        replaceFragment(fragment,true);
    }

    /**
     * Called on success: blanks six cached entries of the health flow, including the
     * healthInsuraaceFlag entry, by writing empty strings instead of removing the keys.
     */
    private void clearedPrefernces(){
        sharedPrefManager = new SharedPreferenceHealthManager(AppContext.getInstance());
        sharedPrefManager.setHelathAPI("nomineeDetails", "");
        sharedPrefManager.setHelathAPI("individualDetails", "");
        sharedPrefManager.setHelathAPI("sumDetails", "");
        sharedPrefManager.setHelathAPI("selfDetails", "");
        sharedPrefManager.setHelathAPI("productDetails", "");
        sharedPrefManager.setHelathAPI("healthInsuraaceFlag", "");
    }

    /**
     * Loads only when launchArguments is set and its url is non-empty; otherwise the WebView stays
     * blank.
     */
    public void getURL() {
        if (ObjectUtils.isNotNull(launchArguments)) {
            String url = launchArguments.getString("url");
            if (!TextUtils.isEmpty(url)) {
                webview.loadUrl(url);
            }
        }
    }

    public void initializeResources() {
        setData();
    }

    private void eventPaymentImpression(){
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PAYMENT(), EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(),  EventNameConstants.Companion.getS_PAYMENT(), EventIDConstants.Companion.get7_10_0_0_0(),"");
    }

    /**
     * The result text is wrapped in braces before logging, so "success" is sent as {success}.
     */
    private void eventPaymentResult(String transactionResult){
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PAYMENT_ACCKNOWLEDGEMENT_HEALTH(), EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(),  EventNameConstants.Companion.getS_PAYMENT_ACCKNOWLEDGEMENT_HEALTH(), EventIDConstants.Companion.get7_11_0_0_0(),"{"+transactionResult+"}");
    }

    private void invokeAppsCleverevents(String eventName) {

        if (productObj != null) {

            if (indiList != null && ObjectUtils.indexExists(indiList, 0)) {

                HashMap<String, Object> details = new HashMap<String, Object>();
                details.put("policy_name", productObj.getProductDisplayName() );
                details.put("type", productObj.getCategoryName());
                details.put("sum_insured", ObjectUtils.getStringFromFloat(indiList.get(0).getSumAssured()).replace(".0", ""));
                details.put("number_of_members", ObjectUtils.getStringFromInt(indiList.size()));
                AppFlyerManager.getInstance().createAppFlyerEventForHealthInsurance("HI_Success", details);
            }
        }
    }


    private void setData() {
        // Arguments are read only when present and when the host is HealthInsuranceV2Activity;
        // each missing key leaves the field's default.
        if (getArguments() != null && getActivity() instanceof HealthInsuranceV2Activity) {
            Bundle b = getArguments();
            if (b.containsKey("PRODUCT")) {
                productObj = b.getParcelable("PRODUCT");
            }
            if(b.containsKey("INDIVIDUAL_DETAILS")){
                indiList=b.getParcelableArrayList("INDIVIDUAL_DETAILS");
            }
            if(b.containsKey("PROPOSAL_ID")){
                proposalId=b.getString("PROPOSAL_ID");
            }

        }
        ((HealthInsuranceV2Activity)getActivity()).setToolBarTitle("Payment");
        // JavaScript is enabled and multiple windows are supported, so window.open and
        // target=_blank links reach onCreateWindow below instead of replacing the current page.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.getSettings().setSupportMultipleWindows(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // One dialog is shared by all load errors; each error overwrites its title, message and
        // button before showing it.
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();

        webview.setWebChromeClient(new WebChromeClient() {
            // Creates the pop-up as a new WebView added inside the requesting one and hands it
            // back through the WebViewTransport in resultMsg. Sending the message makes the engine
            // load the pop-up there; returning true reports that a window was created.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(getActivity());
                newWebView.getSettings().setJavaScriptEnabled(true);
                newWebView.getSettings().setSupportZoom(true);
                newWebView.getSettings().setBuiltInZoomControls(true);
                newWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
                newWebView.getSettings().setSupportMultipleWindows(true);
                view.addView(newWebView);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();

                // Every navigation inside the pop-up is loaded within the pop-up itself.
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                });
                return true;
            }
        });



        webview.setWebViewClient(new WebViewClient() {
            // Handles result pages that finish loading; shouldOverrideUrlLoading below handles the
            // same paths when they are reached by navigation.
            public void onPageFinished(WebView view, String url) {
                ApplicationUtils.log("qurl pagefinish ", url);
                if (url.contains("/ApolloMunichHealthInsurance/Failure")) {
                    Intent intent = new Intent(getActivity(), MainActivityV2.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if (url.contains("/ApolloMunichHealthInsurance/Success")) {
                    clearedPrefernces();
                    addThankYouPage();
                    eventPaymentResult("success");
                }
                if(url.contains("/Failure")){
                    action = OK_BIUTTON_PRESSED;
                }else if(url.contains("/Success")){
                    action = OK_BIUTTON_PRESSED;
                }
                // Set after every finished page, whatever its URL.
                isAlreadySet = true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                ApplicationUtils.showToast(AppContext.getInstance(), "Oh no! " + description);
                alertDialog.setTitle("Error");
                alertDialog.setMessage(description);
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });
                alertDialog.show();
                isAlreadySet = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("/ApolloMunichHealthInsurance/Failure")) {
                    eventPaymentResult("fail");
                    Intent intent = new Intent(getActivity(), MainActivityV2.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }else if(url.contains("/ApolloMunichHealthInsurance/Success")){
                    eventPaymentResult("success");
                    clearedPrefernces();
                    addThankYouPage();
                }
                if (url.contains("/Failure")) {
                    action = OK_BIUTTON_PRESSED;
                    return true;
                } else if (url.contains("/Success")) {
                    action = OK_BIUTTON_PRESSED;
                    return true;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }
        });
        // Loading begins only once both clients are installed, so the first page already reports
        // to them.
        getURL();
        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so the matching key-up does not trigger a second
                // step back.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    WebView webView = (WebView) v;

                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            // Back steps through the WebView history and consumes the key. At the
                            // first page, action is set and false is returned, so the back press
                            // goes on to the host.
                            if (webView.canGoBack()) {
                                webView.goBack();
                                return true;
                            }else {
                                action = USER_BACK_BUTTON_PRESSED;
                            }
                            break;
                    }
                }

                return false;
            }
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Arguments are kept only when present; the layout fragment_login_faq supplies the webview
        // id that is bound here.
        if (getArguments() != null) {
            launchArguments = getArguments();
        }
        View view = inflater.inflate(R.layout.fragment_login_faq, container, false);
        // Binding must come before initializeResources, whose setData uses the WebView.
        ButterKnife.bind(this, view);
        initializeResources();
        setData();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
