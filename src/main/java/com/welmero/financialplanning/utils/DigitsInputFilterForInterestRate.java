package com.welmero.financialplanning.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Decimal digits Input filter to use with amount widgets
 * pattern.matches("(([0-9]{1})([0-9]{0,1})?)?(\\.[0-9]{0,2})?"))//which
 * allows up to two digits to the left of the decimal point and up to
 * two positions to the right.
 */
public class DigitsInputFilterForInterestRate implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        StringBuilder builder = new StringBuilder(dest);
        builder.replace(dstart, dend, source.subSequence(start, end).toString());
        if (!builder.toString().matches(
                "(([0-9]{1})([0-9]{0,1})?)?(\\.[0-9]{0,2})?")) {

            if (source.length() == 0)
                return dest.subSequence(dstart, dend);
            return "";
        }

        return null;
    }
}
