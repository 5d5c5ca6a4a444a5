package com.welmero.financialplanning.dataprovider;

import com.welmero.financialplanning.AppContext;

class AppRunningTask implements Runnable {

    @Override
    public void run() {
        if (AppContext.isAppRunning())
            throw null;
    }
}
