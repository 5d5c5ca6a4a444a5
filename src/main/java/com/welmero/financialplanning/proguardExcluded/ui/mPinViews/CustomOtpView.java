package com.welmero.financialplanning.proguardExcluded.ui.mPinViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of one-digit boxes for a PIN or OTP. Typing a digit moves to the next box, delete on an
 * empty box goes back, and filling the last box reports the whole code to the listener.
 * <p>
 * The number of boxes is the view's android:maxLength, 4 when not set.
 */
public class CustomOtpView extends LinearLayout {

    private static final int DEFAULT_LENGTH = 4;

    private final List<EditText> mBoxes = new ArrayList<>();
    private OtpListener mListener;
    /**
     * Set while setOTP fills the boxes, so the listener hears of the code once, at the end.
     */
    private boolean mFilling;

    public CustomOtpView(Context context) {
        this(context, null);
    }

    public CustomOtpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomOtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLength}, defStyleAttr, 0);
        int length = array.getInt(0, DEFAULT_LENGTH);
        array.recycle();
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (int i = 0; i < length; i++) {
            EditText box = createBox(context, i);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            params.setMargins(margin, 0, margin, 0);
            addView(box, params);
            mBoxes.add(box);
        }
    }

    private EditText createBox(Context context, final int index) {
        BackPressedEditText box = new BackPressedEditText(context);
        box.setGravity(Gravity.CENTER);
        box.setInputType(InputType.TYPE_CLASS_NUMBER);
        box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onBoxChanged(index, s.length() > 0);
            }
        });
        return box;
    }

    private void onBoxChanged(int index, boolean filled) {
        if (mFilling || !filled) {
            return;
        }
        if (index < mBoxes.size() - 1) {
            mBoxes.get(index + 1).requestFocus();
        } else if (hasValidOTP() && mListener != null) {
            mListener.onOtpEntered(getOTP());
        }
    }

    public void setListener(OtpListener listener) {
        mListener = listener;
    }

    /**
     * Applies the transformation (for example a mask) to every box.
     */
    public void setTextTransaformation(TransformationMethod transformationMethod) {
        for (EditText box : mBoxes) {
            box.setTransformationMethod(transformationMethod);
        }
    }

    public EditText getFirstEditText() {
        return mBoxes.get(0);
    }

    /**
     * The digits typed so far, in box order; empty boxes are skipped.
     */
    public String getOTP() {
        StringBuilder otp = new StringBuilder();
        for (EditText box : mBoxes) {
            otp.append(box.getText());
        }
        return otp.toString();
    }

    /**
     * True when every box holds a digit.
     */
    public boolean hasValidOTP() {
        for (EditText box : mBoxes) {
            if (box.length() != 1 || !Character.isDigit(box.getText().charAt(0))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fills the boxes from the start of the code; boxes beyond its length are cleared and extra
     * characters are dropped. A complete code is reported to the listener.
     */
    public void setOTP(String otp) {
        String code = otp == null ? "" : otp;
        mFilling = true;
        for (int i = 0; i < mBoxes.size(); i++) {
            mBoxes.get(i).setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        mFilling = false;
        if (hasValidOTP() && mListener != null) {
            mListener.onOtpEntered(getOTP());
        }
    }
}
