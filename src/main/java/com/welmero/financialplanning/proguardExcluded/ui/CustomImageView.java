/*
 * Passes each constructor straight to AppCompatImageView and adds no behaviour, so it acts as a
 * plain AppCompat image view wherever a layout names it.
 */
package com.welmero.financialplanning.proguardExcluded.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view used in the policy list rows.
 */
public class CustomImageView extends AppCompatImageView {

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
