package com.welmero.financialplanning.OnboardingJourney.activity;

/**
 * Progress of the last story bar: when it has filled, the story is over and the screen closes.
 */
public final class FundVideoLastProgressListener implements IProgressCallback {
    public final FundDetails_VideoPlayActivity activity;

    public FundVideoLastProgressListener(FundDetails_VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(int progress) {
        // Same hand-off point as the other bars: the value passes 99 at the end of the run.
        if (progress > 99 && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
