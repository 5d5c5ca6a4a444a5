/*
 * Shared integer view-type constants. The scheme detail adapters switch on these values to pick
 * which layout to inflate and how to bind each row.
 */
package com.welmero.financialplanning.mfschemedetails.adapter.viewholder;

public class ViewHolderManager {

    public interface RowType {

        int ROW_SCHEME_RATING = 1;
        int ROW_SCHEME_COMPARISON = 2;
        int ROW_SCHEME_REDEMPTION = 3;
        int ROW_SCHEME_CHARGE_MONEY = 4;
        int ROW_SCHEME_RISK_INVESTMENT = 5;
        int ROW_SCHEME_TOP_HOLDINGS = 6;
        int ROW_SCHEME_dETAILS = 7;
        int ROW_SCHEME_ARQ_RECOMENDATION = 8;
        int ROW_CHILD_SCHEME_COMPARISON = 9;
        int ROW_SCHEME_IMPLICATION = 9;
        int ROW_CHILD_SCHEME_SECTOR = 10;

    }
}
