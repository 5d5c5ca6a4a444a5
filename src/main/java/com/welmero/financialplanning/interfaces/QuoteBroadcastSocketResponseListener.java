/*
 * Callback that is handed a QuoteBroadcastResponse result through its single method
 * notifyQuoteBroadcast.
 */
package com.welmero.financialplanning.interfaces;

import com.welmero.financialplanning.proguardExcluded.models.trade.QuoteBroadcastResponse;

public interface QuoteBroadcastSocketResponseListener {
    void notifyQuoteBroadcast(QuoteBroadcastResponse result);

}
