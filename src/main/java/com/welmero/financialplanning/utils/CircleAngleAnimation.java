/*
 * Animates a CircularSeekBar toward a target angle: for each animation frame the framework passes
 * the interpolated time, which is turned into an angle and set as the seek bar's progress.
 */
package com.welmero.financialplanning.utils;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.text.AppUiHelper;

import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.CircularSeekBar;

public class CircleAngleAnimation extends Animation {

    private CircularSeekBar circularSeekBar;
    /**
     * Never reassigned, so every run starts from zero.
     */
    private float oldAngle = 0;
    private float newAngle;

    public CircleAngleAnimation(CircularSeekBar circularSeekBar, int newAngle) {
        this.newAngle = newAngle;
        this.circularSeekBar = circularSeekBar;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        float angle = AppUiHelper.interpolateValue(newAngle, oldAngle, interpolatedTime, oldAngle);
        circularSeekBar.setProgress(angle);
        circularSeekBar.requestLayout();
    }
}
