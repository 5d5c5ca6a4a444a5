/*
 * FrameLayout that paints a rounded-rectangle drop shadow behind its children as a bitmap
 * background. XML attributes set the corner radius, blur radius, x/y offset and shadow color.
 * initView pads the layout by offset plus blur on each side so children sit inside the area the
 * shadow surrounds. The bitmap is rebuilt in onSizeChanged when there is no background, when
 * mInvalidateShadowOnSizeChanged is true or when a rebuild is forced, and in onLayout after
 * invalidateShadow sets the force flag.
 */
package com.welmero.financialplanning.proguardExcluded.ui.fpViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.welmero.financialplanning.R;

public class ShadowLayout extends FrameLayout {

    private float mCornerRadius;//圆角半径/px
    private float mShadowRadius;//阴影大小 剪切半径/px
    private float mDx, mDy;//阴影的偏移量/px
    private int mShadowColor;//阴影色
    /**
     * Defaults to true, so every non-zero size change regenerates the shadow bitmap.
     */
    private boolean mInvalidateShadowOnSizeChanged = true;
    /**
     * Set by invalidateShadow and cleared by whichever of onLayout or onSizeChanged rebuilds the
     * bitmap first.
     */
    private boolean mForceInvalidateShadow = false;

    public ShadowLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    static int dpToPx(float dpValue, Context context) {
        // DENSITY_DEFAULT is 160, so this is the density scale; e.g. 4 dp at 480 dpi gives 3 × 4 =
        // 12 px, with any fraction truncated by the int cast.
        float scale = (float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
        return (int) (scale * dpValue);
    } //dp 转 px

    /**
     * 创建阴影
     */
    private Bitmap createShadowBitmap(int shadowWidth, int shadowHeight, float cornerRadius, float shadowRadius, float dx,
                                      float dy, int shadowColor, int fillColor) {
        // ARGB_8888 keeps the color channels as well as alpha, so the shadow color survives
        // in the bitmap.
        Bitmap output = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888);
        // Drawing goes into the new bitmap, which becomes the layout's background.
        Canvas canvas = new Canvas(output);
        // Insetting by the blur radius on every side leaves room inside the bitmap for the blur.
        RectF shadowRect = new RectF(shadowRadius, shadowRadius, shadowWidth - shadowRadius, shadowHeight - shadowRadius);
        // Both branches inset top and bottom by |dy|, so the rectangle stays centred while the
        // offset shadow still fits. Example: height 100, blur 8, dy 4 gives top 12 and bottom 88;
        // the shadow shifted by 4 reaches 92, plus 8 of blur makes 100.
        if (dy > 0) {//判断偏移量 上下左右 分别给予加减宽度
            shadowRect.top += dy;
            shadowRect.bottom -= dy;
        } else if (dy < 0) {
            shadowRect.top += Math.abs(dy);
            shadowRect.bottom -= Math.abs(dy);
        }
        // Same rule horizontally: both sides are inset by |dx| whatever its sign.
        if (dx > 0) {
            shadowRect.left += dx;
            shadowRect.right -= dx;
        } else if (dx < 0) {
            shadowRect.left += Math.abs(dx);
            shadowRect.right -= Math.abs(dx);
        }
        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(fillColor);
        shadowPaint.setStyle(Paint.Style.FILL);
        //兼容预览
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        }
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
        return output;

    }


    private TypedArray getTypedArray(Context context, AttributeSet attributeSet, int[] attr) {
        // Passes 0 for both default style attribute and default style resource, so only the XML
        // attributes and the theme supply values.
        return context.obtainStyledAttributes(attributeSet, attr, 0, 0);
    }//TypedArray是一个数组容器，用于存储通过Theme 和 AttributeSet 检索的值数组。简单来说它的作用就和 TypeValue 相似，只不过 TypeValue 是一个数组元素，而 TypedArray 是元素的集合。

    private void initAttributes(Context context, AttributeSet attr) {
        TypedArray typedArray = getTypedArray(context, attr, R.styleable.ShadowLayout);
        if (typedArray == null) {
            return;
        }
        try {
            // Defaults are a 4 dp corner and 4 dp blur, with zero offset.
            mCornerRadius = typedArray.getDimension(0, dpToPx(4, getContext()));
            mShadowRadius = typedArray.getDimension(4, dpToPx(4, getContext()));
            mDx = typedArray.getDimension(1, 0);
            mDy = typedArray.getDimension(2, 0);
            mShadowColor = typedArray.getColor(3, ContextCompat.getColor(getContext(), R.color.fp_black_shadow));
        } finally {
            // Recycling in finally releases the array even if a read throws.
            typedArray.recycle();
        }
    }//初始化 xml自定义的属性值


    private void initView(Context context, AttributeSet attrs) {
        initAttributes(context, attrs);
        // Padding is |offset| + blur, truncated to int; e.g. dx 0, dy 6 px and blur 12 px give 12
        // px horizontally and 18 px vertically.
        int px = (int) (Math.abs(mDx) + mShadowRadius);
        int py = (int) (Math.abs(mDy) + mShadowRadius);
        setPadding(px, py, px, py);//设置视图 内填充(padding)
    }

    /**
     * 设置背景
     */
    private void setBackgroundCompat(int w, int h) {
        // Passes a transparent fill color, so the caller's only contribution is the shadow layer.
        Bitmap bitmap = createShadowBitmap(w, h, mCornerRadius, mShadowRadius, mDx, mDy, mShadowColor, Color.TRANSPARENT);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        {
            // Replaces any background the layout already had.
            setBackground(drawable);
        }
    }

    /**
     * Only sets a flag and requests work; the bitmap itself is rebuilt during the next onLayout or
     * onSizeChanged.
     */
    public void invalidateShadow() {
        mForceInvalidateShadow = true;
        requestLayout();//使父布局重新安排它的数据
        invalidate();//执行onDraw()，重新绘制界面
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        // View's default takes the background's minimum size into account, and a BitmapDrawable
        // reports its bitmap size, so returning 0 keeps the shadow bitmap from setting the
        // layout's minimum height.
        return 0;//当view没有任何子布局时，返回一个建议的最小高度
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        return 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The flag is cleared before rebuilding, and the size comes from the new layout bounds.
        if (mForceInvalidateShadow) {
            mForceInvalidateShadow = false;
            setBackgroundCompat(right - left, bottom - top);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects zero or negative dimensions, so no bitmap is built until the
        // view has a real size.
        if (w <= 0 || h <= 0) {
            return;
        }
        // A missing background always triggers a build; otherwise the bitmap is rebuilt only when
        // size tracking is on or a rebuild was forced.
        if (getBackground() == null || mInvalidateShadowOnSizeChanged || mForceInvalidateShadow) {
            mForceInvalidateShadow = false;
            setBackgroundCompat(w, h);
        }
    }


    /**
     * With false, size changes rebuild the shadow only when there is no background yet or
     * invalidateShadow has forced it.
     */
    public void setInvalidateShadowOnSizeChanged(boolean invalidateShadowOnSizeChanged) {
        mInvalidateShadowOnSizeChanged = invalidateShadowOnSizeChanged;
    }

}
