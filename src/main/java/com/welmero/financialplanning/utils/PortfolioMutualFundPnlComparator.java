/*
 * Sorts mutual fund profit-and-loss rows by scheme name, realized gain or loss, or buy value. The
 * int order field sets the direction, with 0 for descending and any other value for ascending, and
 * each branch orders the two items to match. Numeric keys pass through
 * ObjectUtils.getDoubleFromString.
 */
package com.welmero.financialplanning.utils;

import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnl;

import java.util.Comparator;

public final class PortfolioMutualFundPnlComparator implements Comparator {

    /**
     * sortField 0 is scheme name, 1 is realized gain or loss, 2 is buy value; other values return
     * 1.
     */
    public final int order, sortField;

    public PortfolioMutualFundPnlComparator(int op, int sf) {
        this.order = op;
        this.sortField = sf;
    }

    @Override
    public int compare(Object item1, Object item2) {
        PortfolioMutualFundPnl p1 = (PortfolioMutualFundPnl) item1;
        PortfolioMutualFundPnl p2 = (PortfolioMutualFundPnl) item2;

        // Casting null succeeds, so null items reach this check and are rejected here; items of
        // another class fail earlier with ClassCastException.
        if (p1 == null || p2 == null) {
            throw new IllegalArgumentException();
        }

        int sortVal = 1;
        if (order == 0) {
            if (sortField == 0) {
                sortVal = String.valueOf(p2.getSchemeName()).compareTo(String.valueOf(p1.getSchemeName()));
            } else if (sortField == 1) {
                sortVal = ((Double) ObjectUtils.getDoubleFromString(p2.getRealizedGainLoss())).compareTo(ObjectUtils.getDoubleFromString(p1.getRealizedGainLoss()));
            } else if (sortField == 2) {
                // With order 0 and converted buy values of 200 for p1 and 75 for p2, 75 compared
                // with 200 is negative, so the 200 row stays ahead.
                sortVal = ((Double) ObjectUtils.getDoubleFromString(p2.getBuyValue())).compareTo(ObjectUtils.getDoubleFromString(p1.getBuyValue()));
            }
        } else {
            if (sortField == 0) {
                sortVal = String.valueOf(p1.getSchemeName()).compareTo(String.valueOf(p2.getSchemeName()));
            } else if (sortField == 1) {
                sortVal = ((Double) ObjectUtils.getDoubleFromString(p1.getRealizedGainLoss())).compareTo(ObjectUtils.getDoubleFromString(p2.getRealizedGainLoss()));
            } else if (sortField == 2) {
                sortVal = ((Double) ObjectUtils.getDoubleFromString(p1.getBuyValue())).compareTo(ObjectUtils.getDoubleFromString(p2.getBuyValue()));
            }
        }
        return sortVal;
    }
}
