/*
 * Displays a help web page in a WebView and loads it lazily, the first time the tab becomes
 * visible. setUserVisibleHint calls setData, which enables JavaScript, shows a loading dialog and
 * installs a WebViewClient. setData then loads either the weblinks page or the support page,
 * chosen by the "weblink" argument. The client hands tel: and mailto: links to dialer and mail
 * apps and records in isAlreadySet whether the load succeeded, so a failed page is loaded again on
 * a later visible hint. initializeResources also starts the weblinks page early when that argument
 * is true.
 */
package com.welmero.financialplanning.fragments.LoginHelpActivity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class LoginHelpFAQFragment extends LoginHelpBaseFragment {
    /**
     * Becomes true only when a page finishes without an error; while it is false, each visible
     * hint installs a new client and reloads.
     */
    private boolean isAlreadySet = false;
    private ProgressDialog progressBar;
    private static final String TAG = "Main";

    @BindView(R.id.webview)
    WebView webview;

    /**
     * Packs the parts of a parsed mailto link into a send intent; recipient and CC go in as
     * one-element arrays, the form EXTRA_EMAIL and EXTRA_CC take.
     */
    private Intent newEmailIntent(Context context, String address, String subject, String body, String cc) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // A missing CC becomes a null extra rather than an array holding null.
        intent.putExtra(Intent.EXTRA_CC, cc == null ? null : new String[]{cc});
        // The message/rfc822 type narrows the chooser to apps that handle email.
        intent.setType("message/rfc822");
        return intent;
    }

    private void setData() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Built once per setData call and reused for every error this client reports.
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        // The loading dialog stays up until onPageFinished or onDestroyView; onPageFinished skips
        // the dismissal once the fragment is detached.
        progressBar = ProgressDialog.show(getActivity(), "", AppContext.getInstance().getString(R.string.loading_text));
        webview.setWebViewClient(new WebViewClient() {
            // Phone and mail links go to the matching apps, everything else stays in this WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;

                } else if (url.startsWith("mailto:")) {
                    // MailTo.parse splits the link into recipient, subject, body and CC; an absent
                    // CC comes back null, which newEmailIntent handles.
                    MailTo mt = MailTo.parse(url);
                    Intent i = newEmailIntent(getActivity(), mt.getTo(), mt.getSubject(), mt.getBody(), mt.getCc());
                    startActivity(i);
                    view.reload();
                    return true;
                }
                // Any other URL, plain web links included, is reported to the instrumentation
                // agent and loaded in this same view; returning true keeps the WebView from
                // loading it a second time.
                InstrumentationCallbacks.loadUrlCalled(view);
                view.loadUrl(url);
                return true;
            }

            // Belongs to this client instance, so it starts false again each time setData installs
            // a new client.
            private boolean loadFailed = false;

            @Override
            public void onPageFinished(WebView view, String url) {
                InstrumentationCallbacks.onPageFinishedCalled(this, view, url);
                if (progressBar.isShowing() && isAdded()) {
                    progressBar.dismiss();
                }
                // onPageFinished also fires after a failed load, so success comes from loadFailed.
                // For example, an error followed by a finish leaves isAlreadySet false.
                isAlreadySet = !loadFailed;
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A failed load shows both a toast and the error dialog with the same description.
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.oh_no_text) + " " + description);
                alertDialog.setTitle(AppContext.getInstance().getString(R.string.error_text));
                alertDialog.setMessage(description);
                // The OK button only closes the dialog.
                alertDialog.setButton(AppContext.getInstance().getString(R.string.alert_ok), NoOpClickListener.INSTANCE);
                alertDialog.show();
                loadFailed = true;
                isAlreadySet = false;
            }
        });

        // With no arguments, or with weblink false, the support page is loaded; only weblink true
        // picks the weblinks page.
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {

            boolean isWeblink = getArguments().getBoolean("weblink", false);
            if (isWeblink) {
                InstrumentationCallbacks.loadUrlCalled(webview);
                webview.loadUrl("https://mobile.example/app/weblinks.html");
            } else {
                InstrumentationCallbacks.loadUrlCalled(webview);
                webview.loadUrl("https://support.example/");
            }
        } else {
            InstrumentationCallbacks.loadUrlCalled(webview);
            webview.loadUrl("https://support.example/");
        }
    }


    @Override
    protected void setupListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_faq;
    }

    @Override
    public void onDestroyView() {
        if (progressBar != null && progressBar.isShowing()) {
            progressBar.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Runs during onCreateView, before any visible hint. With weblink true it starts the weblinks
     * page at once, but isAlreadySet stays false until a client from setData sees a page finish.
     */
    @Override
    protected void initializeResources() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            boolean isWeblink = getArguments().getBoolean("weblink", false);
            if (isWeblink) {
                InstrumentationCallbacks.loadUrlCalled(webview);
                webview.loadUrl("https://mobile.example/app/weblinks.html");
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint can arrive before the fragment is attached; isAdded skips setData then, since it
        // needs the activity for its dialogs.
        if (isVisibleToUser && isAdded()) {
            if (!isAlreadySet) {
                setData();
            }
        }
    }
}
