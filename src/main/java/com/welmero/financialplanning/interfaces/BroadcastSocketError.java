/*
 * Callback receiving a BroadcastSocketService and the exception reported for it.
 */
package com.welmero.financialplanning.interfaces;

import com.welmero.financialplanning.services.BroadcastSocketService;

public interface BroadcastSocketError {
    void onError(BroadcastSocketService socketService, Exception websocketException);
}
