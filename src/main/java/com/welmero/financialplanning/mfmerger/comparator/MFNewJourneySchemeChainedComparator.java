/*
 * Compares schemes by trying a fixed list of comparators in order, so later comparators only break
 * ties left by earlier ones.
 */
package com.welmero.financialplanning.mfmerger.comparator;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class MFNewJourneySchemeChainedComparator implements Comparator<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> {

    private List<Comparator<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject>> listComparators;

    @SafeVarargs
    public MFNewJourneySchemeChainedComparator(Comparator<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject>... comparators) {
        // A fixed-size list view over the varargs array. Passing no comparators leaves it empty.
        listComparators = Arrays.asList(comparators);
    }

    @Override
    public int compare(MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject s1, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject s2) {
        for (Comparator<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> comparator : listComparators) {
            // Null entries are skipped instead of failing.
            if (comparator != null) {
                int result = comparator.compare(s1, s2);
                if (result != 0) {
                    return result;
                }
            }
        }
        // Reached when every comparator ties or when none was given.
        return 0;
    }
}
