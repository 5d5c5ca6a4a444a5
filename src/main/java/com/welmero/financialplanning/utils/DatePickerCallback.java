package com.welmero.financialplanning.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * The price input filter that ApplicationUtils.inputPriceFilter hands out: at most digits places
 * before the decimal point and digitsAfterZero after it; with 0 decimals no point is accepted.
 */
public class DatePickerCallback implements InputFilter {

    private final int digits;
    private final int digitsAfterZero;

    public DatePickerCallback(int digits, int digitsAfterZero) {
        this.digits = digits;
        this.digitsAfterZero = digitsAfterZero;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString();
        String pattern = digitsAfterZero > 0
                ? "[0-9]{0," + digits + "}(\\.[0-9]{0," + digitsAfterZero + "})?"
                : "[0-9]{0," + digits + "}";
        return result.matches(pattern) ? null : "";
    }
}
