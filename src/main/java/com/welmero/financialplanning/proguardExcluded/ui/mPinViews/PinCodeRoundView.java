/*
 * Draws mPinLength circles in one row, centred in the view, with the first mFilledCount filled and
 * the rest drawn as rings. setPinLength changes the row's size, so it asks for a new measure.
 * refresh only changes how many dots are filled, so a redraw is enough. Sizes come from
 * density-scaled radius and spacing set in the constructor.
 */
package com.welmero.financialplanning.proguardExcluded.ui.mPinViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welmero.financialplanning.R;

/**
 * Row of PIN dots, one per digit of the PIN: entered digits show as filled dots, the rest as
 * empty rings.
 */
public class PinCodeRoundView extends View {

    private static final int DEFAULT_PIN_LENGTH = 4;

    private final Paint mFilledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The number of dots drawn; it sets both the measured width and the loop count in onDraw.
     */
    private int mPinLength = DEFAULT_PIN_LENGTH;
    /**
     * Dots with an index below this count are filled.
     */
    private int mFilledCount;
    private float mDotRadius;
    private float mDotSpacing;

    public PinCodeRoundView(Context context) {
        this(context, null);
    }

    public PinCodeRoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinCodeRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mDotRadius = 7 * density;
        mDotSpacing = 20 * density;
        int color = ContextCompat.getColor(context, R.color.white_opacity_80);
        mFilledPaint.setColor(color);
        mEmptyPaint.setColor(color);
        mEmptyPaint.setStyle(Paint.Style.STROKE);
        mEmptyPaint.setStrokeWidth(1.5f * density);
    }

    public void setPinLength(int pinLength) {
        // Measure depends on the length, so the view needs a layout pass as well as a redraw.
        mPinLength = pinLength;
        requestLayout();
        invalidate();
    }

    /**
     * Shows this many digits as entered.
     */
    public void refresh(int pinLength) {
        // Not clamped: a count at or above the length fills every dot, and zero or below fills
        // none.
        mFilledCount = pinLength;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 1 with length 4, the row is 4 × 14 + 3 × 20 = 116 px wide before padding.
        int width = (int) (mPinLength * 2 * mDotRadius + (mPinLength - 1) * mDotSpacing) + getPaddingLeft() + getPaddingRight();
        // The ring stroke width is added so the half of the stroke outside the radius is not cut
        // off: 14 + 1.5 gives 15 px after the cast.
        int height = (int) (2 * mDotRadius + mEmptyPaint.getStrokeWidth()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowWidth = mPinLength * 2 * mDotRadius + (mPinLength - 1) * mDotSpacing;
        // x starts at the first dot's centre, offset by half the spare width so the row stays
        // centred when the view is wider than needed.
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2 + mDotRadius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < mPinLength; i++) {
            canvas.drawCircle(x, y, mDotRadius, i < mFilledCount ? mFilledPaint : mEmptyPaint);
            x += 2 * mDotRadius + mDotSpacing;
        }
    }
}
