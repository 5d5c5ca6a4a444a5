/*
 * Callback taking a city name plus a boolean show flag.
 */
package com.welmero.financialplanning.interfaces;

public interface CitySearchView {
    void setCityValue(String citName, boolean show);
}
