/*
 * Animates without an Animator. onDraw works out the start angle from the time since init, draws a
 * fixed-length arc, and asks for another frame while the view is visible. onVisibilityChanged
 * restarts that frame loop when the view is shown again. onSizeChanged keeps the arc square and
 * centred inside the padding.
 */
package com.welmero.financialplanning.proguardExcluded.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welmero.financialplanning.R;

/**
 * Indeterminate loading indicator: an arc that keeps turning while the view is shown. Callers only
 * show and hide it.
 */
public class CircularProgressWheel extends View {

    /**
     * One full turn takes this long.
     */
    private static final long TURN_MILLIS = 1000;
    /**
     * This is the length of the arc drawn; only its start angle moves.
     */
    private static final float ARC_SWEEP = 270f;

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcBounds = new RectF();
    /**
     * Time origin in uptime milliseconds. Only the remainder over TURN_MILLIS is used, so after
     * being hidden the wheel shows the angle for the current time, not the angle where it stopped.
     */
    private long mStartTime;

    public CircularProgressWheel(Context context) {
        super(context);
        init(context);
    }

    public CircularProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CircularProgressWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setStrokeWidth(3 * density);
        mArcPaint.setColor(ContextCompat.getColor(context, R.color.button_color));
        mStartTime = SystemClock.uptimeMillis();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wraps to 24dp when the layout gives no size.
        int defaultSize = (int) (24 * getResources().getDisplayMetrics().density);
        // resolveSize keeps 24dp under wrap_content and takes an exact size as given. Under an
        // AT_MOST limit it uses the smaller of 24dp and that limit.
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insetting by half the 3dp stroke keeps the arc's stroke from being clipped at the edge
        // of the square.
        float inset = mArcPaint.getStrokeWidth() / 2;
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2;
        mArcBounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long elapsed = (SystemClock.uptimeMillis() - mStartTime) % TURN_MILLIS;
        // For example, 250 ms into a turn gives 360 * 250 / 1000 - 90 = 0 degrees. The minus 90
        // makes each turn begin at the top.
        float startAngle = 360f * elapsed / TURN_MILLIS - 90f;
        canvas.drawArc(mArcBounds, startAngle, ARC_SWEEP, false, mArcPaint);
        // Keeps turning only while it can be seen; a hidden wheel asks for no more frames.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            // onDraw stops posting frames while the wheel is hidden, so when it is shown again the
            // loop has to be restarted by a fresh invalidate.
            invalidate();
        }
    }
}
