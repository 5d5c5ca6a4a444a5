/*
 * Animates a custom horizontal progress bar between two float values. On each animation frame it
 * gets a value from AppUiHelper.interpolateValue using the from/to range and the interpolated
 * time. It then sets that value on the bar and reports it as an int to a progress callback.
 */
package com.welmero.financialplanning.OnboardingJourney.activity;

import app.text.AppUiHelper;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ProgressBarAnimation extends Animation {

    private OnBoardingCustomProgressBarHorizontal progressBar;
    private IProgressCallback m_iProgressCallback;
    private double amount = 0;
    private float from;
    private float to;

    public ProgressBarAnimation(OnBoardingCustomProgressBarHorizontal progressBar, float from, float to, IProgressCallback iProgressCallback) {
        super();
        this.from = from;
        this.to = to;
        this.m_iProgressCallback = iProgressCallback;
        this.progressBar = progressBar;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);
        float value = AppUiHelper.interpolateValue(this.to, this.from, interpolatedTime, this.from);
        // The bar update and the callback both sit inside this check, so with a null callback the
        // bar is not updated either.
        if (m_iProgressCallback != null) {
            progressBar.setProgress(value);
            // The cast truncates the value, so 42.7 is reported to the callback as 42.
            m_iProgressCallback.onProgress(((int) value));
        }
    }
}
