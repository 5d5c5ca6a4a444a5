/*
 * Half-circle gauge that draws its dial as three equal coloured arcs and a needle, with a small
 * hub, for a value from 0 to 100. setTargetValue starts an animator that moves mValue toward the
 * target and redraws on each frame. onSizeChanged works out the dial's square bounds once per size
 * change, and onDraw reads those bounds and mValue. Detaching the view cancels any running swing.
 */
package com.welmero.financialplanning.proguardExcluded.ui.gauge;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Half-circle gauge for a 0 to 100 score. The dial runs from left (0) over the top to right (100)
 * in three bands, low, medium and high risk, and a needle swings to the target value.
 */
public class GaugeViewV3 extends View {

    private static final float MAX_VALUE = 100f;
    private static final long NEEDLE_MILLIS = 1000;
    /**
     * Band colours in dial order, from the 0 end to the 100 end; the band count sets each band's
     * sweep in onDraw.
     */
    private static final int[] BAND_COLORS = {Color.rgb(0x2E, 0x7D, 0x32), Color.rgb(0xF9, 0xA8, 0x25), Color.rgb(0xD3, 0x2F, 0x2F)};

    private final Paint mBandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mNeedlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mDialBounds = new RectF();
    /**
     * The needle's current position, 0 at first, changed only by the animator.
     */
    private float mValue;
    /**
     * Kept so that a new target or a detach can cancel the swing in progress.
     */
    private ValueAnimator mAnimator;

    public GaugeViewV3(Context context) {
        super(context);
        init(context);
    }

    public GaugeViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GaugeViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        mBandPaint.setStyle(Paint.Style.STROKE);
        mBandPaint.setStrokeWidth(14 * density);
        mNeedlePaint.setColor(Color.DKGRAY);
        mNeedlePaint.setStrokeCap(Paint.Cap.ROUND);
        mNeedlePaint.setStrokeWidth(4 * density);
    }

    /**
     * Swings the needle from where it is to the value, clamped to 0 to 100.
     */
    public void setTargetValue(int value) {
        // A value of -20 becomes 0 and 150 becomes 100.
        float target = Math.max(0, Math.min(value, MAX_VALUE));
        // Without this cancel, two animators would take turns writing mValue and the needle would
        // jitter.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Starting from mValue rather than the last target lets an interrupted swing carry on from
        // where the needle is now.
        mAnimator = ValueAnimator.ofFloat(mValue, target);
        mAnimator.setDuration(NEEDLE_MILLIS);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mValue = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stroke is centred on the arc, so half its width lies outside the bounds and is kept
        // inside the view by this inset.
        float inset = mBandPaint.getStrokeWidth() / 2;
        float width = w - getPaddingLeft() - getPaddingRight();
        float height = h - getPaddingTop() - getPaddingBottom();
        // The dial is a half circle, so its radius is limited by half the width and by the height.
        float radius = Math.min(width / 2 - inset, height - 2 * inset);
        float centerX = getPaddingLeft() + width / 2;
        float centerY = getPaddingTop() + height - inset;
        mDialBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Canvas angles grow clockwise from the positive x axis, so 180 is the left end and 360 is
        // the right end; three bands start at 180, 240 and 300.
        float bandSweep = 180f / BAND_COLORS.length;
        for (int i = 0; i < BAND_COLORS.length; i++) {
            mBandPaint.setColor(BAND_COLORS[i]);
            canvas.drawArc(mDialBounds, 180f + i * bandSweep, bandSweep, false, mBandPaint);
        }
        // A value of 0 gives 180 degrees (pointing left), 50 gives 270 (straight up, since y grows
        // downward) and 100 gives 360 (pointing right).
        double angle = Math.toRadians(180f + 180f * mValue / MAX_VALUE);
        // The needle reaches 80% of the radius, so its tip stays inside the band stroke.
        float needleLength = mDialBounds.width() / 2 * 0.8f;
        float cx = mDialBounds.centerX();
        float cy = mDialBounds.centerY();
        canvas.drawLine(cx, cy, cx + (float) (needleLength * Math.cos(angle)), cy + (float) (needleLength * Math.sin(angle)), mNeedlePaint);
        // The hub uses the needle paint's default fill style, giving a solid dot 1.5 times the
        // needle width in radius.
        canvas.drawCircle(cx, cy, mNeedlePaint.getStrokeWidth() * 1.5f, mNeedlePaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
