/*
 * Orders mutual fund search results by AMC name, ascending, through one shared instance; null
 * items are rejected with IllegalArgumentException.
 */
package com.welmero.financialplanning.utils;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNameSearchResponse;

import java.util.Comparator;

/**
 * compares the amc names of <code>MutualFundNameSearchObject</code>
 */
public final class MutualFundAmcNameComparator implements Comparator  {

    public static final MutualFundAmcNameComparator instance = new MutualFundAmcNameComparator();

    private MutualFundAmcNameComparator() { }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compare(Object item1, Object item2){
        MutualFundNameSearchResponse.MutualFundNameSearchObject p1 = (MutualFundNameSearchResponse.MutualFundNameSearchObject) item1;
        MutualFundNameSearchResponse.MutualFundNameSearchObject p2 = (MutualFundNameSearchResponse.MutualFundNameSearchObject) item2;

        if (p1 == null || p2 == null) {
            throw new IllegalArgumentException();
        }

        // The names are not wrapped in String.valueOf as in the other comparators, so a null name
        // on the first item throws NullPointerException here.
        return p1.getAMC_NAME().compareTo(p2.getAMC_NAME());
    }
}
