/*
 * Animates a ProgressBar from its current progress to a target at a fixed time per progress unit,
 * and can chain one follow-up fill.
 */
package com.welmero.financialplanning.utils;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class AnimatedProgress extends Animation {

    private ProgressBar mProgressBar;
    private int mTo, mFrom;
    private long mStepDuration;

    public AnimatedProgress(ProgressBar progressBar, long duration) {

        mProgressBar = progressBar;
        // Integer division: 1000 ms over a max of 100 gives 10 ms per unit; a max of 0 throws
        // ArithmeticException.
        mStepDuration = duration / mProgressBar.getMax();
    }


    @Override
    protected void applyTransformation(float interpolatedTime,
                                       Transformation transformation) {

        float value =  (mFrom + (mTo - mFrom) * interpolatedTime);
        mProgressBar.setProgress((int) value);
    }

    public void setAnimListener(final ProgressBar progressBar, final long duration) {

        setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This new animation has no listener, so the chain stops after filling toward 100,
                // capped at the bar's max.
                AnimatedProgress anim = new AnimatedProgress(progressBar, duration);
                anim.setProgress(100);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void setProgress(int progress) {
        if (progress<0)progress = 0;

        mTo = progress > mProgressBar.getMax() ? mProgressBar.getMax() : progress;
        mFrom = mProgressBar.getProgress();
        // From 20 to 70 at 10 ms per unit takes 500 ms.
        setDuration(Math.abs(mTo-mFrom) * mStepDuration);
        mProgressBar.startAnimation(this);
    }
}
