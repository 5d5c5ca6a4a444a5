/*
 * Shows each progress value received through IProgressCallback as plain decimal text in the
 * carousel's progress label; for example, 42 becomes "42".
 */
package com.welmero.financialplanning.financialPlanner;

import com.welmero.financialplanning.financialPlanner.listeners.IProgressCallback;

public final class FpCarouselProgressListener implements IProgressCallback {
    public final FpCarouselActivity activity;

    @Override
    public final void onProgress(int progress) {
        activity.m_txtProgress.setText(String.valueOf(progress));
    }

    public FpCarouselProgressListener(FpCarouselActivity activity) {
        this.activity = activity;
    }
}
