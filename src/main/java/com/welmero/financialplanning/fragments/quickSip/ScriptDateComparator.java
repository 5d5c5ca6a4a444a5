/*
 * Orders strings of the form yyyy-MM-dd HH:mm by calendar day, shared through the single INSTANCE
 * because the class can't be built elsewhere.
 */
package com.welmero.financialplanning.fragments.quickSip;

import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.Comparator;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class ScriptDateComparator implements Comparator {
    public static final ScriptDateComparator INSTANCE = new ScriptDateComparator();

    private ScriptDateComparator() {
    }

    @Override
    public final int compare(Object left, Object right) {
        // Both arguments must be Strings; any other type throws ClassCastException here, outside
        // the try.
        String leftDate = (String) left;
        String rightDate = (String) right;
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
        int compareTo;
        try {
            // parseLocalDate keeps only the date, so two values on the same day that differ only
            // in HH:mm compare as 0.
            compareTo = formatter.parseLocalDate(leftDate).compareTo(formatter.parseLocalDate(rightDate));
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            // Fall back to plain string order when a date cannot be parsed
            compareTo = leftDate.compareTo(rightDate);
        }
        return compareTo;
    }
}
