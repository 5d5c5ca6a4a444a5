package com.welmero.financialplanning.proguardExcluded.ui.fpViews;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Single-row variant of SignSeekBar: the score sign sits beside the thumb (to its right, or to its
 * left near the end of the track) instead of above it, so the bar needs only the thumb's height.
 */
public class SignSeekBarHorizontal extends SignSeekBar {

    public SignSeekBarHorizontal(Context context) {
        super(context);
    }

    public SignSeekBarHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignSeekBarHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getPaddingTop() + Math.max(mSignHeight, 2 * mThumbRadius) + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected float trackY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void drawSign(Canvas canvas, float thumbX, float trackY) {
        float gap = mThumbRadius + mArrowSize;
        boolean onRight = thumbX + gap + mSignWidth <= getWidth() - getPaddingRight();
        float left = onRight ? thumbX + gap : thumbX - gap - mSignWidth;
        mSignRect.set(left, trackY - mSignHeight / 2f, left + mSignWidth, trackY + mSignHeight / 2f);
        canvas.drawRoundRect(mSignRect, mSignRound, mSignRound, mSignPaint);

        // The arrow points back at the thumb.
        float edge = onRight ? mSignRect.left : mSignRect.right;
        float tip = onRight ? edge - mArrowSize : edge + mArrowSize;
        mArrowPath.reset();
        mArrowPath.moveTo(edge, trackY - mArrowSize);
        mArrowPath.lineTo(edge, trackY + mArrowSize);
        mArrowPath.lineTo(tip, trackY);
        mArrowPath.close();
        canvas.drawPath(mArrowPath, mSignPaint);

        drawSignText(canvas);
    }
}
