/*
 * Sorts new fund offer items by scheme name, plan name or end date, ascending or descending. Two
 * final fields set at construction choose the branch, and the descending branch repeats the
 * ascending logic with the items swapped. End dates are parsed on every comparison; a date that
 * fails to parse stops the sort with IllegalArgumentException.
 */
package com.welmero.financialplanning.utils;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNFOResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public final class MutualFundNfoComparator implements Comparator {

    /**
     * True puts the earliest date or alphabetically first name on top; false reverses this.
     */
    public final boolean ascending;
    /**
     * 0 is scheme name, 1 is plan name, 2 is end date; other values return 1.
     */
    public final int sortField;

    public MutualFundNfoComparator(boolean op, int sf) {
        this.ascending = op;
        this.sortField = sf;
    }

    @Override
    public int compare(Object item1, Object item2) {
        MutualFundNFOResponse.MutualFundNFOItem p1 = (MutualFundNFOResponse.MutualFundNFOItem) item1;
        MutualFundNFOResponse.MutualFundNFOItem p2 = (MutualFundNFOResponse.MutualFundNFOItem) item2;

        if (p1 == null || p2 == null) {
            throw new IllegalArgumentException();
        }

        int sortVal = 1;
        if (ascending) {

            if (sortField == 0) {
                sortVal = String.valueOf(p1.getScheme_Name()).compareTo(String.valueOf(p2.getScheme_Name()));
            } else if (sortField == 1) {
                sortVal = String.valueOf(p1.getPlanName()).compareTo(String.valueOf(p2.getPlanName()));
            } else if (sortField == 2) {
                try {
                    // The expected date text is year first with slashes; a new formatter per
                    // comparison means no SimpleDateFormat is shared, since that class is not
                    // thread-safe.
                    DateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.ROOT);
                    Date d1 = format.parse(p1.getEnd_Date());
                    Date d2 = format.parse(p2.getEnd_Date());

                    sortVal = d1.compareTo(d2);
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
            }
        } else {
            if (sortField == 0) {
                sortVal = String.valueOf(p2.getScheme_Name()).compareTo(String.valueOf(p1.getScheme_Name()));
            } else if (sortField == 1) {
                sortVal = String.valueOf(p2.getPlanName()).compareTo(String.valueOf(p1.getPlanName()));
            } else if (sortField == 2) {
                try {
                    DateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.ROOT);
                    // Parsing p2 into d1 and p1 into d2 is what turns the same d1.compareTo(d2)
                    // into descending order.
                    Date d1 = format.parse(p2.getEnd_Date());
                    Date d2 = format.parse(p1.getEnd_Date());

                    sortVal = d1.compareTo(d2);
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return sortVal;
    }
}
