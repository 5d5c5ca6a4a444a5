/*
 * Runnable that, when run, hands the query it was built with to the V2 search fragment's
 * requestFundNameSearch.
 */
package com.welmero.financialplanning.mutualfund.fragment;

public final class DelayedFundNameSearchV2 implements Runnable {
    public final MutualFundSearchFragmentV2 watcher;
    public final String query;

    /**
     * The query is fixed at construction, so a later run searches that text, not whatever the
     * field holds by then.
     */
    @Override
    public final void run() {
        MutualFundSearchFragmentV2 watcher = this.watcher;
        watcher.requestFundNameSearch(query);
    }

    public DelayedFundNameSearchV2(MutualFundSearchFragmentV2 watcher, String query) {

        this.watcher = watcher;
        this.query = query;
    }
}
