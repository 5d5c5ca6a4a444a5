package com.welmero.financialplanning.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only when the resulting number lies between the minimum and the maximum; a
 * rejected edit is reported to the listener.
 */
public class MinMaxInputFilter implements InputFilter {

    /**
     * Told when an edit is refused because the number would leave the range.
     */
    public interface InputRangeListener {
        void onOutOfRange(InputFilter inputRange, double mMinimum);
    }

    private final double mMinimum;
    private final double mMaximum;
    private InputRangeListener inputRangeListener;

    public MinMaxInputFilter(double minimum, double maximum) {
        this.mMinimum = minimum;
        this.mMaximum = maximum;
    }

    public void setInputRangeListener(InputRangeListener inputRangeListener) {
        this.inputRangeListener = inputRangeListener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString();
        // Empty text, or a lone "." while typing, is let through. Callers write amounts back grouped
        // with commas ("25,00,000"), so the commas are not part of the number.
        if (result.isEmpty() || result.equals(".")) {
            return null;
        }
        try {
            double value = Double.parseDouble(result.replace(",", ""));
            if (value >= mMinimum && value <= mMaximum) {
                return null;
            }
        } catch (NumberFormatException e) {
            StackTraceWriter.printStackTrace(e);
        }
        if (inputRangeListener != null) {
            inputRangeListener.onOutOfRange(this, mMinimum);
        }
        return "";
    }
}
