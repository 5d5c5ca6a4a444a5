/*
 * Callback that is passed a BroadcastValues result through notifyBroadcast.
 */
package com.welmero.financialplanning.interfaces;

import com.welmero.financialplanning.proguardExcluded.models.trade.BroadcastValues;

public interface BroadcastSocketResponseListener {
    void notifyBroadcast(BroadcastValues result);
}
