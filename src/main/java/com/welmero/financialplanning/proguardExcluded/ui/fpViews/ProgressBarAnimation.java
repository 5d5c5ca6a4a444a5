/*
 * Animation that moves one progress widget from a start value to an end value. Each constructor
 * binds a single target widget, the two endpoints and an optional callback; only the
 * FpCustomProgressBarHorizontal constructor also takes an amount. On each frame
 * applyTransformation interpolates between from and to by the interpolated time, replaces NaN with
 * 0, reports the int-truncated value to the callback and then pushes the value to whichever target
 * is set.
 */
package com.welmero.financialplanning.proguardExcluded.ui.fpViews;

import app.text.AppUiHelper;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.welmero.financialplanning.financialPlanner.listeners.IProgressCallback;

public class ProgressBarAnimation extends Animation {
    private SignSeekBar progressBar;
    private SignSeekBarHorizontal progressBarHorizontal;
    private FpCustomCircleView fpCustomCircleView;
    private FpCustomGaugeView fpCustomGaugeView;
    private FpCustomProgressBarHorizontal fpCustomProgressBarHorizontal;
    private IProgressCallback m_iProgressCallback;
    private float from;
    private float to;
    /**
     * Used only by the FpCustomProgressBarHorizontal target and stays 0 otherwise.
     */
    private double amount = 0.0d;

    public ProgressBarAnimation(SignSeekBar progressBar, float from, float to, IProgressCallback iProgressCallback) {
        super();
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
        this.m_iProgressCallback = iProgressCallback;
    }

    public ProgressBarAnimation(SignSeekBarHorizontal progressBar, float from, float to, IProgressCallback iProgressCallback) {
        super();
        this.progressBarHorizontal = progressBar;
        this.from = from;
        this.to = to;
        this.m_iProgressCallback = iProgressCallback;
    }

    public ProgressBarAnimation(FpCustomProgressBarHorizontal progressBar, float from, float to, double amount, IProgressCallback iProgressCallback) {
        super();
        this.fpCustomProgressBarHorizontal = progressBar;
        this.from = from;
        this.to = to;
        this.amount = amount;
        this.m_iProgressCallback = iProgressCallback;
    }

    public ProgressBarAnimation(FpCustomGaugeView progressBar, float from, float to, IProgressCallback iProgressCallback) {
        super();
        this.fpCustomGaugeView = progressBar;
        this.from = from;
        this.to = to;
        this.amount = 0.0d;
        this.m_iProgressCallback = iProgressCallback;
    }

    public ProgressBarAnimation(FpCustomCircleView progressBar, float from, float to, IProgressCallback iProgressCallback) {
        super();
        this.from = from;
        this.to = to;
        this.m_iProgressCallback = iProgressCallback;
        this.fpCustomCircleView = progressBar;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // The interpolated time runs from 0 to 1 over the animation, so this yields the frame's
        // value between from and to.
        float value = AppUiHelper.interpolateValue(to, from, interpolatedTime, from);
        // A NaN value would reach the callback and targets as a bad value, so it falls back to 0.
        if (Float.isNaN(value)) {
            value = 0;
        }
        // The (int) cast truncates toward zero, so 42.9 is reported as 42; the callback runs
        // before the target is updated.
        if (m_iProgressCallback != null)
            m_iProgressCallback.onProgress((int) value);
        // Only one target field is ever non-null, so at most one branch below updates a widget.
        if (progressBar != null) {
            progressBar.setProgress((int) value);
        } else if (progressBarHorizontal != null) {
            progressBarHorizontal.setProgress((int) value);
        } else if (fpCustomProgressBarHorizontal != null) {
            // The amount is pushed before the progress on every frame; the float progress keeps
            // the fraction while setProgress gets the truncated int.
            fpCustomProgressBarHorizontal.setAmount(amount);
            fpCustomProgressBarHorizontal.setFloatProgress(value);
            fpCustomProgressBarHorizontal.setProgress((int) value);
        }
        if (fpCustomGaugeView != null) {
            fpCustomGaugeView.setProgress((int) value, false);
        }
        if (fpCustomCircleView != null)
            fpCustomCircleView.setProgress(value);
    }
}
