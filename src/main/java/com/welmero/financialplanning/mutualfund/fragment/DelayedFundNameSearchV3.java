/*
 * Runnable that, when run, hands the query it was built with to the V3 search fragment's
 * requestFundNameSearch.
 */
package com.welmero.financialplanning.mutualfund.fragment;

public final class DelayedFundNameSearchV3 implements Runnable {
    public final MutualFundSearchFragmentV3 watcher;
    public final String query;

    /**
     * The query is fixed at construction, so a later run searches that text, not whatever the
     * field holds by then.
     */
    @Override
    public final void run() {
        MutualFundSearchFragmentV3 watcher = this.watcher;
        watcher.requestFundNameSearch(query);
    }

    public DelayedFundNameSearchV3(MutualFundSearchFragmentV3 watcher, String query) {

        this.watcher = watcher;
        this.query = query;
    }
}
