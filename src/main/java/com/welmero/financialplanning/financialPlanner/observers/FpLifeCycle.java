package com.welmero.financialplanning.financialPlanner.observers;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AbstractAppContext;

/**
 * Observes the planner activity. On create the app starts watching the home key, so the planner
 * data is saved when the user leaves; on resume the planner data is restored when the helper lost
 * it.
 */
public class FpLifeCycle implements LifecycleObserver {

    private final Context context;

    public FpLifeCycle(Context context) {
        this.context = context;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        ((AbstractAppContext) context.getApplicationContext()).watchHomeKey();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (AppUiHelper.isFpCodeEmpty()) {
            ((AbstractAppContext) context.getApplicationContext()).restoreFpHelper();
        }
    }
}
