/*
 * Shows a WebView that loads a fixed URL as soon as the fragment's view is created. onCreateView
 * inflates the layout, then initializeResources turns on JavaScript and built-in zoom, attaches
 * WebPageLoadClient and starts the load. WebPageLoadClient keeps every navigation inside this
 * WebView and passes page-finished events to the instrumentation callback.
 */
package com.welmero.financialplanning.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class InvestNowFragment extends Fragment implements HelperInterface {
    private static final String TAG = InvestNowFragment.class.getSimpleName();
    private WebView webView;
    private LoginCredentials loginCredentials;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public InvestNowFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_invest_now, container, false);
        initializeResources(rootView);
        return rootView;
    }

    /**
     * Meets HelperInterface by returning the ApplicationHelper from getInstance.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    private void initializeResources(View rootView) {

        // The cast needs webview_invest_now in fragment_invest_now to be a WebView, or it throws
        // ClassCastException.
        webView = (WebView) rootView.findViewById(R.id.webview_invest_now);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webView.setWebViewClient(new WebPageLoadClient());
        loginCredentials = getHelper().getLoginCredentials();
        // Reports the load to the instrumentation callbacks just before loadUrl runs.
        InstrumentationCallbacks.loadUrlCalled(webView);
        // Runs on every view creation, so returning to the fragment loads the page again from the
        // start.
        webView.loadUrl("https://trade.example/");
    }

    public class WebPageLoadClient extends WebViewClient{

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false makes the WebView load each clicked link itself rather than passing
            // it to another app.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Reports the finished page to the instrumentation callbacks before the default
            // handling runs.
            InstrumentationCallbacks.onPageFinishedCalled(this, view, url);
            super.onPageFinished(view, url);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }

        /**
         * Left empty, so nothing runs as each resource loads.
         */
        @Override
        public void onLoadResource(WebView view, String url) {

        }
    }

}
