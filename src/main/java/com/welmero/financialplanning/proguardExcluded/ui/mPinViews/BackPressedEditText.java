package com.welmero.financialplanning.proguardExcluded.ui.mPinViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/*
 * This class will listen for Backspace presses on a simple EditView. If the
 * EditView contains no text, the focus moves to the previous view on a
 * backspace keyDown event.
 */
public class BackPressedEditText extends AppCompatEditText
{

    private static final String TAG = "BackPressedEditText";

    public BackPressedEditText(Context context)
    {
        super(context);
        init();
    }

    public BackPressedEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public BackPressedEditText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        //remove copy/paste/share option
        this.setLongClickable(false);
    }

    /**
     * check for backspace key down for empty edittext and returns the focus to the PreviousView
     * If you want to add custom keyHandling add the keys here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent)
    {
        if (keyCode == KeyEvent.KEYCODE_DEL)
        {
            // Searched on every delete, but used only when the field is empty.
            View v = this.focusSearch(View.FOCUS_LEFT);
            // Focus moves back only when this field is already empty. The key still goes to super
            // below, so a non-empty field just loses its character.
            if (this.getText().toString().length() == 0 && v != null)
            {
                v.requestFocus();
            }
        }
        else if (keyCode == KeyEvent.KEYCODE_0 ||
                keyCode == KeyEvent.KEYCODE_1 ||
                keyCode == KeyEvent.KEYCODE_2 ||
                keyCode == KeyEvent.KEYCODE_3 ||
                keyCode == KeyEvent.KEYCODE_4 ||
                keyCode == KeyEvent.KEYCODE_5 ||
                keyCode == KeyEvent.KEYCODE_6 ||
                keyCode == KeyEvent.KEYCODE_7 ||
                keyCode == KeyEvent.KEYCODE_8 ||
                keyCode == KeyEvent.KEYCODE_9)
        {
            // replace the content with the typed digit
            this.setText(Character.toString((char) keyEvent.getUnicodeChar()));
            // Consumed so that super does not insert the digit a second time after setText.
            return true;
        }

        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd)
    {
        // we force always to set the cursor to the end of the text
        setSelection(length());
    }
}
