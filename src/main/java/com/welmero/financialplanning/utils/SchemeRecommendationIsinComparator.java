/*
 * Orders scheme recommendations by the text of their ISIN from high to low, through a single
 * shared instance; null items raise IllegalArgumentException.
 */
package com.welmero.financialplanning.utils;

import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalInvestmentResponse;

import java.util.Comparator;

/**
 * compares isin of <code>SchemeRecommendation</code> in reverse order
 */
public final class SchemeRecommendationIsinComparator implements Comparator  {

    public static final SchemeRecommendationIsinComparator instance = new SchemeRecommendationIsinComparator();

    private SchemeRecommendationIsinComparator() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compare(Object item1, Object item2) {
        GoalInvestmentResponse.SchemeRecommendation p1 = (GoalInvestmentResponse.SchemeRecommendation) item1;
        GoalInvestmentResponse.SchemeRecommendation p2 = (GoalInvestmentResponse.SchemeRecommendation) item2;

        if (p1 == null || p2 == null) {
            throw new IllegalArgumentException();
        }

        // p2 is compared with p1 to reverse the order; String.valueOf lets a null ISIN compare as
        // the text "null" instead of throwing.
        return String.valueOf(p2.getQsSchemeIsin()).compareTo(String.valueOf(p1.getQsSchemeIsin()));
    }
}
