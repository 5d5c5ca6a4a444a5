/*
 * Orders product info entries by the natural order of their string value, through one shared
 * instance.
 */
package com.welmero.financialplanning.utils;

import com.welmero.financialplanning.proguardExcluded.models.ProductInfo;

import java.util.Comparator;

/**
 * Compares the string values of <code>ProductInfo</code>
 */
public final class ProductInfoStrValueComparator implements java.util.Comparator {

    public static final ProductInfoStrValueComparator instance = new ProductInfoStrValueComparator();

    private ProductInfoStrValueComparator() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compare(Object item1, Object item2) {
        ProductInfo p1 = (ProductInfo) item1;
        ProductInfo p2 = (ProductInfo) item2;

        // Both items and both string values must be non-null; otherwise IllegalArgumentException
        // is thrown instead of a NullPointerException from compareTo.
        if (p1 == null || p1.getStrValue() == null || p2 == null || p2.getStrValue() == null) {
            throw new IllegalArgumentException();
        }

        return p1.getStrValue().compareTo(p2.getStrValue());
    }
}
