/*
 * Orders schemes by the scheme name of their first ISIN entry, ascending when sortOrder is 1 and
 * descending otherwise. If either side has no entry or an empty name, the pair falls through to a
 * presence check on the names.
 */
package com.welmero.financialplanning.mfmerger.comparator;

import android.text.TextUtils;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;

import java.util.Comparator;

public class MFNewJourneySchemeNameComparator extends MFNewJourneySchemeBaseComparator implements Comparator<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> {

    public MFNewJourneySchemeNameComparator() {
        // Passes 1, which is SCHEME_TIME_ASC, so this constructor gives ascending order.
        super(1);
    }

    @Override
    public int compare(MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject s1, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject s2) {
        if (s1 != null && s1.getIsin_value() != null && s1.getIsin_value().size() > 0 && s2 != null && s2.getIsin_value() != null && s2.getIsin_value().size() > 0) {
            if (sortOrder == SCHEME_TIME_ASC) {
                if (!TextUtils.isEmpty(s1.getIsin_value().get(0).getSchemeName()) && !TextUtils.isEmpty(s2.getIsin_value().get(0).getSchemeName())) {
                    // String.compareTo is case-sensitive and works by UTF-16 code units, so "Zeta"
                    // sorts before "alpha".
                    return s1.getIsin_value().get(0).getSchemeName().compareTo(s2.getIsin_value().get(0).getSchemeName());
                }
            } else {
                if (!TextUtils.isEmpty(s1.getIsin_value().get(0).getSchemeName()) && !TextUtils.isEmpty(s2.getIsin_value().get(0).getSchemeName())) {
                    // The operands are swapped to give descending order.
                    return s2.getIsin_value().get(0).getSchemeName().compareTo(s1.getIsin_value().get(0).getSchemeName());
                }
            }
        }
        // A side that lacks a first entry or a name is placed before a side that has one.
        boolean has1 = hasSchemeName(s1);
        boolean has2 = hasSchemeName(s2);
        // Reached only when at least one side has no usable name, so two true values never meet
        // here. If only s1 has a name, compare(true, false) gives 1, which puts s1 after s2; two
        // sides without names tie. This is the reverse of the order compareHasIsin gives.
        return Boolean.compare(has1, has2);
    }

    private static boolean hasSchemeName(MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject s) {
        // The same test as the first branch, applied to one side.
        return s != null && s.getIsin_value() != null && s.getIsin_value().size() > 0 && !TextUtils.isEmpty(s.getIsin_value().get(0).getSchemeName());
    }
}
