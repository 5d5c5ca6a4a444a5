package com.welmero.financialplanning.proguardExcluded.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that can be pinch-zoomed (1x to 4x) and dragged while zoomed. At 1x the image fits
 * the view and is centred. The listener is told after every move or zoom.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;

    private final Matrix mMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private final PointF mLastTouch = new PointF();
    private ScaleGestureDetector mScaleDetector;
    private OnTouchImageViewListener mListener;
    private float mCurrentZoom = MIN_ZOOM;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        mListener = listener;
    }

    public float getCurrentZoom() {
        return mCurrentZoom;
    }

    public boolean isZoomed() {
        return mCurrentZoom != MIN_ZOOM;
    }

    /**
     * The image point at the centre of the view, as fractions of the image width and height
     * (0.5, 0.5 is the image centre). Null without an image.
     */
    public PointF getScrollPosition() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        PointF point = toImagePoint(getWidth() / 2f, getHeight() / 2f);
        point.x /= drawable.getIntrinsicWidth();
        point.y /= drawable.getIntrinsicHeight();
        return point;
    }

    /**
     * The visible part of the image, as fractions of its width and height (0, 0, 1, 1 when the
     * whole image shows).
     */
    public RectF getZoomedRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return new RectF(0, 0, 1, 1);
        }
        PointF topLeft = toImagePoint(0, 0);
        PointF bottomRight = toImagePoint(getWidth(), getHeight());
        float w = drawable.getIntrinsicWidth();
        float h = drawable.getIntrinsicHeight();
        return new RectF(Math.max(0, topLeft.x / w), Math.max(0, topLeft.y / h),
                Math.min(1, bottomRight.x / w), Math.min(1, bottomRight.y / h));
    }

    private PointF toImagePoint(float viewX, float viewY) {
        mMatrix.getValues(mValues);
        float scale = mValues[Matrix.MSCALE_X];
        return new PointF((viewX - mValues[Matrix.MTRANS_X]) / scale, (viewY - mValues[Matrix.MTRANS_Y]) / scale);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /**
     * Back to zoom 1: the image scaled to fit and centred.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        float fitScale = Math.min(getWidth() / dw, getHeight() / dh);
        mCurrentZoom = MIN_ZOOM;
        mMatrix.setScale(fitScale, fitScale);
        mMatrix.postTranslate((getWidth() - dw * fitScale) / 2, (getHeight() - dh * fitScale) / 2);
        setImageMatrix(mMatrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float newZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, mCurrentZoom * factor));
        factor = newZoom / mCurrentZoom;
        mCurrentZoom = newZoom;
        mMatrix.postScale(factor, factor, focusX, focusY);
        keepInBounds();
    }

    /**
     * An image smaller than the view stays centred on that axis; a larger one may not leave a gap
     * at its edges.
     */
    private void keepInBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        mMatrix.getValues(mValues);
        float scale = mValues[Matrix.MSCALE_X];
        float imageW = drawable.getIntrinsicWidth() * scale;
        float imageH = drawable.getIntrinsicHeight() * scale;
        float transX = boundTranslation(mValues[Matrix.MTRANS_X], getWidth(), imageW);
        float transY = boundTranslation(mValues[Matrix.MTRANS_Y], getHeight(), imageH);
        mMatrix.postTranslate(transX - mValues[Matrix.MTRANS_X], transY - mValues[Matrix.MTRANS_Y]);
        setImageMatrix(mMatrix);
        if (mListener != null) {
            mListener.onMove();
        }
    }

    private static float boundTranslation(float trans, float viewSize, float imageSize) {
        if (imageSize <= viewSize) {
            return (viewSize - imageSize) / 2;
        }
        return Math.max(viewSize - imageSize, Math.min(0, trans));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouch.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging only pans a zoomed image and never while two fingers are scaling.
                if (!mScaleDetector.isInProgress() && isZoomed()) {
                    mMatrix.postTranslate(event.getX() - mLastTouch.x, event.getY() - mLastTouch.y);
                    keepInBounds();
                }
                mLastTouch.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The remaining finger becomes the drag reference, so the image does not jump.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                mLastTouch.set(event.getX(remaining), event.getY(remaining));
                break;
            default:
                break;
        }
        return true;
    }

    public interface OnTouchImageViewListener {
        void onMove();
    }
}
