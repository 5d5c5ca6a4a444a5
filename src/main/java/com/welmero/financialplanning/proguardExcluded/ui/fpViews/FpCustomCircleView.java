/*
 * Draws a ring-shaped progress indicator inside a square that fits the smaller side of the view.
 * onMeasure sizes the outer and inner arc rectangles. setProgress turns a 0–100 value into a
 * negative sweep in degrees, and onDraw lays that sweep out from the top of the circle. After
 * setValueAvailable(true), it draws a full purple ring, a yellow segment for the progress, and
 * white ticks at the start and at the progress end. Otherwise it draws a grey segment for the
 * progress and one tick at the start. All shapes are built in one shared Path, which each draw
 * helper resets after use.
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

public class FpCustomCircleView extends View {

    // padding
    private int padding01 = 0, padding02 = 0, padding03 = 0, padding04 = 0, padding05 = 0,
            padding06 = 0, padding07 = 0, padding08 = 0, padding09 = 0, padding11 = 0, padding12 = 0, padding13 = 0,
            padding16 = 0, padding20 = 0, padding21 = 0, padding22 = 0, padding24 = 0, padding25 = 0, padding26 = 0, padding27 = 0, padding32 = 0,
            padding64 = 0;

    /**
     * Canvas arc angles start at three o'clock and grow clockwise, so adding 270 moves every arc
     * start to twelve o'clock.
     */
    private final int mAngleOffset = 270;
    /**
     * Progress scale: setProgress clamps its input to 0..mMax before mapping it to degrees.
     */
    private int mMax = 100;
    private int mRotation = 0;

    private int mStartAngle = 0;
    /**
     * Negative, so arcs run counterclockwise; a full turn less a thousandth of a degree, which is
     * also the sweep at full progress.
     */
    private float mSweepAngle = -359.999f;

    private boolean mValueAvailable = false;

    /**
     * Side of the square drawing area in pixels, set in onMeasure; it is 0 until then, and onDraw
     * skips drawing while it is 0.
     */
    private int min = 0;

    private Paint mPurplePaint, mYellowPaint, mWhitePaint, mGreyPaint;

    private RectF mArcWhiteOuterRect = new RectF();
    private RectF mArcCenterOuterRect = new RectF();
    private RectF mArcCenterInnerRect = new RectF();

    private PointF center = new PointF();

    /**
     * Reused by every draw helper, each of which resets it after drawing so that shapes do not
     * pile up.
     */
    private Path path = new Path();

    /**
     * After setProgress this holds a sweep in degrees, not the raw value, except for -1, which is
     * kept as given.
     */
    private float mProgress = 0;
    private static int INVALID_PROGRESS_VALUE = -1;

    /**
     * The inner arc rectangle is inset by this and the outer one by 1 dp, which gives a band about
     * 12 dp wide.
     */
    private int circleWidth = 0;

    public FpCustomCircleView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public FpCustomCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, R.attr.seekArcStyle);
    }

    public FpCustomCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void drawGreyCircle(Canvas canvas, int circle_margin) {
        // The first arc runs forward along the outer edge and the second comes back along the
        // inner edge; close then joins the ends into one filled band sector of mProgress degrees.
        path.arcTo(mArcCenterOuterRect, circle_margin, mProgress);
        path.arcTo(mArcCenterInnerRect, (circle_margin + mProgress), -mProgress);
        path.close();
        canvas.drawPath(path, mGreyPaint);
        path.reset();
    }

    private void drawPurpleCircle(Canvas canvas, int circle_margin) {
        // Same band shape over the fixed near-full sweep, so purple forms the whole ring behind
        // the yellow progress.
        path.arcTo(mArcCenterOuterRect, circle_margin, mSweepAngle);
        path.arcTo(mArcCenterInnerRect, (circle_margin + mSweepAngle), -mSweepAngle);
        path.close();
        canvas.drawPath(path, mPurplePaint);
        path.reset();
    }

    private void drawYellowCircle(Canvas canvas, int circle_margin) {
        // Same band over mProgress degrees, drawn after the purple ring so it sits on top.
        path.arcTo(mArcCenterOuterRect, circle_margin, mProgress);
        path.arcTo(mArcCenterInnerRect, (circle_margin + mProgress), -mProgress);
        path.close();

        canvas.drawPath(path, mYellowPaint);
        path.reset();
    }

    // The strip angle is measured from the top of the circle, so angleOffset is not added here
    private void drawWhiteStrip(Canvas canvas, int angleOffset, float additionalAngle) {
        // With sin for x and minus cos for y, 0 is twelve o'clock and positive angles go
        // clockwise, so a negative progress sweep lands counterclockwise like the arcs. The int
        // cast truncates: progress 25 gives -89.99975 degrees, and the tick is placed at -89.
        float angle = (float) Math.toRadians((int) additionalAngle + mStartAngle + mRotation);

        // The outer point sits on radius min/2, 1 dp beyond the ring's outer edge; the inner point
        // at min/2 minus 22 dp sits 9 dp inside the ring's inner edge, so the strip crosses the
        // whole band.
        float x1 = (float) (center.x + (min / 2) * Math.sin(angle));
        float y1 = (float) (center.y - (min / 2) * Math.cos(angle));

        float x2 = (float) (center.x + (min / 2 - padding22) * Math.sin(angle));
        float y2 = (float) (center.y - (min / 2 - padding22) * Math.cos(angle));

        // The second edge sits 0.05 radians (about 2.9 degrees) counterclockwise of the first,
        // which gives the strip its width.
        float x4 = (float) (center.x + (min / 2) * Math.sin(angle - 0.05));
        float y4 = (float) (center.y - (min / 2) * Math.cos(angle - 0.05));

        float x3 = (float)(center.x + (min / 2 - padding22) * Math.sin(angle - 0.05));
        float y3 = (float)(center.y - (min / 2 - padding22) * Math.cos(angle - 0.05));


        // Traces the quadrilateral outer-first, inner-first, inner-second, outer-second and fills
        // it white, cutting a gap across the band.
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        path.lineTo(x3, y3);
        path.lineTo(x4, y4);
        path.lineTo(x1, y1);
        path.close();

        canvas.drawPath(path, mWhitePaint);
        path.reset();
    }

    /**
     * Builds the four fill paints and converts the dp sizes, then calls setProgress(100), so until
     * a caller sets progress the grey segment covers the full circle.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Load attributes
        if(attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeekArc, defStyle, 0);
            a.getColor(0,
                    ContextCompat.getColor(getContext(), R.color.fp_progress_score_purple_background_gradient_start));

            a.getColor(6,
                    ContextCompat.getColor(getContext(), R.color.fp_progress_score_medium_background_gradient_start));

            // Returns the TypedArray for reuse, as obtainStyledAttributes requires.
            a.recycle();
        }

        mPurplePaint = new Paint();
        mPurplePaint.setColor(ContextCompat.getColor(getContext(), R.color.fp_progress_score_purple_background_gradient_start));
        mPurplePaint.setAntiAlias(true);
        mPurplePaint.setStyle(Paint.Style.FILL);
        mPurplePaint.setStrokeCap(Paint.Cap.SQUARE);

        mYellowPaint = new Paint();
        mYellowPaint.setColor(ContextCompat.getColor(getContext(), R.color.fp_progress_score_medium_background_gradient_start));
        mYellowPaint.setAntiAlias(true);
        mYellowPaint.setStyle(Paint.Style.FILL);
        mYellowPaint.setStrokeCap(Paint.Cap.SQUARE);

        mWhitePaint = new Paint();
        mWhitePaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        mWhitePaint.setAntiAlias(true);
        mWhitePaint.setStyle(Paint.Style.FILL);
        mWhitePaint.setStrokeCap(Paint.Cap.SQUARE);

        mGreyPaint = new Paint();
        mGreyPaint.setColor(ContextCompat.getColor(getContext(), R.color.fp_grey));
        mGreyPaint.setAntiAlias(true);
        mGreyPaint.setStyle(Paint.Style.FILL);

        // Pixel sizes are converted from dp by SignUtils.dpToPx, so the ring geometry scales with
        // screen density.
        padding01 = SignUtils.dpToPx(1, getContext());
        padding02 = SignUtils.dpToPx(2, getContext());
        padding03 = SignUtils.dpToPx(3, getContext());
        padding04 = SignUtils.dpToPx(4, getContext());
        padding05 = SignUtils.dpToPx(5, getContext());
        padding06 = SignUtils.dpToPx(6, getContext());
        padding07 = SignUtils.dpToPx(7, getContext());
        padding08 = SignUtils.dpToPx(8, getContext());
        padding09 = SignUtils.dpToPx(9, getContext());
        padding11 = SignUtils.dpToPx(11, getContext());
        padding12 = SignUtils.dpToPx(12, getContext());
        padding13 = SignUtils.dpToPx(13, getContext());
        padding16 = SignUtils.dpToPx(16, getContext());
        padding20 = SignUtils.dpToPx(20, getContext());
        padding21 = SignUtils.dpToPx(21, getContext());
        padding22 = SignUtils.dpToPx(22, getContext());
        padding24 = SignUtils.dpToPx(24, getContext());
        padding25 = SignUtils.dpToPx(25, getContext());
        padding26 = SignUtils.dpToPx(26, getContext());
        padding27 = SignUtils.dpToPx(27, getContext());
        padding32 = SignUtils.dpToPx(32, getContext());
        padding64 = SignUtils.dpToPx(64, getContext());

        circleWidth = padding13;

        // Default progress
        setProgress(100);
    }


    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Redraws so the appearance follows the new drawable state.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // There is nothing to size against before the first measure pass.
        if (min == 0) return;
        center.x = min / 2f;
        center.y = min / 2f;
        // Shared start angle for all arcs: 270 plus mStartAngle and mRotation, both 0 here, so
        // drawing begins at twelve o'clock.
        int circle_margin = mAngleOffset + mStartAngle + mRotation;
        // Order matters because each later path paints over earlier ones: purple base first, then
        // yellow progress, then white ticks on top.
        if (mValueAvailable) {
            drawPurpleCircle(canvas, circle_margin);
            drawYellowCircle(canvas, circle_margin);
            drawWhiteStrip(canvas, circle_margin, 0);
            drawWhiteStrip(canvas, circle_margin, mProgress);
        } else {
            drawGreyCircle(canvas, circle_margin);
            drawWhiteStrip(canvas, circle_margin, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // A 300x200 view gives min 200, so the ring is drawn in the top-left 200-pixel square with
        // its center at (100,100).
        min = Math.min(width, height);
        mArcCenterOuterRect.set(padding01, padding01, min-padding01, min-padding01);
        mArcWhiteOuterRect.set(circleWidth , circleWidth, min-circleWidth, min-circleWidth);
        mArcCenterInnerRect.set(circleWidth, circleWidth, min - circleWidth, min - circleWidth);
        // super records the measured size; the rectangles above depend only on min and the dp
        // insets.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size changes min, so the ring must be redrawn.
        invalidate();
    }

    public void setProgress(float progress) {
        mProgress = progress;
        // A value of -1 skips clamping and mapping, stays stored as is, and triggers no redraw.
        if (mProgress == INVALID_PROGRESS_VALUE) {
            return;
        }
        //update the progress
        if (progress > mMax) {
            progress = mMax;
        }
        if (progress < 0) {
            progress = 0;
        }
        mProgress = progress;

        // Maps the clamped value to degrees: 25 gives 25/100 × -359.999 ≈ -90, a quarter turn
        // counterclockwise, while 0 gives 0 and no progress arc.
        mProgress = (progress / (float) mMax) * mSweepAngle;

        invalidate();
    }

    public void setValueAvailable(boolean mValueAvailable) {
        // Nothing is redrawn here, so the new mode shows on the next draw, such as the one
        // setProgress requests. Calling this before setProgress applies both changes at once.
        this.mValueAvailable = mValueAvailable;
    }
}
