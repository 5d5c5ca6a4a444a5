/*
 * Callbacks a stock recommendation view implements: showing and hiding progress, reacting to
 * checked-item and amount changes, and parsing raw service responses for a basket request or for
 * one item's stock details.
 */
package com.welmero.financialplanning.viewInterfaces;

import com.welmero.financialplanning.proguardExcluded.models.stockArq.StockArqRecommRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;

public interface StockArqView {

    public void hideProgress();

    public void showProgress();

    public void onCheckChangeStockScripts(StockArqRecommendationItem object, boolean isSwipe);

    public void notifyAdapterAmountChange(float amount);

    public void parseWebServiceResponse(StockArqRecommRequest basketRequest, String ResponseXml);

    public void parseStockDetailsServiceResponse(StockArqRecommendationItem yearlyPieItem, String data);
}
