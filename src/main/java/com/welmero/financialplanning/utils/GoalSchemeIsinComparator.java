/*
 * Orders scheme detail entries by the text of their ISIN, highest first, as a raw Comparator. A
 * single shared instance is exposed, and the private constructor prevents any other instances.
 */
package com.welmero.financialplanning.utils;

import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalSchemeDetailsResponse;

import java.util.Comparator;

/**
 * compares the scheme isin of <code>SchemedetailData</code> in reverse order
 */
public final class GoalSchemeIsinComparator  implements Comparator {

    public static final GoalSchemeIsinComparator instance = new GoalSchemeIsinComparator();

    private GoalSchemeIsinComparator() { }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compare(Object item1, Object item2){
        // An item of another class fails here with ClassCastException; a null passes the cast and
        // is rejected below.
        GoalSchemeDetailsResponse.SchemedetailData p1 = (GoalSchemeDetailsResponse.SchemedetailData) item1;
        GoalSchemeDetailsResponse.SchemedetailData p2 = (GoalSchemeDetailsResponse.SchemedetailData) item2;

        if (p1 == null || p2 == null) {
            throw new IllegalArgumentException();
        }

        // The arguments are swapped to get descending order; String.valueOf makes a null ISIN
        // compare as the text "null" instead of throwing.
        return String.valueOf(p2.getSchemeIsin()).compareTo(String.valueOf(p1.getSchemeIsin()));
    }
}
