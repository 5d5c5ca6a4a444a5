package com.welmero.financialplanning.dataprovider;

import com.welmero.financialplanning.AppContext;

class AppRunningTask implements Runnable {

    @Override
    public void run() {
        // The task has no work to do: it completes whether or not the app is running.
        if (AppContext.isAppRunning())
            return;
    }
}
