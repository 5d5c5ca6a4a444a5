/*
 * Observable holder of an integer app state; each setAppState call stores the value, then notifies
 * every registered observer.
 */
package com.welmero.financialplanning.observers;

import java.util.Observable;

public class AppLifeCycleObserver extends Observable{
    private int appState;

    public int getAppState() {
        return appState;
    }

    public void setAppState(int appState) {
        this.appState = appState;
        // notifyObservers skips the observers unless the changed flag is set first, so this line
        // must precede it.
        setChanged();
        notifyObservers();
    }
}
