/*
 * Shows a PDF whose address arrives in the "pdfUrl" extra by loading the Google Docs viewer page
 * with that address appended, in a WebView with JavaScript and built-in zoom enabled.
 * PDFLoadClient keeps navigation inside the WebView and shows a progress dialog at the first
 * resource load. It cancels the dialog when a page finishes. onDestroy dismisses any dialog still
 * held so it does not outlive the activity window.
 */
package com.welmero.financialplanning;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

/**
 * <h2>MFWebViewPDFActivity<h2/>
 *
 * <p>Activity that shows a PDF in a web view through the Google Docs viewer</p>
 */
public class MFWebViewPDFActivity extends BaseActivity implements HelperInterface {

    private final String TAG = MFWebViewPDFActivity.class.getSimpleName();
    private WebView webView;
    private PDFLoadClient pdfLoadClient;
    private String url = "";

    /**
     * HelperInterface is satisfied by returning the shared ApplicationHelper instance.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mf_web_view_pdf);
        // Without the extra this is null, and string concatenation then appends the text "null" to
        // the viewer address.
        url = getIntent().getStringExtra("pdfUrl");
        webView = findViewById(R.id.pdfwebview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        pdfLoadClient = new PDFLoadClient();
        webView.setWebViewClient(pdfLoadClient);
        // The received address is appended verbatim after the viewer's url parameter.
        String docs = "https://docs.google.com/gview?embedded=true&url=" + url;
        WebView myWebView = webView;
        // The AppDynamics agent is told about the load just before loadUrl runs.
        InstrumentationCallbacks.loadUrlCalled(myWebView);
        myWebView.loadUrl(docs);

    }

    public class PDFLoadClient extends WebViewClient {


        /**
         * Created lazily and never reset, so after the first cancel no new dialog appears for
         * later page loads by this client.
         */
        ProgressDialog progressDialog;


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets this WebView load every navigation itself instead of handing it
            // to another app.
            return false;


        }


        @Override
        public void onLoadResource(WebView view, String url) {

            // onLoadResource fires for each resource of the page, so this null check keeps it to
            // one dialog.
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(MFWebViewPDFActivity.this, getString(R.string.loading_message),
                        getString(R.string.please_wait));
                progressDialog.show();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Reports the finished page to the AppDynamics agent before the default handling runs.
            InstrumentationCallbacks.onPageFinishedCalled(this, view, url);
            super.onPageFinished(view, url);
            if (progressDialog != null) {
                progressDialog.cancel();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            super.onReceivedError(view, errorCode, description, failingUrl);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy removes the dialog while its window is still attached,
        // avoiding a leaked-window error when the screen closes mid-load.
        if (pdfLoadClient != null && pdfLoadClient.progressDialog != null) {
            pdfLoadClient.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle oustate) {
        super.onSaveInstanceState(oustate);
    }
}
