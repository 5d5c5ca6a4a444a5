/*
 * Callback for an exchange change, passing the exchange, series and a QuoteBroadcastResponse.
 */
package com.welmero.financialplanning.interfaces;

import com.welmero.financialplanning.proguardExcluded.models.trade.QuoteBroadcastResponse;

public interface ExchangeInfoListener {

    void onExchangeChanged(String exchange, String series, QuoteBroadcastResponse quoteBroadcastResponse);
}
