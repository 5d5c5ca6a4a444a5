/*
 * Callback for an amount change, passed as a String rather than a number.
 */
package com.welmero.financialplanning.mfmerger.interfaces;

public interface AmountDistributionInterface {
    void amountChange(String amount);
}
