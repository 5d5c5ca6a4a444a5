package com.welmero.financialplanning.fragments.quickSip;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.NetworkUtils;

import app.text.AppUiHelper;

/**
 * Runs a script search for the query captured when this was created.
 */
public final class ScriptSearchRunnable implements Runnable {
  public final QuicksipSchemeDetailFragment$1 watcher;

  public final String query;

  public ScriptSearchRunnable(QuicksipSchemeDetailFragment$1 watcher, String query) {
    this.watcher = watcher;
    this.query = query;
  }

  @Override
  public final void run() {
    // Connectivity is checked when this runs; offline shows a toast and the query is dropped.
    if (NetworkUtils.isConnected(AppContext.getInstance())) {
      watcher.this$0.callSearchScriptService(query);
    } else {
      AppUiHelper.showToast(R.string.no_network_error, AppContext.getInstance());
    }
  }
}
