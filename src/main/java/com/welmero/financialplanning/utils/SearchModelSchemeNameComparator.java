/*
 * Orders mutual fund scheme search models by scheme name, ascending, using one shared instance;
 * null items are rejected with IllegalArgumentException.
 */
package com.welmero.financialplanning.utils;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeNameSearchModelTradeMF;

import java.util.Comparator;

/**
 * compares the scheme names of <code>SearchModel</code>
 */
public final class SearchModelSchemeNameComparator implements Comparator {

    public static final SearchModelSchemeNameComparator instance = new SearchModelSchemeNameComparator();

    private SearchModelSchemeNameComparator() { }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compare(Object item1, Object item2){
        MutualFundSchemeNameSearchModelTradeMF.SearchModel p1 = (MutualFundSchemeNameSearchModelTradeMF.SearchModel) item1;
        MutualFundSchemeNameSearchModelTradeMF.SearchModel p2 = (MutualFundSchemeNameSearchModelTradeMF.SearchModel) item2;

        if (p1 == null || p2 == null) {
            throw new IllegalArgumentException();
        }

        // The name is not wrapped in String.valueOf, so a null scheme name on the first item
        // throws NullPointerException here rather than being sorted.
        return p1.getScheme_name().compareTo(p2.getScheme_name());

    }
}
