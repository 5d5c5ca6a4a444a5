/*
 * Handles its own touch stream. On ACTION_DOWN it records the finger's raw screen point and the
 * offset to the view's position. On ACTION_MOVE it switches to dragging once the touch slop is
 * passed and moves the view by that offset. On ACTION_UP it either reports the new position to the
 * listener or fires a click. Raw coordinates are used because the view moves under the finger, so
 * view-relative coordinates would shift during a drag.
 */
package com.welmero.financialplanning.proguardExcluded.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating image button the user can drag around its parent. A touch that does not move past the
 * touch slop is a click; a drag moves the button, keeps it inside the parent and reports where it
 * was dropped.
 */
public class CustomMovableImageActionButton extends AppCompatImageView {

    private OnTouchEventListener mOnTouchEventListener;
    private float mDownRawX;
    private float mDownRawY;
    /**
     * This is the offset from the raw touch point to the view's x and y in its parent. Adding it
     * to a later raw point keeps the button under the finger at the spot first touched.
     */
    private float mOffsetX;
    private float mOffsetY;
    private boolean mDragging;

    public CustomMovableImageActionButton(Context context) {
        super(context);
    }

    public CustomMovableImageActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMovableImageActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The listener hears of every finished drag, with the button's new x and y in its parent.
     */
    public void setOnTouchEvenListener(OnTouchEventListener listener) {
        mOnTouchEventListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mOffsetX = getX() - mDownRawX;
                mOffsetY = getY() - mDownRawY;
                mDragging = false;
                setPressed(true);
                // Returning true on down claims the whole gesture, so the move and up events reach
                // this view.
                return true;
            case MotionEvent.ACTION_MOVE: {
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // The slop is checked per axis against the down point, not the last point. A slow
                // drift therefore still starts a drag once the total movement passes the slop.
                if (!mDragging && (Math.abs(event.getRawX() - mDownRawX) > touchSlop || Math.abs(event.getRawY() - mDownRawY) > touchSlop)) {
                    mDragging = true;
                    // The pressed state is cleared as soon as a drag starts, so the button does
                    // not stay shown as pressed while it is being moved.
                    setPressed(false);
                }
                if (mDragging) {
                    moveTo(event.getRawX() + mOffsetX, event.getRawY() + mOffsetY);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (mDragging) {
                    if (mOnTouchEventListener != null) {
                        mOnTouchEventListener.onPositionChanged(getX(), getY());
                    }
                } else {
                    // performClick runs only for a touch that never passed the slop, so a drag
                    // never also clicks.
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                // A cancel ends the gesture with no click and no position report, even if the
                // button has already been moved.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Keeps the whole button inside the parent's bounds.
     */
    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        if (parent != null) {
            // For example, a parent 1000 wide and a button 100 wide limit x to 0..900. If the
            // parent is narrower than the button, the upper limit is negative and max makes x 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }

    public interface OnTouchEventListener {
        void onPositionChanged(float x, float y);
    }
}
