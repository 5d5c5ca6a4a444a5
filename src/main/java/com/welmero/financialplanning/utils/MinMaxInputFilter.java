package com.welmero.financialplanning.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only when the resulting number does not exceed the maximum and is not below the
 * minimum, except that a number under the minimum but not negative is let through while being typed;
 * a rejected edit is reported to the listener.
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
            // A partly typed amount may still be below the minimum, so only the lower of the
            // minimum and zero is enforced here.
            if (value >= Math.min(mMinimum, 0) && value <= mMaximum) {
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
