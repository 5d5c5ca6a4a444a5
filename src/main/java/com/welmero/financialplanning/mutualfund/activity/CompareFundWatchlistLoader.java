/*
 * Reads the stored watchlist items from the activity's watchlist data source and turns each one
 * back into a scheme detail object, which it appends to the activity's watchList. It sets
 * watchlistLoaded once a non-empty list has been read. It then posts refreshWatchlist(refresh)
 * through the activity's main-thread executor, so the refresh comes after the list has been
 * filled. The activity's list and flag are shared state that this runnable changes directly.
 */
package com.welmero.financialplanning.mutualfund.activity;

import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.WatchListModel;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;

import java.util.List;

public final class CompareFundWatchlistLoader implements Runnable {

    public final CompareFundBaseActivity activity;
    public final boolean refresh;

    public CompareFundWatchlistLoader(final CompareFundBaseActivity activity,
                                      final boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public final void run() {
        CompareFundBaseActivity activity = this.activity;
        boolean refresh = this.refresh;
        try {
            List<WatchListModel> watchlistItems = activity.watchListDataSource2.getWatchlistItems();
            // A null or empty watchlist adds nothing and leaves watchlistLoaded as it was.
            if (watchlistItems != null && watchlistItems.size() > 0) {
                for (WatchListModel model : watchlistItems) {
                    if (model != null) {
                        // Each item's stored object is deserialized into the detail type, and null
                        // models are skipped. Entries are appended, so anything already in
                        // watchList stays.
                        activity.watchList.add(DeserializeUtils.deSerializeResponse(model.getObject(),
                                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject.class));
                    }
                }
                activity.watchlistLoaded = true;
            }
        } catch (Exception e) {
            // Loading errors are ignored; the callback below still runs.
        }
        // The refresh flag from the constructor is passed through unchanged.
        activity.appExecutors.mainThread().execute(() -> activity.refreshWatchlist(refresh));
    }
}
