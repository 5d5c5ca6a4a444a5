/*
 * Masks field text by wrapping it in a CharSequence that keeps the source's length but answers '*'
 * at every position. Length is read from the source on each call, and sub-sequences and toString
 * stay masked too.
 */
package com.welmero.financialplanning.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Shows every character of a PIN as '*', right away, without the platform's brief reveal of the
 * last typed character.
 */
public class TextMaskTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }

    private static class MaskedCharSequence implements CharSequence {
        private final CharSequence mSource;

        MaskedCharSequence(CharSequence source) {
            mSource = source;
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public int length() {
            return mSource.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // The slice is wrapped again, so any substring taken from the shown text stays masked.
            return new MaskedCharSequence(mSource.subSequence(start, end));
        }

        @Override
        public String toString() {
            char[] masked = new char[length()];
            java.util.Arrays.fill(masked, '*');
            return new String(masked);
        }
    }
}
