/*
 * Lets the feedback text field keep touch events that a scrolling parent would otherwise
 * intercept, through one shared stateless instance; views with any other id are left untouched.
 */
package com.welmero.financialplanning.fragments.feedbackActivity;

import android.view.MotionEvent;
import android.view.View;

import com.welmero.financialplanning.R;

public final class FeedbackEditTouchListener implements View.OnTouchListener {
    public static final FeedbackEditTouchListener instance = new FeedbackEditTouchListener();

    private FeedbackEditTouchListener() {
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (view.getId() == R.id.editText_feedback) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    // Released on lift so the parent can intercept and scroll again for the next
                    // gesture.
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the field still handles it normally.
        return false;
    }
}
