package com.welmero.financialplanning.proguardExcluded.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that reports when the soft keyboard is closed with the back key, so a screen can
 * commit the typed value the same way its Done action does.
 */
public class CustomeEditTextWithBackEvent extends AppCompatEditText {

    private EditTextImeBackListener mOnImeBack;

    public CustomeEditTextWithBackEvent(Context context) {
        super(context);
    }

    public CustomeEditTextWithBackEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomeEditTextWithBackEvent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The back key reaches the field before the keyboard closes. The listener is told on key up,
     * with the current text, and the event still goes on so the keyboard is dismissed.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (mOnImeBack != null) {
                mOnImeBack.onImeBack(this, String.valueOf(getText()));
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Passing null removes the listener.
     */
    public void setOnEditTextImeBackListener(EditTextImeBackListener listener) {
        mOnImeBack = listener;
    }

    public interface EditTextImeBackListener {
        void onImeBack(CustomeEditTextWithBackEvent ctrl, String text);
    }
}
