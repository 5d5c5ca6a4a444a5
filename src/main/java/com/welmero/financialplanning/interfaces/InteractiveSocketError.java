/*
 * Callback receiving an InteractiveSocketService and the exception reported for it.
 */
package com.welmero.financialplanning.interfaces;

import com.welmero.financialplanning.services.InteractiveSocketService;

public interface InteractiveSocketError {
    void onError(InteractiveSocketService socketService, Exception websocketException);
}
