/*
 * Sorts equity profit-and-loss rows by company name, realized gain or loss, or intraday P&L. The
 * int order field sets the direction: 0 compares the second item with the first for descending
 * order, and any other value gives ascending. Numbers come from ObjectUtils.getDoubleFromString.
 */
package com.welmero.financialplanning.utils;

import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioEquityPnl;

import java.util.Comparator;

public final class PortfolioEquityPnlComparator implements Comparator {

    /**
     * sortField 0 is company name, 1 is realized gain or loss, 2 is intraday P&L; other values
     * leave the result at 1.
     */
    public final int order, sortField;

    public PortfolioEquityPnlComparator(int op, int sf) {
        this.order = op;
        this.sortField = sf;
    }

    @Override
    public int compare(Object item1, Object item2) {
        PortfolioEquityPnl p1 = (PortfolioEquityPnl) item1;
        PortfolioEquityPnl p2 = (PortfolioEquityPnl) item2;

        if (p1 == null || p2 == null) {
            throw new IllegalArgumentException();
        }

        int sortVal = 1;
        if (order == 0) {
            if (sortField == 0) {
                // A null name compares as the text "null" because of String.valueOf.
                sortVal = String.valueOf(p2.getCoName()).compareTo(String.valueOf(p1.getCoName()));
            } else if (sortField == 1) {
                // If the converted realized values are 500 for p1 and 1200 for p2, 1200 compared
                // with 500 is positive, so the 1200 row comes first.
                sortVal = ((Double) ObjectUtils.getDoubleFromString(p2.getRealizedGainLoss())).compareTo(ObjectUtils.getDoubleFromString(p1.getRealizedGainLoss()));
            } else if (sortField == 2) {
                sortVal = ((Double) ObjectUtils.getDoubleFromString(p2.getPnLIntraday())).compareTo(ObjectUtils.getDoubleFromString(p1.getPnLIntraday()));
            }
        } else {
            if (sortField == 0) {
                sortVal = String.valueOf(p1.getCoName()).compareTo(String.valueOf(p2.getCoName()));
            } else if (sortField == 1) {
                sortVal = ((Double) ObjectUtils.getDoubleFromString(p1.getRealizedGainLoss())).compareTo(ObjectUtils.getDoubleFromString(p2.getRealizedGainLoss()));
            } else if (sortField == 2) {
                sortVal = ((Double) ObjectUtils.getDoubleFromString(p1.getPnLIntraday())).compareTo(ObjectUtils.getDoubleFromString(p2.getPnLIntraday()));
            }

        }
        return sortVal;
    }
}
