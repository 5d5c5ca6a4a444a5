/*
 * Clears every pending callback and message on the RequestManager's handler; a null token makes
 * removeCallbacksAndMessages match all of them.
 */
package com.welmero.financialplanning.dataprovider;

import com.welmero.financialplanning.AppContext;

public final class HandlerCleanupTask implements Runnable {
    public final RequestManager manager;

    @Override
    public final void run() {
        AppContext.isAppRunning();
        manager.handler.removeCallbacksAndMessages(null);
    }

    public HandlerCleanupTask(RequestManager manager) {
        this.manager = manager;
    }
}
