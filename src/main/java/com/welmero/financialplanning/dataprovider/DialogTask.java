package com.welmero.financialplanning.dataprovider;

class DialogTask implements Runnable
{

    @Override
    public void run() {
        throw null;
    }

}
