/*
 * Callbacks through which a view receives updates for stock, equity, debt and gold recommendation
 * items, each with an isSwipe flag, plus an amount-change notice and a request to fetch fund
 * details.
 */
package com.welmero.financialplanning.viewInterfaces;

import com.welmero.financialplanning.proguardExcluded.models.ArqScript;
import com.welmero.financialplanning.proguardExcluded.models.ArqValues;

public interface ExperienceArqRecommViewUpdate {

    /*Stocks*/
    public void updateExpArqStocksView(ArqScript object, boolean isSwipe);

    /*Funds*/
    public void updateExpArqEquityView(ArqValues object, boolean isSwipe);
    public void updateExpArqDebtView(ArqValues object, boolean isSwipe);
    public void updateExpArqGoldView(ArqValues object, boolean isSwipe);
    public void notifyAdapterAmountChange();
    public void callGetMfDetailsService(ArqValues object, boolean isSwipe);
}
