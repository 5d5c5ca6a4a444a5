/*
 * Draws a circular score indicator: a full grey ring and a coloured arc on the same square bounds,
 * both stroked at 12 times the display density. onSizeChanged fixes the bounds, setters store the
 * colour, max and progress, and onDraw turns progress / max into the arc's sweep. Call setMax
 * before setProgress, because setProgress clamps against the max in force at that moment. With the
 * default max of 100, a progress of 180 would be stored as 100.
 */
package com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Score donut: a full grey ring with a coloured arc drawn clockwise from 12 o'clock, covering
 * progress / max of the circle. Callers pass progress in degrees with max 359 or 360.
 */
public class CircularSeekBar extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private float mProgress;
    private int mMax = 100;

    public CircularSeekBar(Context context) {
        super(context);
        init(context);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CircularSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(12 * density);
        mRingPaint.setColor(Color.LTGRAY);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(12 * density);
        mProgressPaint.setColor(Color.RED);
    }

    /**
     * Colour of the progress arc.
     */
    public void setCircularPaintRed(int color) {
        mProgressPaint.setColor(color);
        invalidate();
    }

    public void setMax(int max) {
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    public void setProgress(float progress) {
        // Clamped once here and not again in setMax or onDraw, so the sweep stays between 0 and
        // 360 degrees only while the max is unchanged.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the stroke width is inset so the stroke lies inside the view and is not clipped.
        float inset = mRingPaint.getStrokeWidth() / 2;
        // The largest square that fits inside the padding, centred on the other axis. For example,
        // w 200, h 100, no padding and a 24 px stroke give size 100, left 50 and bounds 62, 12,
        // 138, 88.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2;
        mBounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(mBounds, mRingPaint);
        // Canvas angles start at 3 o'clock and run clockwise, so -90 starts at 12 o'clock. For
        // example, progress 180 with max 360 sweeps 180 degrees, a half circle. With useCenter
        // false, only the arc stroke is drawn, not a wedge.
        canvas.drawArc(mBounds, -90f, 360f * mProgress / mMax, false, mProgressPaint);
    }
}
