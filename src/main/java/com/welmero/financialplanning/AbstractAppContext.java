package com.welmero.financialplanning;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Base of the application class. It tells the subclass when the user leaves the app with the home
 * key and when the planner screens need the planner data back in memory; FpLifeCycle drives both
 * from the planner activity's lifecycle.
 */
public abstract class AbstractAppContext extends Application {

    /**
     * The system closes its dialogs with reason "homekey" when the home key is pressed.
     */
    private final BroadcastReceiver homeKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("homekey".equals(intent.getStringExtra("reason"))) {
                onHomePressed();
            }
        }
    };

    private boolean isWatchingHomeKey = false;

    /**
     * Starts listening for the home key, once per process.
     */
    public void watchHomeKey() {
        if (!isWatchingHomeKey) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            // A system broadcast, so it still arrives at a receiver closed to other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(homeKeyReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(homeKeyReceiver, filter);
            }
            isWatchingHomeKey = true;
        }
    }

    /**
     * Called when the planner helper holds no data, as after a process restart, so the subclass can
     * fill it again.
     */
    public void restoreFpHelper() {
        onFpHelperReady();
    }

    protected abstract void onHomePressed();

    protected abstract void onFpHelperReady();
}
