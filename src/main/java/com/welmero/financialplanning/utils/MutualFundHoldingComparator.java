/*
 * Sorts mutual fund holdings by scheme name, NAV or units available in DP, in either direction. A
 * final direction flag and a final key index pick one branch for every pair. Numeric keys go
 * through ObjectUtils.getDoubleFromString before comparing, while names are compared as text.
 */
package com.welmero.financialplanning.utils;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundHoldingsResponse;

import java.util.Comparator;

public final class MutualFundHoldingComparator implements Comparator {

    /**
     * True compares the first item with the second; false swaps them so larger values and later
     * names come first.
     */
    public final boolean ascending;
    /**
     * 0 is scheme name, 1 is NAV, 2 is available units; any other value leaves the result at 1.
     */
    public final int sortField;

    public MutualFundHoldingComparator(boolean op, int sf) {
        this.ascending = op;
        this.sortField = sf;
    }

    @Override
    public int compare(Object item1, Object item2) {
        MutualFundHoldingsResponse.MutualFundHoldingObject p1 = (MutualFundHoldingsResponse.MutualFundHoldingObject) item1;
        MutualFundHoldingsResponse.MutualFundHoldingObject p2 = (MutualFundHoldingsResponse.MutualFundHoldingObject) item2;

        if (p1 == null || p2 == null) {
            throw new IllegalArgumentException();
        }

        int sortVal = 1;
        if (ascending) {
            if (sortField == 0) {
                // String.valueOf turns a null name into the text "null", which is then compared
                // like any other name.
                sortVal = String.valueOf(p1.getSchemeName()).compareTo(String.valueOf(p2.getSchemeName()));
            } else if (sortField == 1) {
                // Double.compareTo puts NaN above every number and -0.0 below 0.0, unlike the <
                // and == operators.
                sortVal = ((Double) ObjectUtils.getDoubleFromString(p1.getNAV())).compareTo(ObjectUtils.getDoubleFromString(p2.getNAV()));
            } else if (sortField == 2) {
                sortVal = ((Double) ObjectUtils.getDoubleFromString(p1.getAvailableUnitsInDP())).compareTo(ObjectUtils.getDoubleFromString(p2.getAvailableUnitsInDP()));
            }
        } else {
            if (sortField == 0) {
                sortVal = String.valueOf(p2.getSchemeName()).compareTo(String.valueOf(p1.getSchemeName()));
            } else if (sortField == 1) {
                sortVal = ((Double) ObjectUtils.getDoubleFromString(p2.getNAV())).compareTo(ObjectUtils.getDoubleFromString(p1.getNAV()));
            } else if (sortField == 2) {
                sortVal = ((Double) ObjectUtils.getDoubleFromString(p2.getAvailableUnitsInDP())).compareTo(ObjectUtils.getDoubleFromString(p1.getAvailableUnitsInDP()));
            }
        }
        return sortVal;
    }
}
