/*
 * Posted with a 100 ms delay by the dashboard after a release at 0; when run, it sets the held
 * seek bar back to its middle value of 50.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.widget.SeekBar;

public final class SeekBarResetRunnable implements Runnable {
    public final SeekBar seekBar;

    public SeekBarResetRunnable(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void run() {
        this.seekBar.setProgress(50);
    }
}
