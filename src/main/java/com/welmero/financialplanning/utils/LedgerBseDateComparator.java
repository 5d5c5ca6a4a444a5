/*
 * Sorts ledger entries by their VDT date, newest first, parsing each value as year-month-day text
 * on every comparison. A single shared instance is exposed. Null entries, or dates that fail to
 * parse, stop the sort with IllegalArgumentException.
 */
package com.welmero.financialplanning.utils;

import com.welmero.financialplanning.proguardExcluded.models.ledger.LedgerBSE;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * compares the date of <code>LedgerBSE</code> in reverse order
 */
public final class LedgerBseDateComparator implements java.util.Comparator {

    public static final LedgerBseDateComparator instance = new LedgerBseDateComparator();
    private LedgerBseDateComparator() { }

    @Override
    public int compare(Object item1, Object item2) {
        LedgerBSE p1 = (LedgerBSE) item1;
        LedgerBSE p2 = (LedgerBSE) item2;

        if (p1 == null || p2 == null) {
            throw new IllegalArgumentException();
        }

        try {
            // A new formatter is made for each call so no SimpleDateFormat is shared, since that
            // class is not thread-safe.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            Date  d1 = format.parse(p1.getVDT());
            Date d2 = format.parse(p2.getVDT());

            // Comparing d2 with d1 puts later dates first.
            return d2.compareTo(d1);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
