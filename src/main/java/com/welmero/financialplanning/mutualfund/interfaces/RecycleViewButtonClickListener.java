/*
 * Callback for button taps in list rows. The constants are the action codes that are passed as
 * clickAction, numbered 1 to 23 with no gaps or duplicates.
 */
package com.welmero.financialplanning.mutualfund.interfaces;

import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnl;

public interface RecycleViewButtonClickListener {
    /**
     * Receives a row index and one of the action constants below. Any code outside this set is
     * handled only as far as the implementer chooses.
     */
    void onButtonClicked(int i, int clickAction);

    /**
     * Profit-and-loss rows pass the row's model object directly, along with an int.
     */
    void onButtonClickedFromPnl(PortfolioMutualFundPnl portfolioMutualFundPnl, int i);

    int BUY_BUTTON = 1;
    int SELL_BUTTON = 2;
    int MORE_BUTTON = 3;
    int MODIFY_ORDER = 4;
    int CANCEL_ORDER = 5;
    int VIEW_TRANSACTION = 6;
    int SCORE_BUTTON = 7;
    int CONTAINER_CLICK = 8;
    int INFO_CLICKED = 9;
    int DELETE_BUTTON = 10;
    int CHECKBOX_CLICK = 11;
    int SHARE_CLICK = 12;
    int RE_INITAITE_MANDATE = 13;
    int CANCEL_ALL_ORDER = 14;
    int CALL_SUPPORT = 15;
    int MORE_SCHEME_CLICK = 16;
    int RETURN_CALC = 17;
    int CONTACT_US = 18;
    int LEARN_NOW = 19;
    int COMPARE_FUNDS_CLICK = 20;
    int WHISHLIST_CLICK = 21;
    int DELETE_CLICK = 22;
    int TRANSACT = 23;
}
