// Stand-in for the Juspay SDK (served only from Juspay's own repository): only the members this app calls.
package in.juspay.juspaysafe;

import android.webkit.WebView;

import org.json.JSONObject;

/** Events of a payment browser session. */
public abstract class BrowserCallback {

    public void onWebViewReady(WebView webView) {
    }

    public void onPageStarted(WebView webView, String url) {
    }

    /** The session ended at one of the end URLs; payload holds that URL under "url". */
    public abstract void endUrlReached(WebView webView, JSONObject payload);

    /** The session ended without reaching an end URL. */
    public abstract void onTransactionAborted(JSONObject payload);
}
