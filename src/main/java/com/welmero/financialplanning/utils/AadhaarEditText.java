package com.welmero.financialplanning.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for an Aadhaar number (12 digits) or a virtual ID (16 digits): digits only, at most 16 of
 * them, so getText() gives the bare number.
 */
public class AadhaarEditText extends AppCompatEditText {

    private static final int MAX_DIGITS = 16;

    public AadhaarEditText(Context context) {
        super(context);
        init();
    }

    public AadhaarEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AadhaarEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DIGITS)});
    }
}
