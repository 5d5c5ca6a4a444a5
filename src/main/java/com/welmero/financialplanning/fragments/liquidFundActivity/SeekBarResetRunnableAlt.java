/*
 * Posted by the dashboard after a release at 100; like SeekBarResetRunnable, it sets the held seek
 * bar's progress back to 50.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.widget.SeekBar;

public final class SeekBarResetRunnableAlt implements Runnable {
    public final SeekBar seekBar;

    public SeekBarResetRunnableAlt(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void run() {
        this.seekBar.setProgress(50);
    }
}
