package com.welmero.financialplanning.mfmerger.interfaces;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;

public interface MFNewJourneyClickLister {
    public static final int MF_COMPARE_FUND_PAGE = 1;
    public static final int MF_SEARCH_ICON = 2;

    /**
     * Pass MF_COMPARE_FUND_PAGE or MF_SEARCH_ICON as requestCode, along with the related scheme.
     */
    void onClick(int requestCode, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mFMergerSchemeDetailObject);
}
