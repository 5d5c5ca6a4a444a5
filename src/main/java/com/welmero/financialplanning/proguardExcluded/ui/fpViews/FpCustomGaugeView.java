/*
 * Draws a gauge over the top half of a circle: a band filled with the purple paint and overlaid by
 * a yellow progress arc, or plain grey when no value is available, plus a green marker in two
 * rings and a needle pointing at the progress. Callers set the two positions through setProgress,
 * which clamps each and turns it into a sweep angle, and switch between coloured and grey with
 * setValueAvailable. onMeasure sizes the ring rectangles from the width, and onDraw finds the
 * centre and radius, then calls the draw helpers in a fixed order so later shapes cover earlier
 * ones. All helpers build in one shared Path and reset it after drawing.
 */
package com.welmero.financialplanning.proguardExcluded.ui.fpViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welmero.financialplanning.R;

public class FpCustomGaugeView extends View {

    /**
     * Sentinel that setProgress ignores, leaving both positions unchanged; any other negative
     * value is clamped to 0 instead.
     */
    private static int INVALID_PROGRESS_VALUE = -1;
    /**
     * Added to the start angle so arcs begin at 180 degrees, the left side in canvas angles where
     * 0 points right and angles grow clockwise; with the default 180-degree sweep the band runs
     * over the top to the right.
     */
    private final int mAngleOffset = 180;
    /**
     * Half-width in degrees of the green marker: each green ring is one wedge of +18 and one of
     * -18 around the marker angle, 36 degrees in all.
     */
    int greenSweepPositive = 18;
    int greenSweepNegative = -18;
    private int mMax = 100;
    private float mProgress = 0.0f;
    private float mGreenProgress = 0.0f;
    private int mStartAngle = 0;
    private int mSweepAngle = 180;
    private int mRotation = 0;
    private boolean mRoundedEdges = false;
    private boolean mTouchInside = true;
    private boolean mClockwise = true;
    private boolean mEnabled = true;
    private boolean mValueAvailable = false;
    private int mArcRadius = 0;
    /**
     * Degrees of the band covered by progress, mProgress / mMax * mSweepAngle; it also sets the
     * needle angle.
     */
    private float mProgressSweep = 0;
    /**
     * Marker angle from the start, found with the same mapping from mGreenProgress.
     */
    private float mGreenProgressSweep = 0;
    private float mNeedleHeight;
    private float mNeedleWidth;
    private Paint mBlackPaint;
    private Paint mPurplePaint;
    private Paint mGreyPaint;
    private Paint mYellowPaint;
    private Paint mGreenPaint;
    /**
     * Shared scratch path; every helper must reset it after drawing, because arcTo on a non-empty
     * path joins the new arc to the previous point with a line.
     */
    private Path path = new Path();
    private PointF center = new PointF();
    private int radius;
    private int needleLength;
    private RectF mArcCenterRect = new RectF();
    private RectF mArcPurpleInnerRect = new RectF();
    private RectF mArcPurpleOuterRect = new RectF();
    private RectF mArcYellowInnerRect = new RectF();
    private RectF mArcYellowOuterRect = new RectF();
    private RectF mArcGreenInnerInnerRect = new RectF();
    private RectF mArcGreenInnerRect = new RectF();
    private RectF mArcGreenOuterRect = new RectF();
    private RectF mArcGreenOuterOuterRect = new RectF();
    /**
     * Pixel sizes of dp insets, filled once in init and used by onMeasure to inset the ring
     * rectangles.
     */
    private int padding1 = 0;
    private int padding2 = 0;
    private int padding3 = 0;
    private int padding4 = 0;
    private int padding5 = 0;
    private int padding6 = 0;
    private int padding7 = 0;
    private int padding8 = 0;
    private int padding11 = 0;
    private int padding12 = 0;
    private int padding13 = 0;
    private int padding16 = 0;
    private int padding20 = 0;
    private int padding21 = 0;
    private int padding22 = 0;
    private int padding24 = 0;
    private int padding25 = 0;
    private int padding26 = 0;
    private int padding27 = 0;
    private int padding32 = 0;
    private int padding64 = 0;

