/*
 * setProgress keeps the value within 0 to 100 and asks for a redraw. onDraw then paints the whole
 * track inside the padding and the fill over it, scaled to that value. onMeasure gives the bar a
 * default height of 3 dp plus padding.
 */
package com.welmero.financialplanning.OnboardingJourney.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin story-style bar for one onboarding video: a translucent white track that fills with solid
 * white from the left as progress goes from 0 to 100.
 */
public class OnBoardingCustomProgressBarHorizontal extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rectangle, reset in each draw for the track and then the fill.
     */
    private final RectF mRect = new RectF();
    /**
     * Starts at 0, so the bar is empty until setProgress is called.
     */
    private float mProgress;

    public OnBoardingCustomProgressBarHorizontal(Context context) {
        super(context);
        init();
    }

    public OnBoardingCustomProgressBarHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OnBoardingCustomProgressBarHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Alpha 0x66 is 102 of 255, so the track is white at about 40 percent opacity.
        mTrackPaint.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
        mFillPaint.setColor(Color.WHITE);
    }

    /**
     * Percentage filled; values outside 0 to 100 are clamped.
     */
    public void setProgress(float progress) {
        // For example, 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 3 dp in pixels, cut to an int: at density 2.0 this is 6 px before padding.
        int defaultHeight = (int) (3 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Half the inner height as corner radius gives the bar fully rounded ends.
        float radius = (bottom - top) / 2;
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        // With an inner width of 200 px and progress 25, the fill ends 50 px from the left.
        mRect.set(left, top, left + (right - left) * mProgress / 100f, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mFillPaint);
    }
}
