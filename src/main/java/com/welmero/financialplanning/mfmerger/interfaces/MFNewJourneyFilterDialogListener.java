/*
 * Callback from a filter and sort dialog. It reports filter clicks together with the scheme list
 * response, sort choices, changes in the filter count, and changed return assumptions. The int
 * constants are codes passed through these calls.
 */
package com.welmero.financialplanning.mfmerger.interfaces;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;

public interface MFNewJourneyFilterDialogListener {
    /**
     * Groups reuse the same numbers: 1 is FILTER_DILAOG, SCHEME_1_YEAR, SCHEME_RATING_ARQ,
     * SCHEME_SIZE_ASC and SCHEME_TIME_ASC. A value therefore only has meaning alongside the
     * parameter it is passed in.
     */
    public static final int FILTER_DILAOG = 1;
    public static final int SCHEME_1_YEAR = 1;
    public static final int SCHEME_3_YEAR = 2;
    public static final int SCHEME_5_YEAR = 3;
    public static final int SCHEME_RATING_ARQ = 1;
    public static final int SCHEME_RATING_CRISIL = 4;
    public static final int SCHEME_RATING_MORNING_STAR = 3;
    public static final int SCHEME_RATING_VALUE_RESEARCH = 2;
    /**
     * These short-period codes start at 11, so they never clash with the 1 to 3 year codes.
     */
    public static final int SCHEME_SHORT_1_YEAR = 13;
    public static final int SCHEME_SHORT_3_MONTH = 11;
    public static final int SCHEME_SHORT_6_MONTH = 12;
    public static final int SCHEME_SIZE_ASC = 1;
    public static final int SCHEME_SIZE_DESC = 2;
    public static final int SCHEME_TIME_ASC = 1;
    public static final int SCHEME_TIME_DESC = 2;

    void onChangeAssumption(String assumedReturn, String fundName);

    void onCountChange(int filterCount);

    void onFilterClick(int filterClicked, MFMergerSchemeListDetailsResponse mFMergerSchemeListDetailsResponse);

    void onSortClick(int timeSort, int sizeSort, int ratingSort, int returnSort);
}
