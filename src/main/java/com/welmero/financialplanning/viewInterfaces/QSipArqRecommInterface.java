/*
 * Click callbacks for invest-now at a position, the score, and a recommendation.
 */
package com.welmero.financialplanning.viewInterfaces;

public interface QSipArqRecommInterface {
    void investNowClicked(int position);
    void arqScoreClicked();
    void arqRecommendClick(String serviceCode, String channel);
}
