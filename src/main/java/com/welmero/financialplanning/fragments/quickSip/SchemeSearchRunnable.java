/*
 * Deferred scheme search for QuicksipSchemeDetailFragment. When run, it checks connectivity and
 * then either calls callSearchSchemeService with the captured query or shows a no-network toast.
 */
package com.welmero.financialplanning.fragments.quickSip;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.NetworkUtils;

import app.text.AppUiHelper;

public final class SchemeSearchRunnable implements Runnable {
  public final QuicksipSchemeDetailFragment watcher;

  public final String query;

  public SchemeSearchRunnable(QuicksipSchemeDetailFragment watcher, String query) {
    this.watcher = watcher;
    this.query = query;
  }

  @Override
  public final void run() {
    // Connectivity is checked at run time, not when the runnable is created. The query is passed
    // on as given, without null or empty checks.
    if (NetworkUtils.isConnected(AppContext.getInstance())) {
      watcher.callSearchSchemeService(query);
    } else {
      AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());
    }
  }
}
