/*
 * A relative layout used as one keyboard key. When built from XML, it inflates
 * view_keyboard_button into itself, then fills the text view from a title attribute and the image
 * view from a scaled copy of a drawable attribute. Touch events are handled by the layout as they
 * pass down, and the children still receive them.
 */
package com.welmero.financialplanning.proguardExcluded.ui.mPinViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.DrawableUtils;

public class KeyboardButtonView extends RelativeLayout
{

    private KeyboardButtonClickedListener mKeyboardButtonClickedListener;

    private Context mContext;
    public KeyboardButtonView(Context context)
    {
        this(context, null);
    }

    public KeyboardButtonView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public KeyboardButtonView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initializeView(attrs, defStyleAttr);
    }

    private void initializeView(AttributeSet attrs, int defStyleAttr)
    {
        // The one-argument constructor passes null attributes, so a key created in code, or one
        // shown in the layout editor, inflates nothing and has no child views.
        if (attrs == null || isInEditMode()) {
            return;
        }

        // Attributes are read by position in the KeyboardButtonView styleable: index 2 is the
        // title and index 0 is the drawable.
        final TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.KeyboardButtonView, defStyleAttr, 0);
        String title = typedArray.getString(2);
        Drawable drawable = typedArray.getDrawable(0);
        typedArray.getBoolean(1, true);
        typedArray.recycle();

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the views to this key and returns the root itself,
        // which is why the cast back to KeyboardButtonView holds.
        KeyboardButtonView keyboardButtonView = (KeyboardButtonView) inflater.inflate(R.layout.view_keyboard_button, this);

        if(title != null){
            AppCompatTextView mTitle = keyboardButtonView.findViewById(R.id.keyboard_button_textview);
            if(mTitle != null){
                mTitle.setText(title);
            }
        }
        if(drawable != null){
            // The bitmap is redrawn at the drawable's intrinsic width and height with filtering,
            // and the icon is made visible only when a drawable was given.
            Bitmap sImage = DrawableUtils.getBitmap(drawable);
            Drawable sDrawable =
                new BitmapDrawable(AppContext.getInstance().getResources(),
                Bitmap.createScaledBitmap(sImage, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), true));

            AppCompatImageView mIcon = keyboardButtonView.findViewById(R.id.keyboard_button_imageview);
            if(mIcon != null){
                mIcon.setImageDrawable(sDrawable);
                mIcon.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        // Running this layout's own touch handling and then returning false lets every event still
        // reach the child views.
        onTouchEvent(ev);
        // handle the touch here without intercepting it from the children
        return false;
    }

    public void setOnRippleAnimationEndListener(KeyboardButtonClickedListener mKeyboardButtonClickedListener)
    {
        this.mKeyboardButtonClickedListener = mKeyboardButtonClickedListener;
    }
}
