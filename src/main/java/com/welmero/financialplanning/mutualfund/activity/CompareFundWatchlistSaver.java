/*
 * Stores each scheme in the activity's watchList whose ISIN is not yet in the watchlist data
 * source and flags it as added. It collects the names of the newly stored schemes into a buffer,
 * which CompareFundWatchlistSavedRunnable gets on the main-thread executor.
 */
package com.welmero.financialplanning.mutualfund.activity;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;

public final class CompareFundWatchlistSaver implements Runnable {

    public final CompareFundBaseActivity activity;

    public CompareFundWatchlistSaver(final CompareFundBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CompareFundBaseActivity activity = this.activity;
        StringBuffer buffer = new StringBuffer();
        for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : activity.watchList) {
            // The lookup is by ISIN, so schemes already stored are skipped and their objects are
            // left untouched.
            if (!activity.watchListDataSource2.isSymbolExist(object.getIsin())) {
                object.setAddedInWhishlist(true);
                activity.watchListDataSource2.createWatchlistItem(object.getIsin(), object, object.getUri(), object.isChecked());
                // The name is taken from the first getIsin_value entry and appended with no
                // separator, so new schemes "A" then "B" give "AB".
                buffer.append(object.getIsin_value()
                        .get(0).getSchemeName());
            }
        }
        activity.appExecutors.mainThread().execute(new CompareFundWatchlistSavedRunnable(activity, buffer));
    }
}
