/*
 * Shows liquid-fund web content in a WebView. onCreateView captures the arguments, binds the view
 * and calls setData, which configures the WebView, opens the shared progress dialog and installs a
 * client before getURL loads either the "web_url" argument or a built-in default page. The client
 * closes the progress dialog when a page finishes, reports load errors in a toast and a dialog,
 * cancels loads on SSL errors, and hands tel: and mailto: links to other apps while keeping every
 * other link inside this WebView.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.MailTo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class LFWebViewFragment extends LiquidFundBaseFragment {
    /**
     * Copy of getArguments() taken in onCreateView; it stays null when the fragment was created
     * without arguments.
     */
    Bundle arguments;
    @BindView(R.id.webview)
    WebView webview;
    private Unbinder unbinder;

    /**
     * Builds an ACTION_SEND intent with the message/rfc822 type so email apps handle it; a null cc
     * leaves the CC extra null rather than an array holding null.
     */
    private Intent newEmailIntent(String to, String subject, String body, String cc) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{to});
        intent.putExtra("android.intent.extra.TEXT", body);
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.CC", cc == null ? null : new String[]{cc});
        intent.setType("message/rfc822");
        return intent;
    }

    private void setData() {
        WebSettings settings = this.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        this.webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        this.webview.getSettings().setBuiltInZoomControls(true);
        this.webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        this.webview.getSettings().setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // One dialog is created per setData call and reused for every load error, with each error
        // overwriting its title and message.
        AlertDialog errorDialog = new AlertDialog.Builder(getContext()).create();
        // The progress dialog opens before loading and is closed by onPageFinished.
        showProgress();
        // The client has to be installed before getURL starts loading, or the first page would not
        // pass through these callbacks.
        this.webview.setWebViewClient(new WebViewClient() {
            public static final int DEFAULT_CODE = 0;

            @Override
            public void onPageFinished(WebView webView, String url) {
                InstrumentationCallbacks.onPageFinishedCalled(this, webView, url);
                LFWebViewFragment.this.hideProgress();
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                ApplicationUtils.showToast(AppContext.getInstance(), LFWebViewFragment.this.getString(R.string.oh_no_text) + " " + description);
                errorDialog.setTitle(LFWebViewFragment.this.getString(R.string.error_text));
                errorDialog.setMessage(description);
                errorDialog.setButton(LFWebViewFragment.this.getString(R.string.alert_ok), (dialog, which) -> dialog.dismiss());
                errorDialog.show();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error aborts that load, so the page does not appear.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent("android.intent.action.CALL");
                    intent.setData(Uri.parse(url));
                    // Without CALL_PHONE granted, the dialer opens with the number instead.
                    if (ContextCompat.checkSelfPermission(LFWebViewFragment.this.getActivity(), android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        LFWebViewFragment.this.startActivity(intent);
                        return true;
                    }
                    LFWebViewFragment.this.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(url)));
                    return true;
                } else if (url.startsWith("mailto:")) {
                    MailTo mailTo = MailTo.parse(url);
                    // MailTo splits the link into recipient, subject, body and cc.
                    Intent emailIntent = LFWebViewFragment.this.newEmailIntent(mailTo.getTo(), mailTo.getSubject(), mailTo.getBody(), mailTo.getCc());
                    LFWebViewFragment.this.startActivity(emailIntent);
                    // Reloads the current page after handing the mailto link to an email app.
                    webView.reload();
                    return true;
                } else {
                    // Any other link loads in this same WebView, and returning true means the
                    // WebView does not also handle it.
                    InstrumentationCallbacks.loadUrlCalled(webView);
                    webView.loadUrl(url);
                    return true;
                }
            }
        });
        getURL();
    }

    public void getURL() {
        Bundle bundle = this.arguments;
        // Falls back to the built-in page when there are no arguments or when "web_url" is missing
        // or empty.
        String string = (bundle == null || TextUtils.isEmpty(bundle.getString("web_url", ""))) ? "https://wealthapi.fund-app.example/BigSaving/LiquidFund.html" : this.arguments.getString("web_url", "");
        WebView webView = this.webview;
        InstrumentationCallbacks.loadUrlCalled(webView);
        webView.loadUrl(string);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        if (getArguments() != null) {
            // Must be set before setData runs, since getURL reads it.
            this.arguments = getArguments();
        }
        View inflate = layoutInflater.inflate(R.layout.fragment_login_faq, viewGroup, false);
        // Views have to be bound before setData touches webview.
        unbinder = ButterKnife.bind(this, inflate);
        setData();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference keeps a repeated onDestroyView from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected int getTitleRes() {
        // The base class turns this into the activity title in onResume.
        return R.string.heading_dashboard;
    }
}
