/*
 * Auto-complete text field that waits for a pause in typing before it filters, and swaps a loading
 * indicator and a close icon around each filter run. performFiltering posts a delayed message
 * carrying the text and replaces any pending one. The handler later runs the base class filtering,
 * and onFilterComplete then restores the icons. The indicator, icon and delay are all optional and
 * set through setters.
 */
package com.welmero.financialplanning.proguardExcluded;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;

public class DelayAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    private static final int MESSAGE_TEXT_CHANGED = 100;
    private static final int DEFAULT_AUTOCOMPLETE_DELAY = 750;

    private CircularProgressWheel mLoadingIndicator;
    private ImageView mCloseIcon;
    /**
     * Bound to the looper of the thread that constructs the view. obtainMessage(what, obj) does
     * not set arg1, so the base filtering receives 0 as keyCode.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            DelayAutoCompleteTextView.super.performFiltering((CharSequence) msg.obj, msg.arg1);
        }
    };
    private int mAutoCompleteDelay = DEFAULT_AUTOCOMPLETE_DELAY;

    public DelayAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    //region Public Methods


    @Override
    public void onFilterComplete(int count) {
        if (mLoadingIndicator != null) mLoadingIndicator.setVisibility(GONE);
        if (mCloseIcon != null) mCloseIcon.setVisibility(VISIBLE);
        super.onFilterComplete(count);
    }

    /**
     * Back with the popup open hides the keyboard and returns that call's result. Any other
     * pre-IME key, or Back with no popup, clears the text and returns false so the event
     * continues.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isPopupShowing()) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(findFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            setText("");
        }
        return false;
    }


    //endregion
    //region Getter & Setter


    public void setLoadingIndicator(CircularProgressWheel progressBar) {
        mLoadingIndicator = progressBar;
    }

    public void setCloseButton(ImageView closeButton) {
        mCloseIcon = closeButton;
    }

    public void setAutoCompleteDelay(int autoCompleteDelay) {
        mAutoCompleteDelay = autoCompleteDelay;
    }


    //endregion
    //region Override Methods


    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        if (mLoadingIndicator != null) mLoadingIndicator.setVisibility(View.VISIBLE);
        if (mCloseIcon != null) mCloseIcon.setVisibility(View.GONE);
        // Removing the pending message first means only the latest text is filtered, once typing
        // stops for mAutoCompleteDelay milliseconds (750 by default).
        mHandler.removeMessages(MESSAGE_TEXT_CHANGED);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_TEXT_CHANGED, text), mAutoCompleteDelay);
    }


    //endregion
}
