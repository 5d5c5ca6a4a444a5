package com.welmero.financialplanning.mfmerger.comparator;

import android.text.TextUtils;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;

import java.util.Comparator;

/**
 * Orders watchlisted schemes by their time value.
 */
public class MFNewJourneySchemeWatchlistTimeComparator extends MFNewJourneySchemeBaseComparator
        implements Comparator<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> {

    public MFNewJourneySchemeWatchlistTimeComparator(int sortOrder) {
        super(sortOrder);
    }

    @Override
    public int compare(MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject fund1, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject fund2) {
        // Besides non-empty ISIN lists, both schemes need a non-empty time. Time is parsed with
        // Double.valueOf, so it must be numeric text. Schemes failing a check sort after the others.
        boolean valid1 = hasTimeAndIsin(fund1);
        boolean valid2 = hasTimeAndIsin(fund2);
        if (valid1 && valid2) {
            // sortOrder 1 puts smaller time values first, and any other value reverses that.
            if (sortOrder == 1)
                return Double.valueOf(fund1.getTime()).compareTo(Double.valueOf(fund2.getTime()));
            else
                return Double.valueOf(fund2.getTime()).compareTo(Double.valueOf(fund1.getTime()));
        }
        return Boolean.compare(valid2, valid1);
    }

    private static boolean hasTimeAndIsin(MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject fund) {
        return fund != null && fund.getIsin_value() != null && fund.getIsin_value().size() > 0 && !TextUtils.isEmpty(fund.getTime());
    }

}
