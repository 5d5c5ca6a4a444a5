/*
 * Runs a redirect to MainActivityV2, but only for a guest opening an account outside the Arq
 * portfolio flow; in every other case run does nothing.
 */
package com.welmero.financialplanning;

import android.content.Intent;

public final class BaseActivityRedirectTask implements Runnable {
    public final BaseActivity activity;

    public BaseActivityRedirectTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isGuestOpenAccount() && !activity.isArqPortfolio()) {
            Intent intent = new Intent(activity, MainActivityV2.class);
            // CLEAR_TOP finishes any activities above an existing MainActivityV2 in the task
            // instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }
}
