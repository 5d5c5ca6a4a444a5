/*
 * Draws a score indicator: a rounded label box with a triangle, placed across the padded width
 * according to where mProgress falls in [mMin, mMax], showing the rounded progress as text from an
 * inflated layout. The constructor reads styled attributes, then initConfigByPriority normalizes
 * the range, clamps the progress and derives mDelta and mSectionValue. setProgress stores a new
 * value and schedules a redraw. Each onDraw turns the progress into an x position and passes it to
 * drawValueSign, which pulls the box and triangle inward near the edges and draws the text view
 * onto the same canvas.
 */
package com.welmero.financialplanning.proguardExcluded.ui.fpViews;

import app.text.AppUiHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.welmero.financialplanning.R;

public class FpScoreProgressBar extends View {
    private TextPaint valueTextPaint;

    private int mTrackSize;//dp/px 进度条宽度
    private int mTrackColor;//进度条背景色


    private float mMin;//设置进度的最小值(default 0)
    private float mMax;//设置进度的最大值(default 100)
    /**
     * Computed only in initConfigByPriority, which resets an empty range to 0..100 and swaps a
     * reversed one, so it is positive by the time onDraw divides by it.
     */
    private float mDelta;//mMax-mMin

    private float mProgress;//进度

    private int mSectionCount;//滑动条有多少等份/节点
    /**
     * Equals mDelta / mSectionCount; for 0..100 with 10 sections each section is worth 10.
     */
    private float mSectionValue;//当前滑动条每一等份的value值
    private float mPreSecValue;

    private int mSecondTrackSize;//dp/px 第二进度条宽度

    private boolean isSeekBySection;

    private int mSignHeight;//"进度显示"的方框高度(default 31dp)
    private int mSignWidth;//"进度显示"的方框宽度(default 71dp)
    private int mSignRound;//"进度显示"的方框圆角大小/dp/px
    private int mSignColor;//"进度显示"的方框颜色
    private int mSignTextSize;//"进度显示"的文字大小/sp/px
    private int mSignTextColor;//"进度显示"的文字颜色
    private int mSignArrowWidth;//"进度显示"三角的宽度
    private int mSignArrowHeight;//"进度显示"三角的高度
    /**
     * Overwritten with mThumbRadius on every drawValueSign call and then used as part of the edge
     * margin that keeps the triangle away from the padded edges.
     */
    private int barRoundingRadius = 0;
    private int mTextSpace;//dp/px 三角与两端的间距

    private int mThumbRadius;//拖动圆点半径

    /**
     * Recomputed on every onDraw from the current progress, so it always matches the last drawn
     * frame.
     */
    private float mThumbCenterX;//拖动圆点圆心x坐标
    private Rect valueSignBounds;//"进度显示"的文字背景色 矩形
    private RectF roundRectangleBounds;//滑动滑块上的背景色圆角 矩形

    private Path trianglePath;//绘制三角的路径
    private Point point1;//三角形的三个点
    private Point point2;
    private Point point3;

    private Paint signPaint;//"进度提示"背景画笔
    private Paint mPaint;

    /**
     * Math.round rounds half up, so a stored 72.5 reads as 73, and that is also the number the
     * label shows.
     */
    public int getProgress() {
        return Math.round(mProgress);
    }

    /**
     * Stores the value as given, without the range clamping initConfigByPriority applies;
     * postInvalidate lets this be called from a non-UI thread.
     */
    public void setProgress(float progress) {
        mProgress = progress;
        postInvalidate();
    }

    public FpScoreProgressBar(Context context) {
        this(context, null);
    }

    public FpScoreProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FpScoreProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes come from the SignSeekBar styleable and are read by index below, each with
        // its own default.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SignSeekBar, defStyleAttr, 0);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);//设置圆角样式
        mPaint.setTextAlign(Paint.Align.CENTER);

        // Fixed at 10 dp and not read from the attributes.
        mTrackSize = SignUtils.dp2px(10, getContext()); //修改进度条的宽度 size
        mTrackColor = array.getColor(43, ContextCompat.getColor(context, R.color.black));

        mMin = array.getFloat(5, 0);
        mMax = array.getFloat(4, 100);
        // Progress defaults to the minimum, so an unset bar starts at the left end.
        mProgress = array.getFloat(6, mMin);
        mSectionCount = array.getInteger(9, 10);

        mSecondTrackSize = array.getDimensionPixelSize(8, SignUtils.dp2px(5, getContext()));

        isSeekBySection = array.getBoolean(14, false);

