package com.welmero.financialplanning.utils;

import com.welmero.financialplanning.proguardExcluded.models.qsip.ListSipOrderDetails;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

/**
 * A zero sortOrder sorts descending, any other value ascending. sortField selects scheme name (0),
 * installment amount (1) or start date (2).
 */
public final class SipOrderComparator implements Comparator {
    public final int sortOrder;
    public final int sortField;

    @Override
    public final int compare(Object obj, Object obj2) {
        int i;
        int sortOrder = this.sortOrder;
        int sortField = this.sortField;
        ListSipOrderDetails sipOrderDetails = (ListSipOrderDetails) obj;
        ListSipOrderDetails sipOrderDetails2 = (ListSipOrderDetails) obj2;
        if (sipOrderDetails == null || sipOrderDetails2 == null) {
            throw new IllegalArgumentException();
        }
        int i2 = 1;
        if (sortOrder == 0) {
            if (sortField == 0) {
                // In descending mode each comparison takes the second item first, which reverses
                // the natural order.
                i2 = (String.valueOf(sipOrderDetails2.getSchemeName())).compareTo(String.valueOf(sipOrderDetails.getSchemeName()));
            } else if (sortField == 1) {
                i2 = (Double.valueOf(sipOrderDetails2.getInstallmentAmount())).compareTo(Double.valueOf(sipOrderDetails.getInstallmentAmount()));
            } else if (sortField == 2) {
                try {
                    // A new formatter is made on every call because SimpleDateFormat instances are
                    // not thread-safe. Locale.ROOT keeps parsing the same on every device locale.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
                    i2 = (dateFormat.parse(sipOrderDetails2.getStartDate())).compareTo(dateFormat.parse(sipOrderDetails.getStartDate()));
                } catch (Exception e) {
                    // A start date that fails to parse stops the sort with
                    // IllegalArgumentException.
                    throw new IllegalArgumentException(e);
                }
            }
            i = i2;
        } else if (sortField == 0) {
            i2 = (String.valueOf(sipOrderDetails.getSchemeName())).compareTo(String.valueOf(sipOrderDetails2.getSchemeName()));
            i = i2;
        } else if (sortField == 1) {
            i2 = (Double.valueOf(sipOrderDetails.getInstallmentAmount())).compareTo(Double.valueOf(sipOrderDetails2.getInstallmentAmount()));
            i = i2;
        } else if (sortField == 2) {
            try {
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
                i = (dateFormat.parse(sipOrderDetails.getStartDate())).compareTo(dateFormat.parse(sipOrderDetails2.getStartDate()));
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
        } else {
            // An unknown sortField returns 1 in both orders.
            i = 1;
        }
        return i;
    }

    public SipOrderComparator(int i, int i2) {
        this.sortOrder = i;
        this.sortField = i2;
    }
}
