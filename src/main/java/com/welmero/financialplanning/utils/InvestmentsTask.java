package com.welmero.financialplanning.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * The filter ApplicationUtils.getSpecialCharacterFilter hands out: typed characters found in the
 * given set are dropped, the rest are kept.
 */
public class InvestmentsTask implements InputFilter {

    private final String blockedCharacters;

    public InvestmentsTask(String blockedCharacters) {
        this.blockedCharacters = blockedCharacters == null ? "" : blockedCharacters;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (blockedCharacters.indexOf(c) < 0) {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }
}
