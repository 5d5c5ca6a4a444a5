package com.welmero.financialplanning.utils;

import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioEquity;

import java.util.Comparator;

public final class PortfolioEquityComparator implements Comparator {

    /**
     * sortField 0 is company name, 1 is net change, 2 is market value; other values return 1.
     */
    public final int order, sortField;

    public PortfolioEquityComparator(int op, int sf) {
        this.order = op;
        this.sortField = sf;
    }

    @Override
    public int compare(Object item1, Object item2) {
        PortfolioEquity p1 = (PortfolioEquity) item1;
        PortfolioEquity p2 = (PortfolioEquity) item2;

        if (p1 == null || p2 == null) {
            throw new IllegalArgumentException();
        }

        int sortVal = 1;
        if (order == 0) {
            if (sortField == 0) {
                // In the order 0 branch p2 is compared with p1, so "B" sorts ahead of "A".
                sortVal = String.valueOf(p2.getCompanyName()).compareTo(String.valueOf(p1.getCompanyName()));
            } else if (sortField == 1) {
                // Each value is turned into text and parsed back; empty text counts as 0. Text
                // that won't parse throws NumberFormatException.
                sortVal = toDouble(p2.getNetChange()).compareTo(toDouble(p1.getNetChange()));
            } else if (sortField == 2) {
                sortVal = toDouble(p2.getCurrMKTValue()).compareTo(toDouble(p1.getCurrMKTValue()));
            }
        } else {
            if (sortField == 0) {
                sortVal = String.valueOf(p1.getCompanyName()).compareTo(String.valueOf(p2.getCompanyName()));
            } else if (sortField == 1) {
                sortVal = toDouble(p1.getNetChange()).compareTo(toDouble(p2.getNetChange()));
            } else if (sortField == 2) {
                sortVal = toDouble(p1.getCurrMKTValue()).compareTo(toDouble(p2.getCurrMKTValue()));
            }
        }
        return sortVal;
    }

    private static Double toDouble(Object value) {
        // String.valueOf turns null into the text "null", so a null field also fails to parse;
        // only the empty string maps to 0.
        String text = String.valueOf(value);
        return Double.valueOf(text.isEmpty() ? "0" : text);
    }
}
