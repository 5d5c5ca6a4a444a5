/*
 * Callback for an exchange change, passing exchange, series and timestamp strings.
 */
package com.welmero.financialplanning.interfaces;

public interface ExchangeTypeSwitchListener {

    void onExchangeChanged(String exchange, String series,String timeStamp);
}
