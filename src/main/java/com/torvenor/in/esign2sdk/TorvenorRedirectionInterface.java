package com.torvenor.in.esign2sdk;

import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * JavaScript bridge "androidRedirectionListener": the signing page asks to open a url, either
 * outside the app ("external") or in the second web view.
 */
public class TorvenorRedirectionInterface {

    private RedirectToUrlListener listener;

    public TorvenorRedirectionInterface(Context context) {
    }

    public void setRedirectionToUrlListener(RedirectToUrlListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void redirectToUrl(String url, String type) {
        if (listener != null) {
            listener.onRedirectionRequestReceived(url, type);
        }
    }

    public interface RedirectToUrlListener {
        void onRedirectionRequestReceived(String url, String type);
    }
}
