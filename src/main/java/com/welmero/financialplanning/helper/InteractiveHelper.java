/*
 * Keeps one shared socket and an error callback in a lazily created object, so separate parts of
 * the program reach the same connection through getInstance.
 */
package com.welmero.financialplanning.helper;

import com.welmero.financialplanning.interfaces.InteractiveSocketError;

import java.net.Socket;

public class InteractiveHelper {
    private static InteractiveHelper _instance;
    private Socket interactiveSocket;
    private static final String TAG = BroadcastHelper.class.getSimpleName();
    private InteractiveSocketError interactiveSocketError;

    /**
     * Object Creation
     */
    public static synchronized InteractiveHelper getInstance() {
        if (_instance == null)
            _instance = new InteractiveHelper();
        return _instance;
    }


    /**
     * Interactive Socket
     */
    public Socket getInteractiveSocket() {
        return interactiveSocket;
    }

    /**
     * Stores the reference only; the socket is not opened, closed or checked here.
     */
    public void setInteractiveSocket(Socket ethlanSocket) {
        this.interactiveSocket = ethlanSocket;
    }

    public InteractiveSocketError getInteractiveSocketError() {
        return interactiveSocketError;
    }

    public void setInteractiveSocketError(InteractiveSocketError interactiveSocketError) {
        this.interactiveSocketError = interactiveSocketError;
    }
}
