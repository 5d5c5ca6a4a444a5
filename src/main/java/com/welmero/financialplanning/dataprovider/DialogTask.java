package com.welmero.financialplanning.dataprovider;

class DialogTask implements Runnable
{

    @Override
    public void run() {
        // The task has no work to do: it completes on any thread.
        return;
    }

}
