/*
 * Draws a rounded grey track, a rounded fill over its first mProgress percent, and, unless hidden,
 * the formatted amount placed just past the fill's end. The track and the text share the width.
 * The text width plus a gap is taken off the bar, so the text still fits when the fill reaches 100
 * %. For example, 300 px wide with no padding, 80 px of text and a 12 px gap leave a 208 px bar.
 * At 50 %, the fill ends at 104 and the text starts at 116. Setters only store values and
 * invalidate; all layout is worked out again in each onDraw.
 */
package com.welmero.financialplanning.proguardExcluded.ui.fpViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ApplicationUtils;

/**
 * Horizontal bar filled to a percentage (0 to 100) with the amount it stands for written just
 * after the end of the fill, e.g. "₹ 1,25,000". The amount can be hidden, which lets the fill use
 * the full width.
 */
public class FpCustomProgressBarHorizontal extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;
    private double mAmount;
    private boolean mHideAmount;
    private int mBarHeight;
    private int mTextGap;

    public FpCustomProgressBarHorizontal(Context context) {
        super(context);
        init(context);
    }

    public FpCustomProgressBarHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FpCustomProgressBarHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBarHeight = SignUtils.dp2px(10, context);
        mTextGap = SignUtils.dp2px(6, context);
        mTrackPaint.setColor(Color.rgb(0xEE, 0xEE, 0xEE));
        mFillPaint.setColor(ContextCompat.getColor(context, R.color.button_color));
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(SignUtils.sp2px(12));
    }

    /**
     * Percentage of the bar to fill, e.g. 42.5f.
     */
    public void setFloatProgress(float progress) {
        // Clamped to 0 to 100, so the fill never runs past the track.
        mProgress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    public void setProgress(float progress) {
        setFloatProgress(progress);
    }

    /**
     * Whole-number form. Callers pass the truncated value right after the exact one, so a value
     * that is only the truncation of the current progress keeps the exact fill.
     */
    public void setProgress(int progress) {
        // For example, setFloatProgress(42.5f) and then setProgress(42) keep 42.5, since (int)
        // 42.5 is 42. setProgress(43) would replace it.
        if ((int) mProgress != progress) {
            setFloatProgress(progress);
        }
    }

    public void setAmount(double amount) {
        mAmount = amount;
        invalidate();
    }

    /**
     * True hides the amount text.
     */
    public void isHideAmount(boolean hideAmount) {
        mHideAmount = hideAmount;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetricsInt metrics = mTextPaint.getFontMetricsInt();
        // Tall enough for whichever is taller, the bar or one line of text. Width is left to the
        // parent's spec.
        int contentHeight = Math.max(mBarHeight, metrics.descent - metrics.ascent);
        int height = contentHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String amountText = mHideAmount ? null
                : getResources().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(mAmount).trim();
        // The gap is counted in here, so the bar leaves room for both the gap and the text.
        float textWidth = amountText == null ? 0 : mTextPaint.measureText(amountText) + mTextGap;

        float left = getPaddingLeft();
        float barWidth = Math.max(0, getWidth() - getPaddingRight() - left - textWidth);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float top = centerY - mBarHeight / 2f;
        float radius = mBarHeight / 2f;

        mRect.set(left, top, left + barWidth, top + mBarHeight);
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        float fillRight = left + barWidth * mProgress / 100f;
        // Zero progress draws no fill at all.
        if (mProgress > 0) {
            // The fill is at least one bar height wide, so a tiny percentage still shows as a
            // round pill instead of a sliver.
            mRect.set(left, top, Math.max(fillRight, left + mBarHeight), top + mBarHeight);
            canvas.drawRoundRect(mRect, radius, radius, mFillPaint);
        }
        if (amountText != null) {
            // Ascent is negative, so this centres the text box on the bar. For example, ascent -20
            // and descent 5 give a baseline 7.5 px below centerY.
            float baseline = centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            // The text follows the end of the fill, not the end of the track, so it moves as
            // progress changes.
            canvas.drawText(amountText, fillRight + mTextGap, baseline, mTextPaint);
        }
    }
}
