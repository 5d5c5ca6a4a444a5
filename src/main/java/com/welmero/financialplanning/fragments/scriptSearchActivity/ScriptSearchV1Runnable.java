package com.welmero.financialplanning.fragments.scriptSearchActivity;

// Runs the script search for the text entered in the search box.
public final class ScriptSearchV1Runnable implements Runnable {
    public final ScriptSearchFragmentV1$1 watcher;
    public final String query;

    public ScriptSearchV1Runnable(ScriptSearchFragmentV1$1 watcher, String query) {
        this.watcher = watcher;
        this.query = query;
    }

    @Override
    public final void run() {
        // Searches for the query captured at construction, even if the box text has changed since
        // then.
        this.watcher.this$0.callSearchScriptService(this.query);
    }
}
