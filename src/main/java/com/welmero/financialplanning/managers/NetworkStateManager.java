/*
 * Reports whether the device has an active network that is connected or still connecting, using a
 * ConnectivityManager supplied at construction.
 */
package com.welmero.financialplanning.managers;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStateManager {

  private final ConnectivityManager connectivityManager;

  public NetworkStateManager(final ConnectivityManager connectivityManager) {
    this.connectivityManager = connectivityManager;
  }

  public boolean isConnectedOrConnecting() {
    // No active network yields null
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    // A network that is only connecting also gives true, so this can be true before any data can
    // flow.
    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
  }
}
