/*
 * Holds a search query until it is run, then checks connectivity at that moment rather than when
 * it was created. When connected, it passes the query to the dialog fragment's scheme name search.
 * Otherwise it shows the no-network toast and drops the query.
 */
package com.welmero.financialplanning.mfmerger.dialogfragment;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.NetworkUtils;

/* Runs the scheme name search, or shows a no-network message when offline. */
public final class SchemeSearchRunnable implements Runnable {
    public final MFNewJourneySearchDialogFragment textWatcher;

    public final String query;

    @Override
    public final void run() {
        // Connectivity is read at run time, so a runnable queued while online can still fall into
        // the offline branch.
        if (NetworkUtils.isConnected(AppContext.getInstance())) {
            this.textWatcher.requestSchemeNameSearchSearch(this.query);
        } else {
            AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());
        }
    }

    public SchemeSearchRunnable(MFNewJourneySearchDialogFragment textWatcher, String query) {
        this.textWatcher = textWatcher;
        this.query = query;
    }
}
