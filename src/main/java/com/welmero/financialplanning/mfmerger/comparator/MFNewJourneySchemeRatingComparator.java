/*
 * Orders mutual fund scheme records by one of four rating strings read from the first entry of
 * each scheme's ISIN list. The constructor argument picks which rating is read, and the inherited
 * sortOrder picks both the direction and how the text is parsed. With sortOrder 1 the ratings are
 * parsed with Double.valueOf and compared ascending. Otherwise they go through
 * ObjectUtils.getDefinedDoubleFromString and are compared descending, with compareEmpty settling
 * empty ratings.
 */
package com.welmero.financialplanning.mfmerger.comparator;

import android.text.TextUtils;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.Comparator;

public class MFNewJourneySchemeRatingComparator extends MFNewJourneySchemeBaseComparator
        implements Comparator<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> {

    /**
     * Rating selector: 1 reads getArqRating, 2 getValueResearchRating, 3 getMorningStarRating and
     * 4 getCrisilRating; any other value falls through both direction branches to compareHasIsin.
     */
    private int schemeRating;

    /**
     * The argument is kept as the rating selector, not as a direction; the base constructor
     * receives the fixed value 2 whatever is passed here.
     */
    public MFNewJourneySchemeRatingComparator(int sortOrder) {
        super(2);
        schemeRating = sortOrder;
    }

    @Override
    public int compare(MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject fund1, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject fund2) {
        // Both schemes need a non-null, non-empty ISIN list because only element 0 is read;
        // otherwise the result is decided at the end.
        if (fund1 != null && fund1.getIsin_value() != null && fund1.getIsin_value().size() > 0 && fund2 != null && fund2.getIsin_value() != null && fund2.getIsin_value().size() > 0) {
            // In the ascending branch both ratings must be non-empty and free of the text Not
            // Rated before parsing. Any other rating text must be numeric, since Double.valueOf
            // throws NumberFormatException on it.
            if (sortOrder == 1) {
                if (schemeRating == 1) {
                    // If either rating is empty or contains Not Rated, the result is -1, which
                    // reports fund1 as the smaller whichever side lacks the rating.
                    if (!TextUtils.isEmpty(fund1.getIsin_value().get(0).getArqRating()) &&
                            !TextUtils.isEmpty(fund2.getIsin_value().get(0).getArqRating()) &&
                            !fund1.getIsin_value().get(0).getArqRating().contains("Not Rated") &&
                            !fund2.getIsin_value().get(0).getArqRating().contains("Not Rated")) {
                        // Example: ratings "3" and "5" compare 3.0 with 5.0, giving -1, so the
                        // lower-rated scheme sorts first.
                        return Double.valueOf(fund1.getIsin_value().get(0).getArqRating()).compareTo(Double.valueOf(fund2.getIsin_value().get(0).getArqRating()));
                    } else
                        return -1;
                } else if (schemeRating == 2) {
                    // Cases 2 to 4 apply the same checks and parsing as case 1, each to its own
                    // getter, and each returns from inside its branch.
                    if (!TextUtils.isEmpty(fund1.getIsin_value().get(0).getValueResearchRating()) &&
                            !TextUtils.isEmpty(fund2.getIsin_value().get(0).getValueResearchRating()) &&
                            !fund1.getIsin_value().get(0).getValueResearchRating().contains("Not Rated") &&
                            !fund2.getIsin_value().get(0).getValueResearchRating().contains("Not Rated")) {
                        return Double.valueOf(fund1.getIsin_value().get(0).getValueResearchRating()).compareTo(Double.valueOf(fund2.getIsin_value().get(0).getValueResearchRating()));
                    } else
                        return -1;
                } else if (schemeRating == 3) {
                    if (!TextUtils.isEmpty(fund1.getIsin_value().get(0).getMorningStarRating()) &&
                            !TextUtils.isEmpty(fund2.getIsin_value().get(0).getMorningStarRating()) &&
                            !fund1.getIsin_value().get(0).getMorningStarRating().contains("Not Rated") &&
                            !fund2.getIsin_value().get(0).getMorningStarRating().contains("Not Rated")) {
                        return Double.valueOf(fund1.getIsin_value().get(0).getMorningStarRating()).compareTo(Double.valueOf(fund2.getIsin_value().get(0).getMorningStarRating()));
                    } else
                        return -1;
                } else if (schemeRating == 4) {
                    if (!TextUtils.isEmpty(fund1.getIsin_value().get(0).getCrisilRating()) &&
                            !TextUtils.isEmpty(fund2.getIsin_value().get(0).getCrisilRating()) &&
                            !fund1.getIsin_value().get(0).getCrisilRating().contains("Not Rated") &&
                            !fund2.getIsin_value().get(0).getCrisilRating().contains("Not Rated")) {
                        return Double.valueOf(fund1.getIsin_value().get(0).getCrisilRating()).compareTo(Double.valueOf(fund2.getIsin_value().get(0).getCrisilRating()));
                    } else
                        return -1;
                }
            } else {
                // The descending branch covers every sortOrder other than 1. Text containing Not
                // Rated is not filtered here and goes to getDefinedDoubleFromString like any other
                // value.
                if (schemeRating == 1) {
                    if (!TextUtils.isEmpty(fund2.getIsin_value().get(0).getArqRating()) &&
                            !TextUtils.isEmpty(fund1.getIsin_value().get(0).getArqRating())) {
                        // fund2's parsed value is compared with fund1's, which reverses the order.
                        // Example: fund1 "4" and fund2 "2" compare 2.0 with 4.0, giving -1, so the
                        // 4-rated fund1 sorts first.
                        return ObjectUtils.getDefinedDoubleFromString(fund2.getIsin_value().get(0).getArqRating()).compareTo(ObjectUtils.getDefinedDoubleFromString(fund1.getIsin_value().get(0).getArqRating()));
                    } else
                        return compareEmpty(fund1.getIsin_value().get(0).getArqRating(), fund2.getIsin_value().get(0).getArqRating());
                } else if (schemeRating == 2) {
                    if (!TextUtils.isEmpty(fund2.getIsin_value().get(0).getValueResearchRating()) &&
                            !TextUtils.isEmpty(fund1.getIsin_value().get(0).getValueResearchRating())) {
                        return ObjectUtils.getDefinedDoubleFromString(fund2.getIsin_value().get(0).getValueResearchRating()).compareTo(ObjectUtils.getDefinedDoubleFromString(fund1.getIsin_value().get(0).getValueResearchRating()));
                    } else
                        return compareEmpty(fund1.getIsin_value().get(0).getValueResearchRating(), fund2.getIsin_value().get(0).getValueResearchRating());
                } else if (schemeRating == 3) {
                    if (!TextUtils.isEmpty(fund2.getIsin_value().get(0).getMorningStarRating()) &&
                            !TextUtils.isEmpty(fund1.getIsin_value().get(0).getMorningStarRating())) {
                        return ObjectUtils.getDefinedDoubleFromString(fund2.getIsin_value().get(0).getMorningStarRating()).compareTo(ObjectUtils.getDefinedDoubleFromString(fund1.getIsin_value().get(0).getMorningStarRating()));
                    } else
                        return compareEmpty(fund1.getIsin_value().get(0).getMorningStarRating(), fund2.getIsin_value().get(0).getMorningStarRating());
                } else if (schemeRating == 4) {
                    if (!TextUtils.isEmpty(fund2.getIsin_value().get(0).getCrisilRating()) &&
                            !TextUtils.isEmpty(fund1.getIsin_value().get(0).getCrisilRating())) {
                        return ObjectUtils.getDefinedDoubleFromString(fund2.getIsin_value().get(0).getCrisilRating()).compareTo(ObjectUtils.getDefinedDoubleFromString(fund1.getIsin_value().get(0).getCrisilRating()));
                    } else
                        return compareEmpty(fund1.getIsin_value().get(0).getCrisilRating(), fund2.getIsin_value().get(0).getCrisilRating());
                }
            }
        }

        // Reached for a schemeRating outside 1 to 4, or when either ISIN list is missing or empty;
        // a scheme with ISIN entries sorts before one without.
        return compareHasIsin(fund1, fund2);
    }

    /**
     * Used when at least one rating is empty. Boolean.compare ranks false before true, so a scheme
     * with a rating sorts before one without, and two empty ratings tie. Example: rating1 "" and
     * rating2 "4" give compare(true, false) = 1, placing fund1 after fund2.
     */
    private static int compareEmpty(String rating1, String rating2) {
        return Boolean.compare(TextUtils.isEmpty(rating1), TextUtils.isEmpty(rating2));
    }

}
