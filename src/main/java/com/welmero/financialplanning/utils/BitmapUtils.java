/*
 * Produces a blurred copy of a bitmap with RenderScript's intrinsic blur: the source goes into an
 * input allocation, the blur writes an output allocation, and every RenderScript object is
 * destroyed before the result is returned.
 */
package com.welmero.financialplanning.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BitmapUtils {
    private static final float BLUR_RADIUS = 5f;



    public static Bitmap blur(Context context, Bitmap image) {
        if (image == null) {
            return null;
        }
        // The blurred pixels end up in this bitmap through tmpOut.copyTo below, so it has the
        // source's size and config.
        Bitmap outputBitmap = Bitmap.createBitmap(image);
        RenderScript rs = RenderScript.create(context);
        Allocation tmpIn = Allocation.createFromBitmap(rs, image);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        // U8_4 means four unsigned byte channels per pixel, which matches ARGB_8888 bitmaps.
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        theIntrinsic.setRadius(BLUR_RADIUS);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        return outputBitmap;
    }
}
