/*
 * A comparator for scheme lists, used through one shared instance, that turns each scheme's
 * minimum SIP amount from text into a number before comparing.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.Comparator;

// Orders schemes by minimum SIP amount, highest first
public final class SipMinAmountComparator implements Comparator {
    public static final SipMinAmountComparator INSTANCE = new SipMinAmountComparator();

    private SipMinAmountComparator() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        MfSchemeDetails first = (MfSchemeDetails) o1;
        MfSchemeDetails second = (MfSchemeDetails) o2;
        int firstAmount = 0;
        int secondAmount = 0;
        // If parsing throws, any amount not yet parsed stays 0. A failure on the second scheme
        // leaves both at 0, so the pair compares as equal.
        try {
            secondAmount = ObjectUtils.getIntFromString(second.getSipMinAmount());
            firstAmount = ObjectUtils.getIntFromString(first.getSipMinAmount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, first = 500 and second = 1000 gives 500. The positive result puts the first
        // scheme after the second, so the larger amount comes first.
        return secondAmount - firstAmount;
    }
}
