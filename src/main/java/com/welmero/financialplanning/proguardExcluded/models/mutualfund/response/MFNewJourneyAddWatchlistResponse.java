package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

/**
 * Reply of mfwatchlistadd. data carries the date the fund was added to the watchlist.
 */
public class MFNewJourneyAddWatchlistResponse extends MutualFundBaseResponse {

    private WatchlistAddedObject data;

    public WatchlistAddedObject getData() {
        return data;
    }

    public void setData(WatchlistAddedObject data) {
        this.data = data;
    }

    public static class WatchlistAddedObject {

        private String CreatedDate;

        public String getCreatedDate() {
            return CreatedDate;
        }

        public void setCreatedDate(String createdDate) {
            CreatedDate = createdDate;
        }
    }
}
