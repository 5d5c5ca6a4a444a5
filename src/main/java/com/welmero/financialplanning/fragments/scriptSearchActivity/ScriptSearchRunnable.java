package com.welmero.financialplanning.fragments.scriptSearchActivity;

// Runs the script search for the text entered in the search box.
public final class ScriptSearchRunnable implements Runnable {
    public final ScriptSearchFragment fragment;
    public final String query;

    public ScriptSearchRunnable(ScriptSearchFragment fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public final void run() {
        // Searches for the query captured at construction, even if the box text has changed since
        // then.
        this.fragment.callSearchScriptService(this.query);
    }
}
