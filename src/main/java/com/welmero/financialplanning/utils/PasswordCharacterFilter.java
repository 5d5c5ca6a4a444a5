package com.welmero.financialplanning.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * The filter of the new-password field: only printable ASCII letters, digits and symbols are
 * kept; spaces and other characters are dropped as they are typed.
 */
public class PasswordCharacterFilter implements InputFilter {

    public static final PasswordCharacterFilter PASSWORD_FILTER = new PasswordCharacterFilter();

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c > ' ' && c < 127) {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }
}
