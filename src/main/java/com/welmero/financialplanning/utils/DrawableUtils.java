/*
 * Loads drawable resources through the app-wide AppContext and turns them into Drawables, tinted
 * Drawables, scaled bitmaps or compound icons on a TextView. PNG resources go through
 * AppCompatResources and XML vectors through VectorDrawableCompat, and both paths meet in
 * getBitmap, which rasterises whatever was loaded so that Bitmap.createScaledBitmap can resize it.
 * Every helper is static and stateless. The only ordering rule is that a tint applied to a source
 * BitmapDrawable is lost once its bitmap is extracted, while a tint on a vector is drawn into the
 * bitmap.
 */
package com.welmero.financialplanning.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.welmero.financialplanning.AppContext;

import java.io.File;

public class DrawableUtils {

    /**
     * Reads the resource's file path through TypedValue and returns whatever
     * FileUtils.getFileExtension reports for it. Any failure, such as an unknown id or a resource
     * with no string value, is logged and yields "".
     */
    public static String getDrawableExtension(int drawableId) {
        try {
            TypedValue typedValue = new TypedValue();
            AppContext.getInstance().getResources().getValue(drawableId, typedValue, true);
            String drawableValue = typedValue.string.toString();
            return FileUtils.getFileExtension(new File(drawableValue));
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return "";
    }

    /**
     * Uses AppCompatResources, which also inflates XML vectors. On API 21 and above that can
     * return a platform VectorDrawable, which getBitmap handles in its own branch.
     */
    public static Drawable getDrawableFromPNG(@DrawableRes int id) {
        return AppCompatResources.getDrawable(AppContext.getInstance(), id);
    }

    /**
     * MULTIPLY keeps the source's alpha and multiplies each channel by the colour, so white pixels
     * take the colour and black pixels stay black.
     */
    public static Drawable getDrawableFromPNGWithColor(Context context, @DrawableRes int id, @ColorRes int colorId) {
        Drawable drawable = getDrawableFromPNG(id);
        int color = ContextCompat.getColor(context, colorId);
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
        return drawable;
    }

    /**
     * The float sizes are truncated by the int casts, so 24.9f becomes 24. A size that truncates
     * to 0 makes createScaledBitmap throw IllegalArgumentException.
     */
    public static Drawable getDrawableFromPngWithHeightAndWidth(@DrawableRes int resId, float width, float height) {
        Drawable drawable = getDrawableFromPNG(resId);
        Bitmap bitmap = getBitmap(drawable);
        return new BitmapDrawable(AppContext.getInstance().getResources(),
                Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, true));
    }

    public static Drawable getDrawableFromVectorXml(@DrawableRes int id) {
        return VectorDrawableCompat.create(AppContext.getInstance().getResources(), id, null);
    }

    public static Drawable getDrawableFromXMLWithColor(Context context, @DrawableRes int id, @ColorRes int colorId) {
        Drawable drawable = getDrawableFromVectorXml(id);
        int color = ContextCompat.getColor(context, colorId);
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
        return drawable;
    }

