/*
 * Item-click and edit callbacks for a basket list, alongside three int codes, 111 to 113, named
 * for checkbox, ARQ and score clicks.
 */
package com.welmero.financialplanning.viewInterfaces;

public interface QSipArqRecommenBasketInterface {
    public static int CHECKBOX_CLICKED = 111;
    public static int ARQ_CLICKED = 112;
    public static int ARQ_SCORE_CLICKED = 113;

    void onItemClick(int position, int field, boolean isSwipe);
    void onEditClicked(int position, String chnl);
}
