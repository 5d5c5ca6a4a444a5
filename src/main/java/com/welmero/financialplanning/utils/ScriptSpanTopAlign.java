package com.welmero.financialplanning.utils;

import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

/**
 * Superscript that shrinks the text and lines up its top with the top of the surrounding text,
 * instead of raising it by a fixed amount.
 */
public class ScriptSpanTopAlign extends SuperscriptSpan {
    /**
     * The factor by which the text will be scaled down in proportion to the
     * original text size.
     */
    protected float scaleFactor = 1.5f;

    /**
     * The fraction of the upward shift that is left out; 0 aligns the
     * scaled text with the top of the original text.
     */
    protected float baselineRatio= 0f;

    ScriptSpanTopAlign() {
    }

    ScriptSpanTopAlign(float baseRatio) {
        // Ratios outside the open range 0 to 1 are ignored, and the ratio stays 0.
        if (baseRatio > 0 && baseRatio < 1)
            this.baselineRatio = baseRatio;
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them.
     */
    protected ScriptSpanTopAlign(Parcel src) {
        super(src);
        this.scaleFactor = src.readFloat();
        this.baselineRatio = src.readFloat();
    }

    @Override
    public void updateDrawState(TextPaint tp) {

        float origAscent = tp.ascent();

        tp.setTextSize(tp.getTextSize() / scaleFactor);

        final Paint.FontMetrics afterFm = tp.getFontMetrics();
        float afterAscent = afterFm.ascent;

        // Shifts up by the ascent difference times (1 - baselineRatio). Example: size 30 becomes
        // 20, and ascents of -28 and -18.7 give -9.3, truncated to -9 (up). A ratio of 0.5 gives
        // -4.
        tp.baselineShift = (int) (origAscent - (origAscent * baselineRatio)
                - (afterAscent - (baselineRatio * afterAscent)) + tp.baselineShift);

    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        // Measuring applies the same size and shift, so the layout matches what is drawn.
        updateDrawState(tp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.scaleFactor);
        dest.writeFloat(this.baselineRatio);
    }

    public static final Parcelable.Creator<ScriptSpanTopAlign> CREATOR
            = new Parcelable.Creator<ScriptSpanTopAlign>() {
        public ScriptSpanTopAlign createFromParcel(Parcel in) {
            return new ScriptSpanTopAlign(in);
        }

        public ScriptSpanTopAlign[] newArray(int size) {
            return new ScriptSpanTopAlign[size];
        }
    };

}
