/*
 * Smoothly scrolls the orders list to a position and, after a short delay, asks the fragment to
 * scroll to and click that item.
 */
package com.welmero.financialplanning.fragments.holdingsActivity;

import android.os.Handler;

public final class ScrollToPositionRunnable implements Runnable {
     public final AllOrdersFragment fragment;
     public final int position;
    public ScrollToPositionRunnable(AllOrdersFragment fragment, int position) {
      this.fragment = fragment;
      this.position = position;
    }

    /**
     * The no-argument Handler uses the current thread's Looper, so run must execute on a thread
     * that has one, such as the main thread.
     */
    @Override public final void run() {
      fragment.rvAllTransactions.smoothScrollToPosition(position);
      // give the scroll a moment before acting on the item
      new Handler().postDelayed(() -> fragment.scrollAndClickItem(position), 100L);
    }
  }
