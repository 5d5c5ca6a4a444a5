package com.torvenor.in.esign2sdk;

import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * JavaScript bridge "androidEsignListener" of the signing page in fingerprint mode. The page calls
 * onEsignEvent when the fingerprint capture is needed; the event goes to the listener.
 */
public class TorvenorEsign2Interface {

    private Esign2Listener listener;

    public TorvenorEsign2Interface(Context context) {
    }

    public void setEsign2Listener(Esign2Listener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void onEsignEvent(String txnId, String identifier, String msg, String objectValue, String signType, String documentId) {
        if (listener != null) {
            listener.onEsignEvent(txnId, identifier, msg, objectValue, signType, documentId);
        }
    }

    public interface Esign2Listener {
        void onEsignEvent(String txnId, String identifier, String msg, String objectValue, String signType, String documentId);
    }
}
