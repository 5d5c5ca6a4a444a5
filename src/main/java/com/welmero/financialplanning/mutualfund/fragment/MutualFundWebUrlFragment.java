/*
 * Fragment that shows server-provided HTML. It reads a URL and a request tag from its arguments
 * and sends a POST with an empty body to that URL. It then loads the deserialized response's data
 * into a WebView. The request starts in initializeResources, and a progress dialog stays up until
 * either the success or the error callback dismisses it. On failure a server-error toast is shown
 * instead.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import app.text.AppUiHelper;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.mfmerger.activity.MFMergerActivity;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;

public class MutualFundWebUrlFragment extends ARQBaseFragment {
    private static final String TAG = MutualFundWebUrlFragment.class.getSimpleName();
    @BindView(R.id.webview)
    WebView webView;
    String webUrl;
    String apiTag;
    /**
     * Read by NoOpErrorListener.
     */
    public static final int ERROR_CODE = 0;

    @Override
    protected void initializeResources() {
        // Both keys must be present in the arguments; WebUrlOpenListener sets them with "web_url"
        // and "api_tag".
        webUrl = getStringValueFromBundle("web_url");
        apiTag=getStringValueFromBundle("api_tag");
        requestWebViewData();
    }

    @Override
    protected void initializeViews() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cart is hidden only when the host activity is an MFMergerActivity; other hosts are
        // left unchanged.
        if (context != null) {
            if(context instanceof MFMergerActivity) {
                ((MFMergerActivity)context).disableOrEnableCart(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mutual_fund_web_view;
    }

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.mutual_fund_web_url_heading);
    }

    private void loadWebViewData(String data) {
        // Skipped when the binding has already set webView to null, so a response arriving after
        // unbind is dropped.
        if (webView != null) {
            WebSettings wbs = webView.getSettings();
            wbs.setJavaScriptEnabled(true);
            wbs.setDefaultFontSize(15);
            String mime = "text/html";
            String encoding = "UTF-8";
            // The empty base URL and empty history URL mean the HTML is loaded with no page
            // address of its own.
            webView.loadDataWithBaseURL("", data, mime, encoding, "");
        }
    }
    private void requestWebViewData() {
        showProgressDialog();
        // The body is an empty string; only the URL identifies what is requested.
        CustomVolleyPostRequestWithTextPlain request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, webUrl, "", response -> {
            dismissProgressDialog();
            // Only the deserialized payload's data string is rendered, not the raw response.
            loadWebViewData(DeserializeUtils.deSerializeTermsResponse(response).getData());
        }, error -> {
            dismissProgressDialog();
            AppUiHelper.showToastFromContextResource(R.string.server_error_alert, AppContext.getInstance());
        });

        // The request is set up with a 60000 ms timeout, and the call returns the AppContext whose
        // queue receives it.
        AppContext appContext = AppUiHelper.configurePostRequest(request, false, 60000, 1, 1.0F);
        // Any request still pending under this fragment's tag is cancelled before the new one is
        // queued under the same tag.
        appContext.cancelPendingRequests(apiTag);
        appContext.addToRequestQueue(request, apiTag);
    }
}
