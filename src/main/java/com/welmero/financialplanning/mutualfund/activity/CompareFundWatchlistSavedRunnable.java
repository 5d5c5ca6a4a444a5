package com.welmero.financialplanning.mutualfund.activity;

/**
 * Runs on the main thread after CompareFundWatchlistSaver has stored the server's watchlist. It
 * shows no message: the user is told of an addition only where they add a scheme.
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
    }
}
