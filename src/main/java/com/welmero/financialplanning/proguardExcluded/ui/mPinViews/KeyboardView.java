/*
 * Builds a phone-style keypad in the constructor, with four rows of three equal-width text cells,
 * one for each entry in ROWS. A tap on a key goes through onKeyClicked, which reports the key to
 * the listener straight away and then posts a second callback that runs after the pressed-state
 * duration. No listener means taps report nothing and nothing is posted. The listener can be
 * swapped at any time, and the delayed callback goes to whichever listener is set when it runs.
 */
package com.welmero.financialplanning.proguardExcluded.ui.mPinViews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.welmero.financialplanning.R;

/**
 * Numeric PIN keyboard laid out as a phone keypad: rows 1-2-3, 4-5-6, 7-8-9 and an empty cell, 0
 * and clear. Each key press is reported to the listener.
 */
public class KeyboardView extends LinearLayout {

    /**
     * A null entry becomes a blank cell with no label, background or click handler.
     */
    private static final KeyboardButtonEnum[][] ROWS = {
            {KeyboardButtonEnum.BUTTON_1, KeyboardButtonEnum.BUTTON_2, KeyboardButtonEnum.BUTTON_3},
            {KeyboardButtonEnum.BUTTON_4, KeyboardButtonEnum.BUTTON_5, KeyboardButtonEnum.BUTTON_6},
            {KeyboardButtonEnum.BUTTON_7, KeyboardButtonEnum.BUTTON_8, KeyboardButtonEnum.BUTTON_9},
            {null, KeyboardButtonEnum.BUTTON_0, KeyboardButtonEnum.BUTTON_CLEAR}
    };
    /**
     * Label of the clear key (the "erase to the left" symbol).
     */
    private static final String CLEAR_LABEL = "\u232B";

    private KeyboardButtonClickedListener mKeyboardButtonClickedListener;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        for (KeyboardButtonEnum[] keys : ROWS) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (KeyboardButtonEnum key : keys) {
                // Zero width with weight 1 splits each row into three equal cells.
                row.addView(createKey(context, key), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setKeyboardButtonClickedListener(KeyboardButtonClickedListener keyboardButtonClickedListener) {
        mKeyboardButtonClickedListener = keyboardButtonClickedListener;
    }

    private View createKey(Context context, final KeyboardButtonEnum key) {
        AppCompatTextView button = new AppCompatTextView(context);
        // The 16dp top and bottom padding, together with the text size, sets the height of each
        // key row.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        button.setPadding(0, padding, 0, padding);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        button.setTextColor(ContextCompat.getColor(context, R.color.white_opacity_80));
        if (key == null) {
            // The empty cell keeps the 0 key centred.
            return button;
        }
        // BUTTON_7 shows "7"; only the clear key uses the symbol label instead of its value of -1.
        button.setText(key == KeyboardButtonEnum.BUTTON_CLEAR ? CLEAR_LABEL : String.valueOf(key.getButtonValue()));
        TypedValue background = new TypedValue();
        // resolveAttribute returns false when the theme lacks the attribute, and the key is then
        // left without a press background.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, background, true)) {
            button.setBackgroundResource(background.resourceId);
        }
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener captures its own key, so the callback knows which key was tapped
                // without looking at the view.
                onKeyClicked(v, key);
            }
        });
        return button;
    }

    /**
     * The key is reported at once; the ripple end follows once the pressed state has faded.
     */
    private void onKeyClicked(View keyView, KeyboardButtonEnum key) {
        // Returning here also skips posting the delayed callback.
        if (mKeyboardButtonClickedListener == null) {
            return;
        }
        mKeyboardButtonClickedListener.onKeyboardClick(key);
        // Posting on the key view runs the callback on the UI thread after
        // ViewConfiguration.getPressedStateDuration() milliseconds.
        keyView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The listener is read again when the callback runs, so clearing it during the
                // delay drops the second callback.
                if (mKeyboardButtonClickedListener != null) {
                    mKeyboardButtonClickedListener.onRippleAnimationEnd();
                }
            }
        }, ViewConfiguration.getPressedStateDuration());
    }
}
