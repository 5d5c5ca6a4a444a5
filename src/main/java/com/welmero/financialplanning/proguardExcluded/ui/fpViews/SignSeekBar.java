/*
 * Draws a 0 to 100 score as a track with a fill, a round thumb, and a box with an arrow above the
 * thumb holding the rounded score. Vertically, the box sits at the top padding, the arrow hangs
 * under it, and the track runs through the thumb's centre, a thumb radius above the bottom
 * padding. onMeasure asks for exactly that height. The thumb position comes from a linear map of
 * progress onto the track. The helpers and paints are protected so a subclass can change single
 * steps of the drawing.
 */
package com.welmero.financialplanning.proguardExcluded.ui.fpViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welmero.financialplanning.R;

/**
 * Score bar from 0 to 100: a grey track, filled up to the progress, with a round thumb and a sign
 * (rounded box with an arrow) above the thumb showing the score. It only displays the value.
 */
public class SignSeekBar extends View {

    protected static final float MIN = 0f;
    protected static final float MAX = 100f;

    protected final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSignPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSignTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mSignRect = new RectF();
    protected final Path mArrowPath = new Path();
    /**
     * Always kept between MIN and MAX by setProgress.
     */
    protected float mProgress;
    protected int mTrackSize;
    protected int mThumbRadius;
    protected int mSignWidth;
    protected int mSignHeight;
    protected int mSignRound;
    protected int mArrowSize;

    public SignSeekBar(Context context) {
        super(context);
        init(context);
    }

    public SignSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SignSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mTrackSize = SignUtils.dp2px(5, context);
        mThumbRadius = SignUtils.dp2px(7, context);
        mSignWidth = SignUtils.dp2px(48, context);
        mSignHeight = SignUtils.dp2px(26, context);
        mSignRound = SignUtils.dp2px(3, context);
        mArrowSize = SignUtils.dp2px(5, context);
        int accent = ContextCompat.getColor(context, R.color.button_color);
        mTrackPaint.setColor(Color.LTGRAY);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mTrackPaint.setStrokeWidth(mTrackSize);
        mProgressPaint.setColor(accent);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setStrokeWidth(mTrackSize);
        mSignPaint.setColor(Color.DKGRAY);
        mSignTextPaint.setColor(Color.WHITE);
        mSignTextPaint.setTextAlign(Paint.Align.CENTER);
        mSignTextPaint.setTextSize(SignUtils.sp2px(14));
    }

    /**
     * Rounds to the nearest whole point, e.g. 42.5f gives 43.
     */
    public int getProgress() {
        // Math.round rounds halves up, so 42.5f gives 43 and 42.4f gives 42. The sign shows this
        // value, not the exact progress.
        return Math.round(mProgress);
    }

    /**
     * Values outside 0 to 100 are clamped. postInvalidate lets this run off the UI thread.
     */
    public void setProgress(float progress) {
        mProgress = Math.max(MIN, Math.min(progress, MAX));
        postInvalidate();
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Box, arrow and thumb diameter stacked, plus padding; width follows the parent's spec.
        int height = getPaddingTop() + mSignHeight + mArrowSize + 2 * mThumbRadius + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * The track runs between the thumb radius on either side, so the thumb never leaves the view.
     */
    protected float trackLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    protected float trackRight() {
        // Mirrors trackLeft, leaving one thumb radius inside the right padding.
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    protected float thumbX() {
        // Linear map of progress onto the track. For example, 220 px width, no padding and a 10 px
        // thumb radius give a track from 10 to 210, so a progress of 25 puts the thumb at 60.
        return trackLeft() + (trackRight() - trackLeft()) * (mProgress - MIN) / (MAX - MIN);
    }

    protected float trackY() {
        // The thumb's bottom edge rests on the bottom padding.
        return getHeight() - getPaddingBottom() - mThumbRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = trackY();
        float thumbX = thumbX();
        // The grey track is drawn first, then the fill over it up to the thumb, then the thumb on
        // top.
        canvas.drawLine(trackLeft(), y, trackRight(), y, mTrackPaint);
        canvas.drawLine(trackLeft(), y, thumbX, y, mProgressPaint);
        // The progress paint keeps the default fill style, so the thumb is a solid disc; drawLine
        // uses the stroke width regardless.
        canvas.drawCircle(thumbX, y, mThumbRadius, mProgressPaint);
        drawSign(canvas, thumbX, y);
    }

    /**
     * Box above the thumb, kept inside the padding; the arrow stays under the thumb.
     */
    protected void drawSign(Canvas canvas, float thumbX, float trackY) {
        float top = getPaddingTop();
        float left = thumbX - mSignWidth / 2f;
        // Clamps the box inside the padding. For example, with the thumb at 10 and a 48 px box,
        // the left edge -14 becomes 0.
        left = Math.max(getPaddingLeft(), Math.min(left, getWidth() - getPaddingRight() - mSignWidth));
        mSignRect.set(left, top, left + mSignWidth, top + mSignHeight);
        canvas.drawRoundRect(mSignRect, mSignRound, mSignRound, mSignPaint);

        mArrowPath.reset();
        // The arrow uses the unclamped thumbX, so it still points at the thumb when the box has
        // been pushed in from an edge.
        mArrowPath.moveTo(thumbX - mArrowSize, mSignRect.bottom);
        mArrowPath.lineTo(thumbX + mArrowSize, mSignRect.bottom);
        mArrowPath.lineTo(thumbX, mSignRect.bottom + mArrowSize);
        mArrowPath.close();
        canvas.drawPath(mArrowPath, mSignPaint);

        drawSignText(canvas);
    }

    protected void drawSignText(Canvas canvas) {
        // Ascent is negative, so this puts the text's vertical middle on the box centre; centre
        // alignment on the paint centres it horizontally.
        float baseline = mSignRect.centerY() - (mSignTextPaint.descent() + mSignTextPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(getProgress()), mSignRect.centerX(), baseline, mSignTextPaint);
    }
}