    public FpCustomGaugeView(Context context) {
        super(context);
        init(context, null, 0);
    }

    /**
     * Passes the seekArcStyle theme attribute as default style, so themed values for the SeekArc
     * attributes apply.
     */
    public FpCustomGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, R.attr.seekArcStyle);
    }

    public FpCustomGaugeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Fills the whole band: the outer arc runs forward over the full sweep, the inner arc runs
     * back, and close joins the ends into a ring segment. It uses the same rectangles as the
     * purple and yellow arcs.
     */
    private void drawGreyArc(Canvas canvas, int sAngle) {
        path.arcTo(mArcYellowOuterRect, sAngle, mSweepAngle);
        path.arcTo(mArcYellowInnerRect, sAngle + mSweepAngle, -mSweepAngle);
        path.close();
        canvas.drawPath(path, mGreyPaint);
        path.reset();
    }

    /**
     * Draws the inner part of the green marker in the ring between the 32 dp and 25 dp insets,
     * reaching 1 dp into the band whose inner edge is at 26 dp. Example: start 180 and green sweep
     * 18 give wedges from 198 to 216 and from 198 back to 180.
     */
    private void drawInnerGreenArc(Canvas canvas, int sAngle) {
        // The int cast drops any fraction of the sweep.
        int progressSweep = (int) (sAngle + mGreenProgressSweep);
        path.arcTo(mArcGreenInnerInnerRect, progressSweep, greenSweepPositive);
        path.arcTo(mArcGreenInnerRect, progressSweep + greenSweepPositive, -greenSweepPositive);
        path.close();
        canvas.drawPath(path, mGreenPaint);
        path.reset();
        path.arcTo(mArcGreenInnerInnerRect, progressSweep, greenSweepNegative);
        path.arcTo(mArcGreenInnerRect, progressSweep + greenSweepNegative, -greenSweepNegative);
        path.close();
        canvas.drawPath(path, mGreenPaint);
        path.reset();
    }

    private void drawNeedle(Canvas canvas)
    {
        // Angle is measured clockwise from straight up, since x adds sin and y subtracts cos; the
        // -90 makes zero progress point left, matching the arc start. With start and rotation 0
        // and a 180 sweep, a progress sweep of 90 gives 0, pointing up.
        float angle = (float) Math.toRadians((int) mProgressSweep + mStartAngle + mRotation - 90);

        // The tip sits 3 dp inside the radius and the base 80 dp inside, so the needle is 77 dp
        // long at any width.
        int firstPoint = radius - SignUtils.dpToPx(3f,getContext());
        int secondPoint = radius - SignUtils.dpToPx(80f,getContext());

        // coordinates of center of gauge
        float centerX = center.x ;
        float centerY = center.y ;

        // coordinates of needle tip
        float needleTipX = (float) (centerX + firstPoint * Math.sin(angle));
        float needleTipY = (float) (centerY - firstPoint * Math.cos(angle));

        // coordinates of the middle of the needle base
        float leftCornerX = (float) (centerX + secondPoint * Math.sin(angle));
        float leftCornerY = (float) (centerY - secondPoint * Math.cos(angle));

        // coordinates of the base corner rotated 0.1 rad forward
        float oneRotAngRightX = (float) (centerX + secondPoint * Math.sin(angle + 0.1));
        float oneRotAngRightY = (float) (centerY - secondPoint * Math.cos(angle + 0.1));

        // coordinates of the base corner rotated 0.1 rad backward
        float oneRotAngLeftX = (float) (centerX + secondPoint * Math.sin(angle - 0.1));
        float oneRotAngLeftY = (float) (centerY - secondPoint * Math.cos(angle - 0.1));

        // Two triangles share the tip and the base middle, each reaching to one rotated corner;
        // together they form one triangle with a base about 2 * secondPoint * sin(0.1) wide.
        path.moveTo(needleTipX, needleTipY);
        path.lineTo(leftCornerX, leftCornerY);
        path.lineTo(oneRotAngRightX, oneRotAngRightY);
        path.lineTo(needleTipX, needleTipY);
        path.close();
        canvas.drawPath(path,mBlackPaint);
        path.reset();

        path.moveTo(needleTipX, needleTipY);
        path.lineTo(leftCornerX, leftCornerY);
        path.lineTo(oneRotAngLeftX, oneRotAngLeftY);
        path.lineTo(needleTipX, needleTipY);
        path.close();
        canvas.drawPath(path,mBlackPaint);
        path.reset();
    }

    /**
     * Outer part of the green marker, in the ring between the 3 dp and 12 dp insets, overlapping
     * the band's outer edge at 11 dp by 1 dp. The angle is built from the same terms onDraw passes
     * as sAngle, so it matches the inner part.
     */
    private void drawOuterGreenArc(Canvas canvas, int sAngle) {
        int progressSweep = (int) (mAngleOffset + mStartAngle + mRotation + mGreenProgressSweep);
        path.arcTo(mArcGreenOuterOuterRect, progressSweep, greenSweepPositive);
        path.arcTo(mArcGreenOuterRect, progressSweep + greenSweepPositive, -greenSweepPositive);
        path.close();
        canvas.drawPath(path, mGreenPaint);
        path.reset();
        path.arcTo(mArcGreenOuterOuterRect, progressSweep, greenSweepNegative);
        path.arcTo(mArcGreenOuterRect, progressSweep + greenSweepNegative, -greenSweepNegative);
        path.close();
        canvas.drawPath(path, mGreenPaint);
        path.reset();
    }

    /**
     * Background of the band over the full sweep, drawn before the yellow arc so yellow covers its
     * first part; the yellow rectangles share the purple ones' 11 dp and 26 dp insets.
     */
    private void drawPurpleArc(Canvas canvas, int sAngle) {
        path.arcTo(mArcYellowOuterRect, sAngle, mSweepAngle);
        path.arcTo(mArcYellowInnerRect, sAngle + mSweepAngle, -mSweepAngle);
        path.close();
        canvas.drawPath(path, mPurplePaint);
        path.reset();
    }

    /**
     * Covers the band from its start for mProgressSweep degrees; at zero progress the path
     * encloses no area.
     */
    private void drawYellowArc(Canvas canvas, int sAngle) {
        path.arcTo(mArcYellowOuterRect, sAngle, mProgressSweep);
        path.arcTo(mArcYellowInnerRect, sAngle + mProgressSweep, -mProgressSweep);
        path.close();
        canvas.drawPath(path, mYellowPaint);
        path.reset();
    }

    /**
     * When attrs is null the field defaults are kept; either way the values are clamped, the
     * paints and pixel insets built, and both positions reset.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {

        if (attrs != null) {

            // Attribute initialization
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeekArc, defStyle, 0);

            // Attributes are read by index from the SeekArc styleable, each falling back to the
            // current field value.
            a.getColor(0, ContextCompat.getColor(getContext(), R.color.fp_progress_score_purple_background_gradient_start));

            a.getColor(6, ContextCompat.getColor(getContext(), R.color.fp_progress_score_medium_background_gradient_start));

            mMax = a.getInteger(4, mMax);

            mProgress = a.getInteger(5, (int) mProgress);

            mStartAngle = a.getInt(10, mStartAngle);
            mSweepAngle = a.getInt(11, mSweepAngle);
            mRotation = a.getInt(8, mRotation);
            mRoundedEdges = a.getBoolean(9, mRoundedEdges);
            mTouchInside = a.getBoolean(14, mTouchInside);
            mClockwise = a.getBoolean(2, mClockwise);
            mEnabled = a.getBoolean(3, mEnabled);

            mNeedleHeight = 0.32f;
            mNeedleWidth = 0.01f;

            a.recycle();
        }

        // Progress is limited to 0..mMax before its sweep is derived.
        mProgress = (mProgress > mMax) ? mMax : mProgress;
        mProgress = (mProgress < 0) ? 0 : mProgress;

        // The sweep is limited to 0..360 degrees.
        mSweepAngle = (mSweepAngle > 360) ? 360 : mSweepAngle;
        mSweepAngle = (mSweepAngle < 0) ? 0 : mSweepAngle;

        mProgressSweep = mProgress / mMax * mSweepAngle;
        mGreenProgressSweep = mGreenProgress / mMax * mSweepAngle;

        // A start angle above 360 resets to 0 rather than to 360.
        mStartAngle = (mStartAngle > 360) ? 0 : mStartAngle;
        mStartAngle = (mStartAngle < 0) ? 0 : mStartAngle;

        mPurplePaint = new Paint();
        mPurplePaint.setColor(ContextCompat.getColor(getContext(), R.color.fp_progress_score_purple_background_gradient_start));
        mPurplePaint.setAntiAlias(true);
        mPurplePaint.setStyle(Paint.Style.FILL);

        mGreyPaint = new Paint();
        mGreyPaint.setColor(ContextCompat.getColor(getContext(), R.color.fp_grey));
        mGreyPaint.setAntiAlias(true);
        mGreyPaint.setStyle(Paint.Style.FILL);

        mYellowPaint = new Paint();
        mYellowPaint.setColor(ContextCompat.getColor(getContext(), R.color.fp_text_color_yellow));
        mYellowPaint.setAntiAlias(true);
        mYellowPaint.setStyle(Paint.Style.FILL);

        mGreenPaint = new Paint();
        mGreenPaint.setColor(ContextCompat.getColor(getContext(), R.color.fp_green));
        mGreenPaint.setAntiAlias(true);
        mGreenPaint.setStyle(Paint.Style.FILL);

        mBlackPaint = new Paint();
        mBlackPaint.setColor(ContextCompat.getColor(getContext(), R.color.fp_black_needle));
        mBlackPaint.setAntiAlias(true);
        mBlackPaint.setStyle(Paint.Style.FILL);

        mPurplePaint.setStrokeCap(Paint.Cap.SQUARE);
        mYellowPaint.setStrokeCap(Paint.Cap.SQUARE);
        mGreenPaint.setStrokeCap(Paint.Cap.SQUARE);

        // Converted once here so onMeasure does not repeat the dp conversions.
        padding1 = SignUtils.dpToPx(1f,getContext());
        padding2 = SignUtils.dpToPx(2f,getContext());
        padding3 = SignUtils.dpToPx(3f,getContext());
        padding4 = SignUtils.dpToPx(4f,getContext());
        padding5 = SignUtils.dpToPx(5f,getContext());
        padding6 = SignUtils.dpToPx(6f,getContext());
        padding7 = SignUtils.dpToPx(7f,getContext());
        padding8 = SignUtils.dpToPx(8f,getContext());
        padding11 = SignUtils.dpToPx(11f,getContext());
        padding12 = SignUtils.dpToPx(12f,getContext());
        padding13 = SignUtils.dpToPx(13f,getContext());
        padding16 = SignUtils.dpToPx(16f,getContext());
        padding20 = SignUtils.dpToPx(20f,getContext());
        padding21 = SignUtils.dpToPx(21f,getContext());
        padding22 = SignUtils.dpToPx(22f,getContext());
        padding24 = SignUtils.dpToPx(24f,getContext());
        padding25 = SignUtils.dpToPx(25f,getContext());
        padding26 = SignUtils.dpToPx(26f,getContext());
        padding27 = SignUtils.dpToPx(27f,getContext());
        padding32 = SignUtils.dpToPx(32f,getContext());
        padding64 = SignUtils.dpToPx(64f,getContext());

        // The marker call lifts 0 to the 10 floor, 18 degrees with defaults; the second call puts
        // the yellow progress and the needle at the start.
        setProgress(0.0f, true);
        setProgress(0.0f, false);
    }

    @Override
    protected void drawableStateChanged() {
        // Redraws whenever the view's drawable state changes.
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The centre sits at the horizontal middle and 1 dp above the bottom edge; the radius is
        // half the width less 8 dp.
        center.x = getMeasuredWidth() / 2;
        center.y = getMeasuredHeight() - SignUtils.dpToPx(1f,getContext());
        radius = getMeasuredWidth() / 2 - SignUtils.dpToPx(8f,getContext());
        needleLength = getMeasuredWidth() / 2 - SignUtils.dpToPx(8f,getContext());
        // Every arc starts here: 0 + 180 + 0 = 180 with defaults.
        int startAngle = mStartAngle + mAngleOffset + mRotation;

        // Order matters: green rings first, then purple, then yellow over the purple.
        if (mValueAvailable) {
            drawOuterGreenArc(canvas, startAngle);
            drawInnerGreenArc(canvas, startAngle);
            drawPurpleArc(canvas, startAngle);
            drawYellowArc(canvas, startAngle);
        } else {
            drawGreyArc(canvas, startAngle);
            // In the grey state the progress is reset to 0 so the needle rests at the start.
            setProgress(0.0f, false);
        }

        // Drawn last so the needle lies over all arcs.
        drawNeedle(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Height is taken as the width so every rectangle is square and the arcs are circular;
        // insets give rings at 3 to 12 dp, 11 to 26 dp and 25 to 32 dp.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

        int height = width ;

        mArcRadius = Math.min(width, height) / 2;

        mArcGreenOuterOuterRect.set(padding3, padding3, width - padding3, height - padding3);
        mArcGreenOuterRect.set(padding12, padding12, width - padding12, height - padding12);
        mArcPurpleOuterRect.set(padding11, padding11, width - padding11, height - padding11);
        mArcPurpleInnerRect.set(padding26, padding26, width - padding26, height - padding26);
        mArcYellowOuterRect.set(padding11, padding11, width - padding11, height - padding11);
        mArcYellowInnerRect.set(padding26, padding26, width - padding26, height - padding26);
        mArcGreenInnerRect.set(padding25, padding25, width - padding25, height - padding25);
        mArcGreenInnerInnerRect.set(padding32, padding32, width - padding32, height - padding32);
        mArcCenterRect.set(padding27, padding27, width - padding27, height - padding27);

        // The view's own measured size still comes from super using the given specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Forces a redraw after a size change.
        invalidate();
    }

    /**
     * isPurple true moves the green marker, false moves the yellow progress and needle. With mMax
     * 100 and a 180 sweep, setProgress(50, false) gives 90 degrees, needle pointing up.
     */
    public void setProgress(float progress, boolean isPurple) {
        if (progress == INVALID_PROGRESS_VALUE)
            return;
        progress = (progress > mMax) ? mMax : progress;
        progress = (progress < 0) ? 0 : progress;
        if (!isPurple) {
            mProgress = progress;
            mProgressSweep = progress / mMax * mSweepAngle;
        } else {
            // keep the green marker within 10..90
            if (progress < 10) progress = 10;
            else if (progress > 90) progress = 90;
            // With mMax 100 and a 180 sweep the 10..90 limit gives 18 to 162 degrees, so the
            // ±18-degree marker spans exactly 0 to 180 at its ends.
            mGreenProgress = progress;
            mGreenProgressSweep = progress / mMax * mSweepAngle;
        }
        invalidate();
    }

    public void setValueAvailable(boolean valueAvailable) {
        // Only stores the flag; the new state shows on the next draw, for example one requested by
        // setProgress.
        mValueAvailable = valueAvailable;
    }
}
