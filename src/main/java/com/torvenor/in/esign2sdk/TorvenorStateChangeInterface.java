package com.torvenor.in.esign2sdk;

import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * JavaScript bridge "androidStateChangeListener": the signing page reports each new state of the
 * signing, which the activity returns as the message when signing is cancelled.
 */
public class TorvenorStateChangeInterface {

    private StateChangeInterfaceListener listener;

    public TorvenorStateChangeInterface(Context context) {
    }

    public void setStateChangeInterfaceListener(StateChangeInterfaceListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void onStateChange(String newState) {
        if (listener != null) {
            listener.onStateChange(newState);
        }
    }

    public interface StateChangeInterfaceListener {
        void onStateChange(String newState);
    }
}
