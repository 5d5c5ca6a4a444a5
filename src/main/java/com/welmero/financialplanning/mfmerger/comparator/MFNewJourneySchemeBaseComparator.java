/*
 * Holds the integer codes that scheme comparators use to choose a sort order and stores the chosen
 * code in sortOrder for subclasses. It also gives them a shared fallback for schemes without ISIN
 * entries. The same numbers recur across groups; for example, 1 is both SCHEME_TIME_ASC and
 * SCHEME_RATING_ARQ, so a code means something only to the subclass that reads it.
 */
package com.welmero.financialplanning.mfmerger.comparator;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;

public class MFNewJourneySchemeBaseComparator {
    public final int SCHEME_TIME_ASC = 1;
    public final int SCHEME_TIME_DESC = 2;

    public final int SCHEME_SIZE_ASC = 1;
    public final int SCHEME_SIZE_DESC = 2;

    public final int SCHEME_RATING_ARQ = 1;
    public final int SCHEME_RATING_VALUE_RESEARCH = 2;
    public final int SCHEME_RATING_MORNING_STAR = 3;
    public final int SCHEME_RATING_CRISIL = 4;

    public final int SCHEME_1_YEAR = 1;
    public final int SCHEME_3_YEAR = 2;
    public final int SCHEME_5_YEAR = 3;

    public final int SCHEME_SHORT_3_MONTH = 11;
    public final int SCHEME_SHORT_6_MONTH = 12;
    public final int SCHEME_SHORT_1_YEAR = 13;

    protected int sortOrder;

    public MFNewJourneySchemeBaseComparator(int order) {
        sortOrder = order;
    }

    /**
     * For schemes that can't be compared on their first ISIN entry: one with ISIN entries sorts
     * before one without, and two alike compare equal.
     */
    protected static int compareHasIsin(MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject fund1, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject fund2) {
        boolean has1 = fund1 != null && fund1.getIsin_value() != null && fund1.getIsin_value().size() > 0;
        boolean has2 = fund2 != null && fund2.getIsin_value() != null && fund2.getIsin_value().size() > 0;
        // Boolean.compare(has2, has1) puts the side with entries first. If only fund1 has entries,
        // this is compare(false, true), which gives -1. A null fund counts as having no entries.
        return Boolean.compare(has2, has1);
    }
}
