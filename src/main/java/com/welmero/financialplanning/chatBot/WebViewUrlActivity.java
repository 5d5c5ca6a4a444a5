/*
 * Hosts a WebView that loads a URL from the launching intent, optionally under a titled toolbar,
 * and turns special links seen while loading into native screens or results for the caller. The
 * inner client watches every loaded resource and shows a wait dialog until the page finishes. It
 * hands each resource URL to parseWebViewUrl, which matches keywords in order and then starts an
 * activity, opens the dialer or mail, or returns the URL to the caller. Intent extras choose the
 * behaviour: a return URL and request id for handing results back, and flags for the chatbot exit
 * dialog, the EDIS back path and the KYC e-sign return.
 */
package com.welmero.financialplanning.chatBot;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.FeedbackActivity;
import com.welmero.financialplanning.PortfolioActivity;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.dataprovider.ApiProvider;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.torletec.offlinekyc.zip.R;

public class WebViewUrlActivity extends BaseActivity implements HelperInterface {

    @BindView(com.welmero.financialplanning.R.id.webview_invest_now)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Created lazily on the first resource load and only cancelled, never cleared, when a page
     * finishes, so it is shown at most once per activity; onDestroy dismisses it.
     */
    private ProgressDialog progress;
    private final String TAG = WebViewUrlActivity.class.getSimpleName();
    /**
     * Exit confirmation opened from onBackPressed in the chatbot flow, paired with the five-second
     * countdown below; the timer's onFinish closes the activity only while this dialog reference
     * is set.
     */
    private Dialog closeChatBotDialog;
    private CountDownTimer closeChatBotTimer;
    /**
     * Both default to empty, which makes parseWebViewUrl skip return handling; requestId is read
     * only when a return URL was supplied.
     */
    private String returnUrl = "", requestId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.welmero.financialplanning.R.layout.activity_invest_now);
        overridePendingTransition(com.welmero.financialplanning.R.anim.trans_left_in, com.welmero.financialplanning.R.anim.trans_left_out);
        ButterKnife.bind(this);
        initializeResources();
    }

    /**
     * Cancelling the timer stops a pending onFinish from dismissing the dialog and calling finish
     * after destruction, and dismissing the progress dialog keeps it from outliving its window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (closeChatBotTimer != null)
            closeChatBotTimer.cancel();
        if (progress != null)
            progress.dismiss();
    }

    /**
     * A Header_title extra shows the toolbar with that title and an up button routed through
     * onBackPressed; without it the toolbar is hidden.
     */
    private void initializeResources() {
        String urlToLoad;
        if (getIntent().hasExtra("Header_title")) {
            toolbar.setVisibility(View.VISIBLE);
            String headerTitle = getIntent().getStringExtra("Header_title");
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("");
            setToolbarTitle(headerTitle);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        } else {
            toolbar.setVisibility(View.GONE);
        }

        urlToLoad = getIntent().getStringExtra("Url");

        // Both values are trimmed, and ReqId is read only when ReturnUrl is present; later, page
        // URLs containing returnUrl send requestId back to the caller.
        if (getIntent().hasExtra("ReturnUrl")) {
            returnUrl = getIntent().getStringExtra("ReturnUrl").trim();
            if (getIntent().hasExtra("ReqId")) {
                requestId =  getIntent().getStringExtra("ReqId").trim();
            }
        }

        /* Enabling the Javascript */
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // Hardware layer on API 19 and above, software layer on older releases.
        webView.setLayerType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_SOFTWARE, null);

        // Routes loading events to the inner client, which drives the wait dialog and the keyword
        // parsing.
        webView.setWebViewClient(new WebPageLoadClient());

        // When the requested URL equals, ignoring case, the API entry fetched by tag 1003, nothing
        // is fetched; the fixed disclaimer is rendered as plain text instead.
        if (!TextUtils.isEmpty(urlToLoad) && urlToLoad.equalsIgnoreCase(ApiProvider.getApiByTag(1003)))
            webView.loadData("Mutual fund investments are subject to market risks, read all scheme related documents carefully before investing. Past performance may or may not be sustained in future and should not be used as a basis for investments. The use of this website is at your sole risk. We shall be not responsible or liable for any loss, shortfall, tax, cess, damages, AMC charges or fees, ECS return charges, ECS processing charges, bank charges etc incurred by you due to any reasons including but not limited to delay in processing of orders, orders not being processed or rejected, any mistake or omission on part of the RTA, AMC or Exchange.", "text/plain", "UTF-8");
        else {
            // Notifies the instrumentation runtime before the load starts.
            InstrumentationCallbacks.loadUrlCalled(webView);
            webView.loadUrl(urlToLoad);
        }
    }


    /**
     * ACTION_SENDTO with mailto: data limits handlers to mail apps; the address goes in a
     * one-element array because EXTRA_EMAIL takes a string array, while cc is passed as a plain
     * string.
     */
    private Intent newEmailIntent(Context context, String address, String subject, String body, String cc) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_CC, cc);
        intent.setData(Uri.parse("mailto:"));
        return intent;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Intent flags choose one of three outcomes: the chatbot flow opens an exit dialog that closes
     * itself after five seconds; the EDIS flow returns RESULT_OK with an empty ReqId; any other
     * case runs normal back navigation with a slide-right animation.
     */
    @Override
    public void onBackPressed() {
        //saving device back press event
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        if (ObjectUtils.isNotNull(getIntent()) && getIntent().hasExtra("isFromBot") && getIntent().getBooleanExtra("isFromBot", false)) {
            // The first listener confirms exit: it logs the exit event with the party code,
            // dismisses the dialog and returns RESULT_OK with the original intent. The second
            // keeps the chat open by cancelling the countdown and dismissing the dialog.
            closeChatBotDialog = DialogUtils.showCloseChatBotDialog(this, v -> {
                AppFlyerManager.sendOnChatBotExitEvent(AppContext.getInstance(), TradeLoginManager.getPartyCode());
                if (ObjectUtils.isNotNull(closeChatBotDialog)) {
                    closeChatBotDialog.dismiss();
                }
                setResult(RESULT_OK, getIntent());
                finish();
            }, v -> {
                if (closeChatBotTimer != null)
                    closeChatBotTimer.cancel();
                if (ObjectUtils.isNotNull(closeChatBotDialog)) {
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(), "CB-SBeeChat-P-BnChat");
                    closeChatBotDialog.dismiss();
                }
            });
            // Ticks each second for five seconds and shows whole seconds left rounded up, so 4999
            // ms gives 4999/1000 + 1 = 5; onFinish closes the dialog and the activity without
            // setting a result.
            closeChatBotTimer = new CountDownTimer(5000, 1000) {

                public void onTick(long millisUntilFinished) {
                    if (ObjectUtils.isNotNull(closeChatBotDialog))
                        ((TextView) closeChatBotDialog.findViewById(com.welmero.financialplanning.R.id.txt_closing_in)).setText(AppContext.getInstance().getResources().getString(com.welmero.financialplanning.R.string.closing_in) + " " + ((millisUntilFinished / 1000) + 1));
                }

                public void onFinish() {
                    if (ObjectUtils.isNotNull(closeChatBotDialog)) {
                        closeChatBotDialog.dismiss();
                        finish();
                    }

                }
            }.start();
        } else if (ObjectUtils.isNotNull(getIntent()) && getIntent().hasExtra("isEDISFlow") && getIntent().getBooleanExtra("isEDISFlow", false)) {
            Intent intent = getIntent();
            // ReqId is overwritten with an empty string, so the caller gets RESULT_OK without a
            // request id.
            intent.putExtra("ReqId", "");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
            overridePendingTransition(com.welmero.financialplanning.R.anim.trans_right_in, com.welmero.financialplanning.R.anim.trans_right_out);
        }
    }

    /**
     * Every close path, including the countdown and return-URL handling, runs through here, so all
     * views, the WebView among them, are removed from the window before the activity finishes.
     */
    @Override
    public void finish() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    public void setToolbarTitle(String title) {
        ((TextView) toolbar.findViewById(com.welmero.melroro.R.id.txt_common_toolbar)).setText(title);
    }

    /**
     * Expects at least two &-separated parts, each containing an =. The value after the first = of
     * the first part becomes the ISIN, and that of the second part the direct flag:
     * host/bot_scheme_isin=INF1&isDirect=Y gives INF1 and Y. Fewer parts make the array indexing
     * throw.
     */
    private void openSchemeDetailsFragment(String strIsin) {
        String isinIs = strIsin;
        String[] arr = isinIs.split("&");
        String[] first = arr[0].split("=");
        String[] second = arr[1].split("=");

        Intent mfIntent = new Intent(AppContext.getInstance(), MFNewJourneyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("notify_isin", first[1]);
        bundle.putString("isDirect", second[1]);
        bundle.putString("whichpage", "portfolio_mf_fragment");
        bundle.putBoolean("isDescreteJourney", false);
        bundle.putBoolean("disableINvestButton", false);
        bundle.putBoolean("is_lumsum", false);
        bundle.putBoolean("is_scheme_details", true);
        mfIntent.putExtra("bundleValues", bundle);
        startActivity(mfIntent);

    }

    /**
     * Keywords are checked case-insensitively in order, and only the first match acts. Longer
     * keywords come before their prefixes, so a URL with the feedback_mobile keyword opens the
     * dialer rather than the feedback screen, and equityschemes is tested before equity. Returns
     * false for an empty URL or no match.
     */
    private boolean parseWebViewUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (ApplicationUtils.containsIgnoreCase(url, "angel_bee_bot_feedback_mobile")) {
                // Dials only when a number could be extracted, yet reports the URL as handled
                // either way.
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                String number = ApplicationUtils.getPhoneNumberFromURL(url);
                if (!TextUtils.isEmpty(number)) {
                    phoneIntent.setData(Uri.parse("tel:" + number));
                    startActivity(phoneIntent);
                }
                return true;
            } else if (ApplicationUtils.containsIgnoreCase(url, "angel_bee_bot_feedback_email")) {
                // The email branch ignores the URL and always builds the mail from a fixed support
                // address parsed as a mailto.
                MailTo mailTo = MailTo.parse("mailto:" + "support@helpdesk.example");
                startActivity(newEmailIntent(AppContext.getInstance(), mailTo.getTo(), mailTo.getSubject(), mailTo.getBody(), mailTo.getCc()));
                return true;
            } else if (ApplicationUtils.containsIgnoreCase(url, "angel_bee_bot_my_transaction")) {
                Intent allOrderActivity = new Intent(AppContext.getInstance(), AllOrdersActivity.class);
                allOrderActivity.putExtra("investmentType", 191);
                startActivity(allOrderActivity);
                return false;
            } else if (ApplicationUtils.containsIgnoreCase(url, "angel_bee_bot_portfolio")) {
                Intent portfolioIntent = new Intent(AppContext.getInstance(), PortfolioActivity.class);
                portfolioIntent.putExtra("selectedId", 2);
                startActivity(portfolioIntent);
                return true;
            } else if (ApplicationUtils.containsIgnoreCase(url, "angel_bee_bot_feedback")) {
                Intent feedbackIntent = new Intent(AppContext.getInstance(), FeedbackActivity.class);
                startActivity(feedbackIntent);
                return true;
            } else if (ApplicationUtils.containsIgnoreCase(url, "bot_scheme_isin")) {
                openSchemeDetailsFragment(url);
            } else if (ApplicationUtils.containsIgnoreCase(url, "angel_bee_bot_taxsavingschemes")) {
                Intent mfIntent = new Intent(AppContext.getInstance(), MFNewJourneyActivity.class);
                mfIntent.putExtra("scheme_type", 3);
                startActivity(mfIntent);
                return true;
            } else if (ApplicationUtils.containsIgnoreCase(url, "angel_bee_bot_equityschemes")) {
                Intent mfIntent = new Intent(AppContext.getInstance(), MFNewJourneyActivity.class);
                mfIntent.putExtra("scheme_type", 0);
                startActivity(mfIntent);
                return true;
            } else if (ApplicationUtils.containsIgnoreCase(url, "angel_bee_bot_balancedschemes")) {
                Intent mfIntent = new Intent(AppContext.getInstance(), MFNewJourneyActivity.class);
                mfIntent.putExtra("scheme_type", 1);
                startActivity(mfIntent);
                return true;
            } else if (ApplicationUtils.containsIgnoreCase(url, "angel_bee_bot_debtschemes")) {
                Intent mfIntent = new Intent(AppContext.getInstance(), MFNewJourneyActivity.class);
                mfIntent.putExtra("scheme_type", 2);
                startActivity(mfIntent);
                return true;
            } else if (ApplicationUtils.containsIgnoreCase(url, "angel_bee_bot_equity")) {
                Intent portfolioIntent = new Intent(AppContext.getInstance(), PortfolioActivity.class);
                portfolioIntent.putExtra("selectedId", 1);
                startActivity(portfolioIntent);
            } else if (ApplicationUtils.containsIgnoreCase(url, "angel_bee_bot_close")) {
                // Reuses the back handling, so in the chatbot flow this opens the exit dialog
                // rather than closing at once.
                onBackPressed();
                return true;
            } else if (!TextUtils.isEmpty(returnUrl) && ApplicationUtils.containsIgnoreCase(url, returnUrl)) {
                Intent intent = getIntent();
                intent.putExtra("ReqId", requestId);
                intent.putExtra("Url", url);
                setResult(RESULT_OK, intent);
                finish();
                return true;
            }
        }
        return false;
    }

    /**
     * Inner class, so it reads the activity's progress field and intent and calls the activity's
     * parse and finish methods.
     */
    public class WebPageLoadClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            // onLoadResource fires for every resource, not just pages, so each sub-resource URL is
            // also checked for keywords; the guard stops dialogs and navigation once the activity
            // is closing.
            if (!isDestroyed() && !isFinishing()) {
                if (progress == null) {
                    progress = ProgressDialog.show(WebViewUrlActivity.this, "", getString(com.welmero.financialplanning.R.string.please_wait_message), true);
                }
                parseWebViewUrl(url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            InstrumentationCallbacks.onPageFinishedCalled(this, view, url);
            super.onPageFinished(view, url);
            // The dialog is cancelled but the field keeps the object, so later loads do not show
            // it again.
            if (!isDestroyed() && !isFinishing()) {
                if (progress != null)
                    progress.cancel();
            }
        }

        /**
         * In the KYC e-sign flow, the first navigation whose URL contains the return URL ends the
         * activity with that URL; clearing the flag first stops a later match from finishing
         * again. Returning false lets the WebView load every URL itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (getIntent().getBooleanExtra("isKycESign", false)) {
                if (ApplicationUtils.containsIgnoreCase(url, returnUrl)) {
                    getIntent().putExtra("isKycESign", false);
                    Intent intent = getIntent();
                    intent.putExtra("Url", url);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
            return false;
        }
    }
}
