package com.welmero.financialplanning.proguardExcluded.ui.mPinViews;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that spreads its letters apart by putting a widened no-break space between each pair
 * of characters. Spacing is in tenths of a space: 10 adds about one space, 25 about two and a half.
 */
public class LetterSpacingTextView extends AppCompatTextView {

    private static final char GAP = '\u00A0';

    private float mSpacing;
    /**
     * The text as set, without the gaps. Left unassigned here because the super constructor may
     * already set text before field initialisers run.
     */
    private CharSequence mOriginalText;

    public LetterSpacingTextView(Context context) {
        super(context);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setLetterSpacing(float letterSpacing) {
        mSpacing = letterSpacing;
        setText(mOriginalText);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        mOriginalText = text;
        super.setText(spaced(text), BufferType.SPANNABLE);
    }

    private CharSequence spaced(CharSequence text) {
        if (text == null || text.length() < 2 || mSpacing <= 0) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < text.length(); i++) {
            builder.append(text.charAt(i));
            if (i < text.length() - 1) {
                builder.append(GAP);
                builder.setSpan(new ScaleXSpan(mSpacing / 10f), builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
