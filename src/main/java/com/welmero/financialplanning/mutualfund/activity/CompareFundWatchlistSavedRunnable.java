package com.welmero.financialplanning.mutualfund.activity;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;

/**
 * Runs on the main thread after CompareFundWatchlistSaver: when schemes were added to the
 * watchlist, the activity tells the user so.
 */
public final class CompareFundWatchlistSavedRunnable implements Runnable {
    public final CompareFundBaseActivity activity;
    public final StringBuffer addedSchemeNames;

    public CompareFundWatchlistSavedRunnable(CompareFundBaseActivity activity, StringBuffer addedSchemeNames) {
        this.activity = activity;
        this.addedSchemeNames = addedSchemeNames;
    }

    @Override
    public final void run() {
        if (addedSchemeNames.length() > 0 && !activity.isFinishing()) {
            activity.messageShown = false;
            activity.setMessage(AppContext.getInstance().getString(R.string.njv2_watchlist_message));
        }
    }
}
