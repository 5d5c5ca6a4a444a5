/*
 * A string comparator that parses both values with a given Joda date pattern and orders them by
 * calendar date.
 */
package com.welmero.financialplanning.proguardExcluded.CustomDataStructure;

import java.util.Comparator;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateComparator implements Comparator<String> {

    private String dateFormat;

    public DateComparator(String format) {
        this.dateFormat = format;
    }

    @Override
    public int compare(String t1, String t2) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern(dateFormat);
        DateTime d1 = DateTime.parse(t1, formatter.withLocale(Locale.ENGLISH));
        DateTime d2 = DateTime.parse(t2, DateTimeFormat.forPattern(dateFormat).withLocale(Locale.ENGLISH));
        // The arguments are swapped, so later dates sort first, and the time of day is ignored:
        // "2021-05-02 09:00" sorts before "2021-05-01 18:00".
        return DateTimeComparator.getDateOnlyInstance().compare(d2, d1);
    }
}
