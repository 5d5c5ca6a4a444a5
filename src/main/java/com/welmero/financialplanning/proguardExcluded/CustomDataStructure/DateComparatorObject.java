/*
 * A comparator that orders merger scheme entries by a date taken from the first element of each
 * entry's ISIN list. The date pattern, the direction and the choice of date field are fixed at
 * construction. Entries without usable data are placed first, before any date parsing, so those
 * entries never reach the parser.
 */
package com.welmero.financialplanning.proguardExcluded.CustomDataStructure;

import android.text.TextUtils;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;

import java.util.Comparator;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;
import org.joda.time.format.DateTimeFormat;

public class DateComparatorObject implements Comparator<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> {


    private String dateFormat = "yyyy-MM-dd";
    private int type = 1;
    private boolean isNfo = false;
    /**
     * @param dateFormat format of date to be parsed
     * @param type 1 => Ascending, Descending Otherwise
     */
    public DateComparatorObject(String dateFormat, int type , boolean isNfo) {
        this.dateFormat = dateFormat;
        this.type = type;
        this.isNfo = isNfo;
    }

    @Override
    public int compare(MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject o1, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject o2) {
        String schemeDate1 = "", schemeDate2 = "";
        if (hasIsin(o1) && hasIsin(o2)) {

            // Only the first ISIN entry is used. In NFO mode the end date replaces the watchlist
            // date.
            schemeDate1 = o1.getIsin_value().get(0).getWatchlistDate();
            schemeDate2 = o2.getIsin_value().get(0).getWatchlistDate();

            if (isNfo){
                schemeDate1 = o1.getIsin_value().get(0).getEndDate();
                schemeDate2 = o2.getIsin_value().get(0).getEndDate();
            }

            // Entries with an empty date are placed before dated ones whatever the type.
            if(TextUtils.isEmpty(schemeDate1) || TextUtils.isEmpty(schemeDate2)){
                return Boolean.compare(TextUtils.isEmpty(schemeDate2), TextUtils.isEmpty(schemeDate1));
            }

            AbstractInstant date1 = DateTime.parse(schemeDate1, DateTimeFormat.forPattern(dateFormat));
            AbstractInstant date2 = DateTime.parse(schemeDate2, DateTimeFormat.forPattern(dateFormat));

            // Type 1 sorts ascending, so 2020-01-01 comes before 2021-01-01; any other type
            // reverses this.
            return (type==1)?date1.compareTo(date2):date2.compareTo(date1);
        }
        // Null objects and null or empty ISIN lists are placed before all others.
        return Boolean.compare(hasIsin(o1), hasIsin(o2));
    }

    /**
     * True only for a non-null object whose ISIN list is non-null and has at least one element.
     */
    private static boolean hasIsin(MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject o) {
        return o != null && o.getIsin_value() != null && o.getIsin_value().size() > 0;
    }
}
