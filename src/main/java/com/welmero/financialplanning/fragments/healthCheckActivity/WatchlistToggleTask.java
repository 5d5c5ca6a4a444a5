/*
 * Makes the watchlist store match the requested state for one scheme, keyed by its ISIN. The
 * scheme is added when absent and addToWatchlist is true, and deleted when present and the flag is
 * false. The other two cases change nothing. Every case then posts hideProgressBar to the
 * main-thread executor.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;

public final class WatchlistToggleTask implements Runnable {
    public final ARQBaseFragment fragment;
    public final MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetail;
    public final boolean addToWatchlist;

    public WatchlistToggleTask(ARQBaseFragment fragment, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetail, boolean addToWatchlist) {
        this.fragment = fragment;
        this.schemeDetail = schemeDetail;
        this.addToWatchlist = addToWatchlist;
    }

    @Override
    public final void run() {
        // Collects the affected scheme name; not read afterwards.
        StringBuffer findsymbol_name = new StringBuffer();
        if (!fragment.watchListDataSource.isSymbolExist(schemeDetail.getIsin())) {
            if (addToWatchlist) {
                // The scheme is flagged as watchlisted before it is stored, so the stored item
                // carries the flag together with its URI and checked state.
                schemeDetail.setAddedInWhishlist(true);
                fragment.watchListDataSource.createWatchlistItem(schemeDetail.getIsin(), schemeDetail, schemeDetail.getUri(), schemeDetail.isChecked());
                // getIsin_value must hold at least one entry, or get(0) throws.
                findsymbol_name.append(schemeDetail.getIsin_value().get(0).getSchemeName());
            }
        } else {
            if (!addToWatchlist) {
                fragment.watchListDataSource.deleteSchemeItem(schemeDetail.getIsin());
                findsymbol_name.append(schemeDetail.getIsin_value().get(0).getSchemeName());
            }
        }
        // The progress bar is hidden even when no change was made.
        fragment.appExecutors.mainThread().execute(() -> fragment.hideProgressBar());
    }
}
