/*
 * Runnable that first shows the fragment's loading indicator on whichever thread runs it, then
 * queues the wrapped call's performCall; run returns without waiting for that call.
 */
package com.welmero.financialplanning.otm;

public final class NetworkCallTask implements Runnable {
  public final OtmFragment.NetworkCall networkCall;

  @Override
  public final void run() {
    // Shown before queuing so the indicator is up before the call can possibly finish.
    networkCall.fragment.showLoading();
    // the call itself runs on the network executor
    networkCall.fragment.appExecutors.networkIO().execute(() -> networkCall.performCall());
  }

  public NetworkCallTask(OtmFragment.NetworkCall networkCall) {
    this.networkCall = networkCall;
  }
}