    public static Drawable getDrawableFromXmlWithHeightAndWidth(@DrawableRes int resId, float width, float height) {
        Drawable drawable = getDrawableFromVectorXml(resId);
        Bitmap bitmap = getBitmap(drawable);
        return new BitmapDrawable(AppContext.getInstance().getResources(),
                Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, true));
    }

    public static Drawable getDrawableOnType(int drawableId) {
        // The extension is looked up again in the else-if branch. Any extension other than png or
        // xml, including the "" returned on failure, gives null.
        if ("png".equalsIgnoreCase(getDrawableExtension(drawableId))) {
            return getDrawableFromPNG(drawableId);
        } else if ("xml".equalsIgnoreCase(getDrawableExtension(drawableId))) {
            return getDrawableFromVectorXml(drawableId);
        } else {
            return null;
        }
    }

    public static void setDrawableFromPngToLeft(TextView label, @DrawableRes int resId, float width, float height) {
        if (label != null) {
            Drawable drawable = getDrawableFromPNG(resId);
            Bitmap bitmap = getBitmap(drawable);
            label.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(AppContext.getInstance().getResources(),
                    Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, true)), null, null, null);
        }
    }

    public static void setDrawableFromPngToRight(TextView label, @DrawableRes int resId, float width, float height) {
        if (label != null) {
            Drawable drawable = getDrawableFromPNG(resId);
            Bitmap bitmap = getBitmap(drawable);
            label.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    new BitmapDrawable(AppContext.getInstance().getResources(),
                            Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, true)), null);
        }
    }

    public static void setDrawableFromPngToRightWithColor(TextView label, @DrawableRes int resId, float width, float height, @ColorRes int colorId) {
        if (label != null) {
            // The filter set inside getDrawableFromPNGWithColor lives on the Drawable and is not
            // written into the raw bitmap returned by BitmapDrawable.getBitmap. The tint is
            // therefore applied a second time to the scaled copy below, and that second filter is
            // the one drawn.
            Drawable drawable = getDrawableFromPNGWithColor(AppContext.getInstance(), resId, colorId);
            Bitmap bitmap = getBitmap(drawable);
            BitmapDrawable scaled = new BitmapDrawable(AppContext.getInstance().getResources(),
                    Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, true));
            scaled.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(AppContext.getInstance(), colorId), PorterDuff.Mode.MULTIPLY));
            label.setCompoundDrawablesWithIntrinsicBounds(null, null, scaled, null);
        }
    }

    public static void setDrawableFromXmlToLeft(TextView textView, @DrawableRes int resId, float width, float height) {
        if (textView != null) {
            Drawable drawable = getDrawableFromVectorXml(resId);
            Bitmap bitmap = getBitmap(drawable);
            textView.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(AppContext.getInstance().getResources(),
                    Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, true)), null, null, null);
        }
    }

    public static void setDrawableFromXmlToRight(TextView textView, @DrawableRes int resId, float width, float height) {
        if (textView != null) {
            Drawable drawable = getDrawableFromVectorXml(resId);
            Bitmap bitmap = getBitmap(drawable);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    new BitmapDrawable(AppContext.getInstance().getResources(),
                            Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, true)), null);
        }
    }

    /**
     * Here the colour filter is already on the vector when getBitmap draws it onto the canvas, so
     * the tint is baked into the pixels and needs no second filter.
     */
    public static void setDrawableFromXmlToRightWithColor(TextView label, @DrawableRes int resId, float width, float height, @ColorRes int colorId) {
        if (label != null) {
            Drawable drawable = getDrawableFromXMLWithColor(AppContext.getInstance(), resId, colorId);
            Bitmap bitmap = getBitmap(drawable);
            label.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    new BitmapDrawable(AppContext.getInstance().getResources(),
                            Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, true)), null);
        }
    }

    public static void tintWidget(View layout, int color) {
        // mutate() gives the wrapped background its own state, so the tint does not carry over to
        // other views that share the same drawable resource. The color argument is a resource id
        // that is resolved through Resources.getColor.
        Drawable wrapDrawable = DrawableCompat.wrap(layout.getBackground());
        DrawableCompat.setTint(wrapDrawable.mutate(), AppContext.getInstance().getResources().getColor(color));
        layout.setBackgroundDrawable(wrapDrawable);
    }

    /**
     * Rasterises the vector at its intrinsic pixel size into an ARGB_8888 bitmap. The vector's
     * bounds are set to fill the canvas so that it draws at full size.
     */
    private static Bitmap getBitmap(VectorDrawableCompat vectorDrawable) {
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * VectorDrawable only exists from API 21, which is why this overload is marked for that level.
     */
    @TargetApi(21)
    private static Bitmap getBitmap(VectorDrawable vectorDrawable) {
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * Dispatches on the runtime type. A BitmapDrawable hands back its backing bitmap without
     * copying or tinting it, and both vector types are drawn fresh. Any other drawable, such as a
     * shape or a layer list, throws IllegalArgumentException.
     */
    public static Bitmap getBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawableCompat) {
            return getBitmap((VectorDrawableCompat) drawable);
        } else if (drawable instanceof VectorDrawable) {
            return getBitmap((VectorDrawable) drawable);
        } else {
            throw new IllegalArgumentException("Unsupported drawable type");
        }
    }

}
