/*
 * Models a wishlist response whose data splits entries into two lists. WatchList holds full
 * MFMergerSchemeDetailObject records reused from MFMergerSchemeListDetailsResponse, and
 * WatchListNotInScheme holds only a flag, isin and scheme name per entry. Both nested types are
 * static, so they can be built without an enclosing response.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject;

import java.util.List;

/**
 * response model for Mutual fund Wishlist response
 * <p>
 */
public class MFNewJourneyV2WishlistResponse extends MutualFundBaseResponse {

    private WhishListObject data;

    public WhishListObject getData() {
        return data;
    }

    public void setData(WhishListObject data) {
        this.data = data;
    }

    public static class WhishListObject {

        private List<MFMergerSchemeDetailObject> WatchList;

        /**
         * Entries here carry just three strings, so readers cannot expect the fuller scheme fields
         * found in WatchList; each list is null until its setter runs.
         */
        private List<WatchListRemovedResponse> WatchListNotInScheme;

        public List<MFMergerSchemeDetailObject> getWatchList() {
            return WatchList;
        }

        public List<WatchListRemovedResponse> getWatchListNotInScheme() {
            return WatchListNotInScheme;
        }

        public void setWatchList(List<MFMergerSchemeDetailObject> watchList) {
            WatchList = watchList;
        }

        public void setWatchListNotInScheme(List<WatchListRemovedResponse> watchListNotInScheme) {
            WatchListNotInScheme = watchListNotInScheme;
        }
    }

    public static class WatchListRemovedResponse {
        /**
         * A string, not a boolean; nothing here restricts its values.
         */
        private String flag;

        private String isin;

        private String scheme_name;

        public String getFlag() {
            return flag;
        }

        public String getIsin() {
            return isin;
        }

        public String getScheme_name() {
            return scheme_name;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setIsin(String isin) {
            this.isin = isin;
        }

        public void setScheme_name(String scheme_name) {
            this.scheme_name = scheme_name;
        }
    }
}
