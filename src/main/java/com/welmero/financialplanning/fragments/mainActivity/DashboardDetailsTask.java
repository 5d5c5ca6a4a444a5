package com.welmero.financialplanning.fragments.mainActivity;

import android.widget.SeekBar;

/**
 * Runs shortly after a swipe to withdraw has opened the liquid fund screen: the slider goes back
 * to the centre, ready for the next swipe.
 */
public final class DashboardDetailsTask implements Runnable {
    public final SeekBar seekBar;

    public DashboardDetailsTask(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void run() {
        seekBar.setProgress(50);
    }
}
