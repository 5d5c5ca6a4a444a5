package com.welmero.financialplanning.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Shows amounts with the decimal part in a smaller, top-aligned script.
 */
public final class Util {

    private Util() {
    }

    /**
     * Sets value on the view. With superscriptDecimals the digits after the '.' are drawn smaller
     * and top-aligned, so "123.45" reads as 123.⁴⁵; otherwise the text is set as it is.
     */
    public static void setTextWithFormat(TextView textView, String value, boolean superscriptDecimals) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(value)) {
            textView.setText("");
            return;
        }
        int decimalIndex = value.indexOf('.');
        if (!superscriptDecimals || decimalIndex < 0 || decimalIndex == value.length() - 1) {
            textView.setText(value);
            return;
        }
        SpannableString spannable = new SpannableString(value);
        spannable.setSpan(new ScriptSpanTopAlign(), decimalIndex + 1, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * Like setTextWithFormat, with the whole part grouped the Indian way, so "1234567.50" reads as
     * "12,34,567.50".
     */
    public static void setTextWithFormatWithIndian(TextView textView, String value, boolean superscriptDecimals) {
        if (TextUtils.isEmpty(value)) {
            setTextWithFormat(textView, value, superscriptDecimals);
            return;
        }
        String wholePart = ApplicationUtils.splitDecimalPlacesValues(value, false);
        String decimalPart = ApplicationUtils.splitDecimalPlacesValues(value, true);
        String indianWhole = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(wholePart).trim();
        setTextWithFormat(textView, TextUtils.isEmpty(decimalPart) ? indianWhole : indianWhole + "." + decimalPart, superscriptDecimals);
    }

    /**
     * Where value lies between min and max, as a percentage from 0 to 100. Values outside the
     * range give 0 or 100.
     */
    public static float calculateProgress(float value, float min, float max) {
        if (max <= min) {
            return 0;
        }
        float progress = (value - min) / (max - min) * 100f;
        return Math.max(0f, Math.min(100f, progress));
    }
}
