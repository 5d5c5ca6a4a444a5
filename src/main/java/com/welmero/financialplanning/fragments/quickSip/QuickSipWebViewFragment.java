/*
 * Hosts a WebView for the quick-SIP flow and loads the URL passed in the "qsipurl" argument,
 * showing a progress dialog while pages load. Navigation is intercepted. A URL containing BID or
 * SCHEDULEID replaces this fragment with QuickSipOrderConfirmFragment, passing the last
 * &-separated segment and the PRN. "/GetPage" URLs are swallowed and only record the OK action.
 * Any other URL is reloaded in the same view behind a fresh dialog. onCreateView must copy the
 * arguments and bind views before setData runs, because setData and getURL read both.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class QuickSipWebViewFragment extends QsipBaseFragment {
    private static final String TAG = "Main";

    @BindView(R.id.webview)
    WebView webview;
    /**
     * Becomes true when a page finishes loading and false after a load error.
     */
    private boolean isAlreadySet = false;
    private ProgressDialog progressBar;
    /**
     * Holds one of the two codes below. It starts as the back-pressed code, becomes the OK code on
     * a "/GetPage" URL, and returns to back-pressed when Back is pressed with no WebView history.
     */
    private String action = USER_BACK_BUTTON_PRESSED;
    private static final String USER_BACK_BUTTON_PRESSED = "1002";

    private static final String OK_BIUTTON_PRESSED = "1001";

    /**
     * Read from the arguments in getURL and forwarded as "strPrnNum" to the confirm fragment.
     */
    String prnNumber;
    Bundle arguments;


    /**
     * Configures the WebView, shows the first progress dialog, installs the navigation and key
     * handlers, then starts the first load through getURL.
     */
    private void setData() {

        webview.getSettings().setJavaScriptEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Created once and reused by every onReceivedError call, which resets its title, message
        // and button each time.
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();

        try {
            if (arguments != null) {
                // A missing key defaults to 201. Only 203 selects the please_wait text; any other
                // value shows loading_text. With null arguments, no dialog is shown for the first
                // load.
                int whichFragment = arguments.getInt("which_fragment", 201);

                if (whichFragment == 203) {
                    progressBar = ProgressDialog.show(getContext(), "",
                            AppContext.getInstance().getString(R.string.please_wait));
                } else {
                    progressBar = ProgressDialog.show(getContext(), "",
                            AppContext.getInstance().getString(R.string.loading_text));
                }

            }
        } catch (Exception e) {
        }

        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                InstrumentationCallbacks.onPageFinishedCalled(this, view, url);
                ApplicationUtils.log("qurl pagefinish " , url);
                // Dismiss only when showing, since the dialog may be null or already closed by an
                // intercepted navigation.
                if (progressBar != null && progressBar.isShowing()) {
                    progressBar.dismiss();
                }
                isAlreadySet = true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, final String description, String failingUrl) {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.oh_no_text) + " " + description);
                // The OK button has an empty handler, so pressing it just closes the dialog.
                alertDialog.setTitle(AppContext.getInstance().getString(R.string.error_text));
                alertDialog.setMessage(description);

                alertDialog.setButton(AppContext.getInstance().getString(R.string.alert_ok), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                alertDialog.show();
                isAlreadySet = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String[] urlsplit;

                ApplicationUtils.log("qurl" , url);

                // Example: for "…?a=1&BID=77", splitting on & yields "BID=77" as the BID argument,
                // key included. A URL without & passes whole.
                if (url.contains("BID") || url.contains("SCHEDULEID")) {
                    urlsplit = url.split("&");
                    ApplicationHelper.getInstance().setFromPaymentgateway(true);
                    Fragment orderConfirmFragment = new QuickSipOrderConfirmFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("BID", urlsplit[urlsplit.length - 1]);
                    bundle.putString("strPrnNum", prnNumber);
                    orderConfirmFragment.setArguments(bundle);
                    if (progressBar != null && progressBar.isShowing()) {
                        progressBar.dismiss();
                    }
                    // Returning true stops the WebView from loading the intercepted URL itself.
                    replaceFragmentOptionalBackStack(orderConfirmFragment, false);
                    return true;
                }

                // Not loaded; only the action code changes.
                if (url.contains("/GetPage")) {
                    action = OK_BIUTTON_PRESSED;
                    return true;
                }

                // The old dialog is dismissed first, so only one is on screen. The URL is then
                // loaded explicitly, which is why true is returned.
                if (progressBar != null && progressBar.isShowing()) {
                    progressBar.dismiss();
                }
                progressBar = ProgressDialog.show(getContext(), "",
                        AppContext.getInstance().getString(R.string.please_wait));
                InstrumentationCallbacks.loadUrlCalled(view);
                view.loadUrl(url);

                return true;
            }


        });

        getURL();

        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled. Back with history steps back and consumes the key.
                // Otherwise the back action is recorded and false lets the host handle Back.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    WebView webView = (WebView) v;

                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (webView.canGoBack()) {
                                webView.goBack();
                                return true;
                            } else {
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
     * Loads nothing when the arguments are null or the URL is missing or empty. The webview must
     * already be bound.
     */
    public void getURL() {
        if (ObjectUtils.isNotNull(arguments)) {
            String url = arguments.getString("qsipurl");
            prnNumber = arguments.getString("strPrnNum");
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

        // Copied before initializeResources, since setData and getURL read this field rather than
        // getArguments.
        if (getArguments() != null) {
            arguments = getArguments();
        }

        // The layout must contain R.id.webview. Binding precedes initializeResources because
        // setData dereferences webview.
        View view = inflater.inflate(R.layout.fragment_login_faq, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

}
