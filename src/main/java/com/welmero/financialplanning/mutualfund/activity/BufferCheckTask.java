/*
 * Runs later, for example when posted to a handler, and asks the compare activity to notify its
 * fragments with code 2. The buffer is read at run time, so text appended after construction
 * counts.
 */
package com.welmero.financialplanning.mutualfund.activity;

import android.text.TextUtils;

public final class BufferCheckTask implements Runnable {
    public final CompareFundBaseActivity activity;
    public final StringBuffer buffer;

    public BufferCheckTask(CompareFundBaseActivity activity, StringBuffer buffer) {
        this.activity = activity;
        this.buffer = buffer;
    }

    @Override
    public final void run() {
        // Only update the compare screen once the buffer holds content
        if (!TextUtils.isEmpty(this.buffer.toString())) {
            this.activity.notifyFragments(2);
        }
    }
}
