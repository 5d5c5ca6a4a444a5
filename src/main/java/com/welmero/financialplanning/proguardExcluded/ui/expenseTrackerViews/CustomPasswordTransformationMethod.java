/*
 * Password masking whose transformed text is always four bullet characters, whatever the source
 * length. The source is kept only so that subSequence can check its requested ranges against the
 * real text.
 */
package com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews;

import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import java.util.Collections;

public class CustomPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(source);
    }

    /**
     * charAt and length ignore mSource entirely. Every index yields a bullet, and the length is
     * fixed at four.
     */
    private class PasswordCharSequence implements CharSequence {
        private CharSequence mSource;

        public PasswordCharSequence(CharSequence source) {
            mSource = source; // Store char sequence
        }

        public char charAt(int index) {
            return '\u2022'; // This is the important part
        }

        public int length() {
            return 4; // Return default
        }

        public CharSequence subSequence(int start, int end) {
            // A range is rejected when start is at or past the source length or end runs past it.
            // For a source "abc", subSequence(1,5) gives an empty string because 3 < 5.
            if (TextUtils.isEmpty(mSource) || mSource.length() <= start || mSource.length() < end) {
                return ""; // return default
            } else {
                if (end > start) {
                    // One bullet is returned for each requested character. For example,
                    // subSequence(0,2) on "abc" gives two bullets.
                    return TextUtils.join("", Collections.nCopies(end - start, "\u2022")); // Return masked characters
                } else {
                    return "";
                }
            }
        }
    }
}
