/*
 * Sorts mutual fund portfolio rows by scheme name, last NAV price or current market value. order 0
 * gives descending order by comparing the second item with the first; any other order value gives
 * ascending. Numeric keys are converted with ObjectUtils.getDoubleFromString before comparing.
 */
package com.welmero.financialplanning.utils;

import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual;

import java.util.Comparator;

public final class PortfolioMutualComparator implements Comparator {

    /**
     * sortField 0 is scheme name, 1 is last NAV price, 2 is market value; any other value returns
     * 1 without reading the items.
     */
    public final int order, sortField;

    public PortfolioMutualComparator(int op, int sf) {
        this.order = op;
        this.sortField = sf;
    }

    @Override
    public int compare(Object item1, Object item2) {
        PortfolioMutual p1 = (PortfolioMutual) item1;
        PortfolioMutual p2 = (PortfolioMutual) item2;

        if (p1 == null || p2 == null) {
            throw new IllegalArgumentException();
        }

        // Result used when sortField matches no branch.
        int sortVal = 1;
        if (order == 0) {
            if (sortField == 0) {
                sortVal = String.valueOf(p2.getSchemeName()).compareTo(String.valueOf(p1.getSchemeName()));
            } else if (sortField == 1) {
                sortVal = ((Double) ObjectUtils.getDoubleFromString(p2.getLastNAVPrice())).compareTo(ObjectUtils.getDoubleFromString(p1.getLastNAVPrice()));
            } else if (sortField == 2) {
                // Double.compareTo orders NaN after every number, so a value converted to NaN goes
                // last in ascending order and first when order is 0.
                sortVal = ((Double) ObjectUtils.getDoubleFromString(p2.getCurrMKTValue())).compareTo(ObjectUtils.getDoubleFromString(p1.getCurrMKTValue()));
            }
        } else {
            if (sortField == 0) {
                sortVal = String.valueOf(p1.getSchemeName()).compareTo(String.valueOf(p2.getSchemeName()));
            } else if (sortField == 1) {
                sortVal = ((Double) ObjectUtils.getDoubleFromString(p1.getLastNAVPrice())).compareTo(ObjectUtils.getDoubleFromString(p2.getLastNAVPrice()));
            } else if (sortField == 2) {
                sortVal = ((Double) ObjectUtils.getDoubleFromString(p1.getCurrMKTValue())).compareTo(ObjectUtils.getDoubleFromString(p2.getCurrMKTValue()));
            }
        }
        return sortVal;
    }
}
