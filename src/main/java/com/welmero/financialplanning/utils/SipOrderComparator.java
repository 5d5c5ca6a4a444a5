/*
 * Orders SIP order details by scheme name, installment amount or start date, in either direction,
 * as chosen by the two ints given at construction. A sortOrder of 0 gives descending order by
 * comparing the second item against the first; any other value gives ascending order. Null items
 * and unparseable dates surface as IllegalArgumentException.
 */
package com.welmero.financialplanning.utils;

import com.welmero.financialplanning.proguardExcluded.models.qsip.ListSipOrderDetails;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

public final class SipOrderComparator implements Comparator {
    /**
     * 0 means descending; every other value means ascending.
     */
    public final int sortOrder;
    /**
     * 0 sorts by scheme name, 1 by installment amount and 2 by start date; any other value makes
     * every pair compare as 1.
     */
    public final int sortField;

    @Override
    public final int compare(Object o1, Object o2) {
        int result;
        ListSipOrderDetails sipOrderDetails = (ListSipOrderDetails) o1;
        ListSipOrderDetails sipOrderDetails2 = (ListSipOrderDetails) o2;
        if (sipOrderDetails == null || sipOrderDetails2 == null) {
            throw new IllegalArgumentException();
        }
        // This starts at 1, so a descending sort with an unknown field returns 1 for every pair.
        int comparison = 1;
        if (sortOrder == 0) {
            if (sortField == 0) {
                // String.valueOf turns a null name into the text "null", which is then compared
                // like any other name.
                comparison = (String.valueOf(sipOrderDetails2.getSchemeName())).compareTo(String.valueOf(sipOrderDetails.getSchemeName()));
            } else if (sortField == 1) {
                // Example: amounts 500 and 1000 give 1000 compared to 500 = 1, so 1000 sorts
                // before 500.
                comparison = (Double.valueOf(sipOrderDetails2.getInstallmentAmount())).compareTo(Double.valueOf(sipOrderDetails.getInstallmentAmount()));
            } else if (sortField == 2) {
                try {
                    // Dates must match yyyy-MM-dd HH:mm; any parse failure is rethrown as
                    // IllegalArgumentException.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
                    comparison = (dateFormat.parse(sipOrderDetails2.getStartDate())).compareTo(dateFormat.parse(sipOrderDetails.getStartDate()));
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
            }
            result = comparison;
        } else if (sortField == 0) {
            comparison = (String.valueOf(sipOrderDetails.getSchemeName())).compareTo(String.valueOf(sipOrderDetails2.getSchemeName()));
            result = comparison;
        } else if (sortField == 1) {
            comparison = (Double.valueOf(sipOrderDetails.getInstallmentAmount())).compareTo(Double.valueOf(sipOrderDetails2.getInstallmentAmount()));
            result = comparison;
        } else if (sortField == 2) {
            try {
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
                result = (dateFormat.parse(sipOrderDetails.getStartDate())).compareTo(dateFormat.parse(sipOrderDetails2.getStartDate()));
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
        } else {
            result = 1;
        }
        return result;
    }

    public SipOrderComparator(int sortOrder, int sortField) {
        this.sortOrder = sortOrder;
        this.sortField = sortField;
    }
}
