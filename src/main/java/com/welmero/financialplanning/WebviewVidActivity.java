/*
 * Shows a web page inside a WebView, choosing one of two pages and a matching title from the
 * boolean VIDGEN extra. Links clicked in the page load in the same WebView through MyBrowser
 * rather than in an outside browser. A back press closes the screen and is logged.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class WebviewVidActivity extends AppCompatActivity {

    @BindView(R.id.webview_vid)
    WebView webviewVid;

    @BindView(com.welmero.melroro.R.id.txt_title)
    TextView txtTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_vid);
        ButterKnife.bind(this);
        initializeResources();
    }

    private void initializeResources() {
        // Stays empty unless the extras hold the VIDGEN key. In that case no page is chosen and
        // the title keeps its layout text.
        String url = "";
        Bundle args = getIntent().getExtras();
        if (args != null && args.containsKey("VIDGEN")) {
            if (args.getBoolean("VIDGEN")) {
                url = "https://resident.uidai.gov.in/vidgeneration";
                AppUiHelper.setTextFromResource(R.string.generate_virtual_id_text, txtTitle);
            } else {
                url = "https://uidai.gov.in/your-aadhaar/faqs.html";
                AppUiHelper.setTextFromResource(R.string.what_is_virtual_id_text, txtTitle);
            }
        }
        // The client is set before loadUrl, so navigation from the first page is already routed
        // through MyBrowser.
        webviewVid.setWebViewClient(new MyBrowser());
        webviewVid.getSettings().setLoadsImagesAutomatically(true);
        webviewVid.getSettings().setJavaScriptEnabled(true);
        webviewVid.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Notifies the instrumentation callbacks before the load; MyBrowser does the same for
        // every later link.
        InstrumentationCallbacks.loadUrlCalled(webviewVid);
        webviewVid.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        finish();
    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            InstrumentationCallbacks.loadUrlCalled(view);
            view.loadUrl(url);
            return true;
        }
    }
}
