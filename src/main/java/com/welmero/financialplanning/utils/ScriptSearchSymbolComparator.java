/*
 * Sorts script search results by symbol text in ascending order through a single shared instance,
 * rejecting null items with IllegalArgumentException.
 */
package com.welmero.financialplanning.utils;

import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptSearchResponseV2;

import java.util.Comparator;

/**
 * compares the search symbols of <code>ScriptSearchResponseV2</code>
 */
public final class ScriptSearchSymbolComparator implements Comparator {

    public static final ScriptSearchSymbolComparator instance = new ScriptSearchSymbolComparator();

    private ScriptSearchSymbolComparator() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compare(Object item1, Object item2) {
        ScriptSearchResponseV2 p1 = (ScriptSearchResponseV2) item1;
        ScriptSearchResponseV2 p2 = (ScriptSearchResponseV2) item2;

        if (p1 == null || p2 == null) {
            throw new IllegalArgumentException();
        }

        // String.valueOf makes a null symbol compare as the text "null" rather than throwing.
        return String.valueOf(p1.getsSymbol()).compareTo(String.valueOf(p2.getsSymbol()));
    }
}
