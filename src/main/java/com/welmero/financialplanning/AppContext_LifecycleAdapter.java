/*
 * Forwards process lifecycle events to the AppContext it wraps: ON_START calls onAppForegrounded,
 * ON_STOP calls onAppBackgrounded, and other events do nothing. ON_ANY dispatches return at once
 * because no handler takes them. When a logger is passed, a handler runs only if the logger
 * approves the call, so one dispatch cannot run it twice.
 */
package com.welmero.financialplanning;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppContext_LifecycleAdapter implements GeneratedAdapter {
    final AppContext mReceiver;

    AppContext_LifecycleAdapter(AppContext receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                            boolean onAny, MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onAppForegrounded", 1)) {
                mReceiver.onAppForegrounded();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
                mReceiver.onAppBackgrounded();
            }
            return;
        }
    }
}
