/*
 * Orders scheme records by the AUM string of the first ISIN entry, compared as doubles with
 * Double.compare after parseAum converts the text. The constructor hands its argument to the base
 * constructor, and the inherited sortOrder picks the direction. Schemes lacking ISIN data fall
 * back to compareHasIsin.
 */
package com.welmero.financialplanning.mfmerger.comparator;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;

import java.util.Comparator;

public class MFNewJourneySchemeSizeComparator extends MFNewJourneySchemeBaseComparator
        implements Comparator<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> {
    public MFNewJourneySchemeSizeComparator(int sortOrder) {
        super(sortOrder);
    }

    @Override
    public int compare(MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject fund1, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject fund2) {
        if (fund1 != null && fund1.getIsin_value() != null && fund1.getIsin_value().size() > 0 && fund2 != null && fund2.getIsin_value() != null && fund2.getIsin_value().size() > 0) {
            // sortOrder 1 sorts ascending and any other value sorts descending. A missing or
            // non-numeric AUM is treated as 0.
            if (sortOrder == 1)
                return Double.compare(parseAum(fund1.getIsin_value().get(0).getAUM()), parseAum(fund2.getIsin_value().get(0).getAUM()));
            else
                return Double.compare(parseAum(fund2.getIsin_value().get(0).getAUM()), parseAum(fund1.getIsin_value().get(0).getAUM()));
        }
        return compareHasIsin(fund1, fund2);
    }

    /**
     * Double.parseDouble trims surrounding whitespace, so " 250.5 " parses to 250.5, while text
     * such as "1,200" throws and becomes 0.
     */
    private static double parseAum(String aum) {
        if (aum == null) return 0d;
        try {
            return Double.parseDouble(aum);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }
}
