/*
 * Orders scheme records by a return figure from the first ISIN entry, highest first, and uses
 * compareHasIsin for schemes lacking ISIN data. The constructor argument picks the period. Each
 * return string is parsed with ObjectUtils.getDoubleFromString, scaled to hundredths and rounded
 * to an int before comparing.
 */
package com.welmero.financialplanning.mfmerger.comparator;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.Comparator;

public class MFNewJourneySchemeReturnComparators extends MFNewJourneySchemeBaseComparator
        implements Comparator<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> {

    /**
     * Period selector: 1 and 13 both read getYear1, 2 reads getYear3, 3 getYear5, 11 getMth3 and
     * 12 getMth6; any other value leaves both strings empty.
     */
    private int schemeReturn;

    public MFNewJourneySchemeReturnComparators(int sortOrder) {
        super(2);
        schemeReturn = sortOrder;
    }

    @Override
    public int compare(MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject fund1, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject fund2) {
        if (fund1 != null && fund1.getIsin_value() != null && fund1.getIsin_value().size() > 0 && fund2 != null && fund2.getIsin_value() != null && fund2.getIsin_value().size() > 0) {

            String numy1 = "";
            String numy2 = "";
            if (schemeReturn == 1) {
                numy1 = fund1.getIsin_value().get(0).getYear1();
                numy2 = fund2.getIsin_value().get(0).getYear1();
            } else if (schemeReturn == 2) {
                numy1 = fund1.getIsin_value().get(0).getYear3();
                numy2 = fund2.getIsin_value().get(0).getYear3();
            } else if (schemeReturn == 3) {
                numy1 = fund1.getIsin_value().get(0).getYear5();
                numy2 = fund2.getIsin_value().get(0).getYear5();
            } else if (schemeReturn == 11) {
                numy1 = fund1.getIsin_value().get(0).getMth3();
                numy2 = fund2.getIsin_value().get(0).getMth3();
            } else if (schemeReturn == 12) {
                numy1 = fund1.getIsin_value().get(0).getMth6();
                numy2 = fund2.getIsin_value().get(0).getMth6();
            } else if (schemeReturn == 13) {
                numy1 = fund1.getIsin_value().get(0).getYear1();
                numy2 = fund2.getIsin_value().get(0).getYear1();
            }


            // Rounding to hundredths makes close returns tie: 12.341 and 12.344 both become 1234.
            final Integer x = (int) Math.round(ObjectUtils.getDoubleFromString(numy1) * 100);
            final Integer y = (int) Math.round(ObjectUtils.getDoubleFromString(numy2) * 100);

            // Comparing y to x gives descending order: with x = 1234 and y = 1500 the result is 1,
            // so fund2, with the higher return, sorts first.
            return y.compareTo(x);
        }
        return compareHasIsin(fund1, fund2);
    }

}
