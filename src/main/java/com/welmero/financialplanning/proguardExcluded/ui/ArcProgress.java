/*
 * Keeps three values that callers set: max, progress and bottom text. Each setter clamps or
 * defaults its input and then calls invalidate. onSizeChanged fits a square arc box inside the
 * padding, and onDraw paints the grey track, the coloured share of it and both texts into that
 * box. Progress is clamped against the max in force when it is set, so set the max before the
 * progress.
 */
package com.welmero.financialplanning.proguardExcluded.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welmero.financialplanning.R;

/**
 * Open ring gauge: a 270 degree track with the gap at the bottom, filled clockwise in proportion
 * to progress / max. The progress number is written in the middle and the bottom text in the gap.
 */
public class ArcProgress extends View {

    private static final float ARC_ANGLE = 270f;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBottomTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcBounds = new RectF();
    /**
     * The default range is 0 to 100. setMax ignores zero or negative values, which keeps the
     * division in onDraw from dividing by zero.
     */
    private int mMax = 100;
    private int mProgress;
    private String mBottomText = "";

    public ArcProgress(Context context) {
        super(context);
        init(context);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 8dp wide. onSizeChanged insets the arc by half of this width so the stroke
        // is not clipped at the view's edge.
        mTrackPaint.setStrokeWidth(8 * density);
        mTrackPaint.setColor(Color.LTGRAY);
        // The progress paint copies every track setting (stroke style, round cap, width) and
        // changes only the colour, so the two arcs line up exactly.
        mProgressPaint.set(mTrackPaint);
        mProgressPaint.setColor(ContextCompat.getColor(context, R.color.button_color));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(32 * scaledDensity);
        mTextPaint.setColor(Color.DKGRAY);
        mBottomTextPaint.setTextAlign(Paint.Align.CENTER);
        mBottomTextPaint.setTextSize(14 * scaledDensity);
        mBottomTextPaint.setColor(Color.DKGRAY);
    }

    public void setMax(int max) {
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    /**
     * Values above max show a full ring.
     */
    public void setProgress(int progress) {
        // Negative values become 0. With max 100, -5 shows an empty ring and 150 shows 100.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    public void setBottomText(String bottomText) {
        mBottomText = bottomText == null ? "" : bottomText;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inset = mTrackPaint.getStrokeWidth() / 2;
        // This is the largest square inside the padding. For example, a 300x200 view with no
        // padding gives size 200, left 50 and top 0, so the ring is centred horizontally.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2;
        mArcBounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track starts at 135 degrees (lower left) and runs clockwise to the lower right.
        float startAngle = 90f + (360f - ARC_ANGLE) / 2;
        canvas.drawArc(mArcBounds, startAngle, ARC_ANGLE, false, mTrackPaint);
        // The sweep is the 270 degree track scaled by progress / max, so progress 50 of 100 gives
        // 135 degrees. ARC_ANGLE is a float, so the product is computed in floating point before
        // dividing.
        canvas.drawArc(mArcBounds, startAngle, ARC_ANGLE * mProgress / mMax, false, mProgressPaint);

        float centerX = mArcBounds.centerX();
        // Subtracting half of ascent plus descent centres the glyphs vertically on the arc's
        // centre, rather than putting the baseline there.
        float textY = mArcBounds.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(mProgress), centerX, textY, mTextPaint);
        // The baseline sits one descent above the bottom of the arc box, so the bottom text's
        // descenders end at the box's lower edge, inside the gap the open track leaves.
        canvas.drawText(mBottomText, centerX, mArcBounds.bottom - mBottomTextPaint.descent(), mBottomTextPaint);
    }
}
