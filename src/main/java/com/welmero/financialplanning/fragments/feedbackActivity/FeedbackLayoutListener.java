/*
 * On each global layout pass, measures how much of the root view's height the visible window frame
 * leaves uncovered, and when the gap exceeds 500 pixels it scrolls the fragment's root scroll view
 * to its end.
 */
package com.welmero.financialplanning.fragments.feedbackActivity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class FeedbackLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FeedbackFragment fragment;
    public final View rootView;

    public FeedbackLayoutListener(FeedbackFragment mFragment, View mRootView) {
        fragment = mFragment;
        rootView = mRootView;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        // A large gap between root height and visible frame means the keyboard is shown
        if (rootView.getRootView().getHeight() - (rect.bottom - rect.top) > 500) {
            fragment.feedbackRootScrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
}
