/*
 * Sorts mutual fund order book entries by scheme name, modified time or application amount,
 * ascending or descending. Modified times are parsed as day, short month name and year, followed
 * by hours and minutes. When either side fails to parse, isParseableTime decides the result so the
 * sort does not stop. The descending branch mirrors the ascending one with the items swapped.
 */
package com.welmero.financialplanning.utils;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundOrderBookResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public final class MutualFundOrderComparator implements Comparator {

    /**
     * True puts the smallest amount, the earliest time or the first name first; false reverses
     * each key.
     */
    public final boolean ascending;
    /**
     * 0 is scheme name, 1 is modified time, 2 is application amount; other values return 1.
     */
    public final int sortField;

    public MutualFundOrderComparator(boolean op, int sf) {
        this.ascending = op;
        this.sortField = sf;
    }

    @Override
    public int compare(Object item1, Object item2) {
        MutualFundOrderBookResponse.MutualFundOrderStatusObject p1 = (MutualFundOrderBookResponse.MutualFundOrderStatusObject) item1;
        MutualFundOrderBookResponse.MutualFundOrderStatusObject p2 = (MutualFundOrderBookResponse.MutualFundOrderStatusObject) item2;

        if (p1 == null || p2 == null) {
            throw new IllegalArgumentException();
        }

        int sortVal = 1;
        if (ascending) {
            if (sortField == 0) {
                sortVal = String.valueOf(p1.getSchemeName()).compareTo(String.valueOf(p2.getSchemeName()));
            } else if (sortField == 1) {
                try {
                    // Locale.ROOT keeps parsing independent of the device's default locale.
                    DateFormat format = new SimpleDateFormat("ddMMMyyyy HH:mm", Locale.ROOT);
                    Date d1 = format.parse(p1.getDtModifiedTime());
                    Date d2 = format.parse(p2.getDtModifiedTime());

                    sortVal = d1.compareTo(d2);
                } catch (Exception e) {
                    // unparseable dates sort before parseable ones
                    sortVal = Boolean.compare(isParseableTime(p1.getDtModifiedTime()), isParseableTime(p2.getDtModifiedTime()));
                }
            } else if (sortField == 2) {
                // Amounts are compared through ObjectUtils.getDoubleFromString rather than as
                // text.
                sortVal = ((Double) ObjectUtils.getDoubleFromString(p1.getnAppAmount())).compareTo(ObjectUtils.getDoubleFromString(p2.getnAppAmount()));
            }

        } else {

            if (sortField == 0) {
                sortVal = String.valueOf(p2.getSchemeName()).compareTo(String.valueOf(p1.getSchemeName()));
            } else if (sortField == 1) {

                try {
                    DateFormat format = new SimpleDateFormat("ddMMMyyyy HH:mm", Locale.ROOT);
                    Date d1 = format.parse(p2.getDtModifiedTime());
                    Date d2 = format.parse(p1.getDtModifiedTime());

                    sortVal = d1.compareTo(d2);
                } catch (Exception e) {
                    // unparseable dates sort after parseable ones
                    sortVal = Boolean.compare(isParseableTime(p2.getDtModifiedTime()), isParseableTime(p1.getDtModifiedTime()));
                }
            } else if (sortField == 2) {
                sortVal = ((Double) ObjectUtils.getDoubleFromString(p2.getnAppAmount())).compareTo(ObjectUtils.getDoubleFromString(p1.getnAppAmount()));
            }
        }
        return sortVal;
    }

    /**
     * Reports whether the text parses with the same pattern used in compare; any exception,
     * including one from null text, yields false. Example: if p1 parses and p2 does not, the
     * ascending fallback is Boolean.compare(true, false), which is 1, so p1 sorts after p2. If
     * neither parses, the result is 0.
     */
    private static boolean isParseableTime(String time) {
        try {
            new SimpleDateFormat("ddMMMyyyy HH:mm", Locale.ROOT).parse(time);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
