package com.welmero.financialplanning.fragments.stockArqActivity;

import com.welmero.financialplanning.proguardExcluded.models.ArqScript;
import com.welmero.financialplanning.proguardExcluded.models.ArqValues;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;

/**
 * The interface Stock arq interface.
 */

public interface StockArqInterface {

    /**
     * Call stock details service.
     *
     * @param item the item
     */
    void callStockDetailsService(StockArqRecommendationItem item);

    /**
     * Call gold details service.
     *
     * @param item the item
     */
    void callGoldDetailsService(ArqValues item);

    /**
     * Call explain button clicked.
     *
     * @param arqResponseUid the arq response uid
     */
    void callExplainButtonClicked(String arqResponseUid);
    /**
     * Call stock details service.
     *
     * @param item the item
     */
    void callStockDetailsService(ArqScript item);
}
