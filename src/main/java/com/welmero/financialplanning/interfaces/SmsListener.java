/*
 * Callback that is handed a message's text as a String.
 */
package com.welmero.financialplanning.interfaces;

public interface SmsListener {
    void messageReceived(String messageText);
}
