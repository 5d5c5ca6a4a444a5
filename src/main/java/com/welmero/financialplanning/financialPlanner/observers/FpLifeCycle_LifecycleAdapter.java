/*
 * Routes lifecycle events to an FpLifeCycle: ON_CREATE calls its onCreate and ON_RESUME its
 * onResume, while other events and onAny passes do nothing.
 */
package com.welmero.financialplanning.financialPlanner.observers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FpLifeCycle_LifecycleAdapter implements GeneratedAdapter {
  final FpLifeCycle lifeCycle;

  FpLifeCycle_LifecycleAdapter(FpLifeCycle lifeCycle) {
    this.lifeCycle = lifeCycle;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // With a logger present the call runs only if approveCall allows it, which keeps onCreate
      // from running twice for one event.
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        lifeCycle.onCreate();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        lifeCycle.onResume();
      }
    }
  }
}