        mSignHeight = array.getDimensionPixelSize(28, SignUtils.dp2px(31, getContext()));
        mSignWidth = array.getDimensionPixelSize(33, SignUtils.dp2px(71, getContext()));
        mSignRound = array.getDimensionPixelSize(29, SignUtils.dp2px(3, getContext()));
        mSignColor = array.getColor(27, 0x00000000);
        mSignTextSize = array.getDimensionPixelSize(32, SignUtils.sp2px(14));
        mSignTextColor = array.getColor(31, 0xffffffff);
        mSignArrowHeight = array.getDimensionPixelSize(23, SignUtils.dp2px(3, getContext()));
        mSignArrowWidth = array.getDimensionPixelSize(24, SignUtils.dp2px(80, getContext()));
        mTextSpace = array.getDimensionPixelSize(34, SignUtils.dp2px(2, getContext()));
        // Defaults to the second track size plus 2 dp, e.g. 5 dp + 2 dp = 7 dp when neither is
        // set.
        mThumbRadius = array.getDimensionPixelSize(37, mSecondTrackSize + SignUtils.dp2px(2, getContext()));
        // Every attribute must be read before this call; the array cannot be used afterwards.
        array.recycle();

        roundRectangleBounds = new RectF();
        valueSignBounds = new Rect();
        point1 = new Point();
        point2 = new Point();
        point3 = new Point();
        trianglePath = new Path();
        trianglePath.setFillType(Path.FillType.EVEN_ODD);
        signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        signPaint.setStyle(Paint.Style.FILL);
        signPaint.setAntiAlias(true);
        signPaint.setColor(mSignColor);

        valueTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        valueTextPaint.setStyle(Paint.Style.FILL);
        valueTextPaint.setTextSize(mSignTextSize);
        valueTextPaint.setColor(mSignTextColor);
        // Must run after all attributes are read, because it corrects mMin, mMax and mProgress and
        // derives mDelta from them.
        initConfigByPriority();
    }

    /**
     * Order matters: an equal min and max becomes 0..100, a reversed range is swapped, progress is
     * clamped and only then is the span derived. Example: min 80, max 20, progress 0 swaps to
     * 20..80, clamps progress to 20, gives mDelta 60 and, with 10 sections, mSectionValue 6.
     */
    private void initConfigByPriority() {
        if (mMin == mMax) {//设置默认配置
            mMin = 0;
            mMax = 100;
        }
        if (mMin > mMax) {//最小值不能大于最大值
            float min = mMin;
            mMin = mMax;
            mMax = min;
        }
        //确保 mProgress 大于 mMin
        if (mProgress < mMin) {
            mProgress = mMin;
        }
        //确保 mProgress 小于 mMax
        if (mProgress > mMax) {
            mProgress = mMax;
        }

        if (mSectionCount <= 0) {
            mSectionCount = 10;
        }

        mDelta = mMax - mMin;
        mSectionValue = mDelta * 1f / mSectionCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is already fixed by super.onMeasure, so this minimum takes effect on
        // the following measure pass.
        setMinimumHeight(SignUtils.dp2px(18, getContext()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track is inset by this amount on both sides so the thumb position never touches the
        // padding.
        float thumbWidth = SignUtils.dp2px(5, getContext());
        float seekLength = SignUtils.dp2px(10, getContext());
        float trackLeft = getPaddingLeft() + thumbWidth;
        float trackRight = getMeasuredWidth() - thumbWidth - getPaddingRight();
        float seekTop = getPaddingTop() + mSignHeight + SignUtils.dp2px(7, getContext());
        // Pixels per unit of progress; e.g. trackLeft 20 and trackRight 980 over a 0..100 range
        // give 9.6.
        float previousSeekPointX = (trackRight - trackLeft) / mDelta;
        // The interpolated result is taken directly as the thumb's x coordinate.
        float value = AppUiHelper.interpolateValue(mProgress, mMin, previousSeekPointX, trackLeft);
        mThumbCenterX = value;
        //draw value sign
        drawValueSign(canvas, mSignHeight, (int) mThumbCenterX);
    }

    /**
     * Reuses the one trianglePath field, resetting it each call, so no path is allocated per
     * frame.
     */
    private void drawTriangle(Canvas canvas, Point firstPoint, Point secondPoint, Point thirdPoint, Paint paint) {
        trianglePath.reset();
        trianglePath.moveTo(firstPoint.x, firstPoint.y);
        trianglePath.lineTo(secondPoint.x, secondPoint.y);
        trianglePath.lineTo(thirdPoint.x, thirdPoint.y);
        trianglePath.lineTo(firstPoint.x, firstPoint.y);
        trianglePath.close();
        canvas.drawPath(trianglePath, paint);
    }

    private void drawValueSign(Canvas canvas, int top, int thumbCenterX) {
        //draw sign's rounded rectangle
        valueSignBounds.set(thumbCenterX - mSignWidth / 2, getPaddingTop(), thumbCenterX + mSignWidth / 2, getPaddingTop() + mSignHeight);
        // Left overflow: the box shifts right so its left edge lands exactly on the left padding.
        // Example: thumb x 20, width 100, padding 10 gives left -30; the offset of 30 + 10 = 40
        // moves it to 10.
        if (valueSignBounds.left < getPaddingLeft()) {
            int i = -valueSignBounds.left;
            int leftOffset = i + getPaddingLeft();
            roundRectangleBounds.set(valueSignBounds.left + leftOffset, valueSignBounds.top, valueSignBounds.right + leftOffset, valueSignBounds.bottom);
        } else if (valueSignBounds.right > getMeasuredWidth() - getPaddingRight()) {
            int i = valueSignBounds.right - getMeasuredWidth();
            int rightOffset = i + getPaddingRight();
            roundRectangleBounds.set(valueSignBounds.left - rightOffset, valueSignBounds.top, valueSignBounds.right - rightOffset, valueSignBounds.bottom);
        } else {
            roundRectangleBounds.set(valueSignBounds.left, valueSignBounds.top, valueSignBounds.right, valueSignBounds.bottom);
        }
        // Drawn with the shifted bounds; valueSignBounds keeps the unshifted ones, whose size is
        // used later to measure the text view.
        canvas.drawRoundRect(roundRectangleBounds, mSignRound, mSignRound, signPaint);

        // The triangle gets its own offset, independent of the box's shift, so near an edge it can
        // stop following the thumb.
        int offset = 0;
        barRoundingRadius = mThumbRadius;
        // The test uses the triangle's left base corner, but the offset moves the apex to
        // paddingLeft + barRoundingRadius + mTextSpace. Example: thumb 30, radius 7, space 2,
        // padding 0 gives offset -21 and apex 9.
        if (thumbCenterX - mSignArrowWidth / 2 < getPaddingLeft() + barRoundingRadius + mTextSpace) {
            offset = barRoundingRadius - thumbCenterX;
            offset = offset + getPaddingLeft() + mTextSpace;
        } else if (thumbCenterX + mSignArrowWidth / 2 > getMeasuredWidth() - barRoundingRadius - getPaddingRight() - mTextSpace) {
            // Mirror case: the apex moves to measuredWidth - barRoundingRadius - paddingRight -
            // mTextSpace.
            offset = getMeasuredWidth() - barRoundingRadius - thumbCenterX;
            offset = offset - getPaddingRight() - mTextSpace;
        }

        //draw sign's triangle
        point1.set(thumbCenterX - mSignArrowWidth / 2 + offset, top - mSignArrowHeight + getPaddingTop());
        point2.set(thumbCenterX + mSignArrowWidth / 2 + offset, top - mSignArrowHeight + getPaddingTop());
        point3.set(thumbCenterX + offset, top + getPaddingTop());
        drawTriangle(canvas, point1, point2, point3, signPaint);

        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated on every draw with no parent, so the view is never attached and is only
        // measured, laid out and drawn here.
        View view = inflater.inflate(R.layout.layout_fp_user_score, null);
        AppCompatTextView txtProgress = view.findViewById(R.id.txt_progress);
        // Shows the rounded value from getProgress, not the raw float.
        txtProgress.setText(String.valueOf(getProgress()));

        view.measure(View.MeasureSpec.makeMeasureSpec(valueSignBounds.width(), View.MeasureSpec.EXACTLY) - SignUtils.dp2px(3, getContext()), View.MeasureSpec.makeMeasureSpec(valueSignBounds.height(), View.MeasureSpec.EXACTLY) - SignUtils.dp2px(3, getContext()));
        // Laying the detached view out at the origin gives it a size; its position is then set by
        // translating the canvas.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        canvas.save();
        // Moves to the left edge of the shifted box and centres the view vertically within it.
        canvas.translate(roundRectangleBounds.left, roundRectangleBounds.top + roundRectangleBounds.height() / 2 - view.getHeight() / 2);
        view.draw(canvas);
        // Restores the canvas so the translation does not affect later drawing.
        canvas.restore();
    }
}
