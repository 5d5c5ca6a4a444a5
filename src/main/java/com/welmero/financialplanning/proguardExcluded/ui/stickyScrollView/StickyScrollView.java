package com.welmero.financialplanning.proguardExcluded.ui.stickyScrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll view whose headers stay pinned to the top. A header is any view in the content with the
 * tag "sticky" (android:tag="sticky"). Once scrolled past, the last header reached stays at the
 * top until the next header pushes it up. Headers should be direct children of the content layout
 * so they are drawn above the rows that scroll under them.
 */
public class StickyScrollView extends ScrollView {

    public static final String STICKY_TAG = "sticky";

    private final List<View> mStickyViews = new ArrayList<>();
    private float mStickyElevation;

    public StickyScrollView(Context context) {
        super(context);
        init(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mStickyElevation = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mStickyViews.clear();
        if (getChildCount() > 0) {
            collectStickyViews(getChildAt(0));
        }
        updateStickyViews();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStickyViews();
    }

    private void collectStickyViews(View view) {
        if (STICKY_TAG.equals(view.getTag())) {
            mStickyViews.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectStickyViews(group.getChildAt(i));
            }
        }
    }

    /**
     * Top of the view within the scrolled content, ignoring any translation already applied.
     */
    private int contentTop(View view) {
        int top = view.getTop();
        View parent = (View) view.getParent();
        while (parent != null && parent != this) {
            top += parent.getTop();
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        return top;
    }

    private void updateStickyViews() {
        int scrollY = getScrollY();
        View active = null;
        int activeTop = 0;
        int nextTop = Integer.MAX_VALUE;
        for (View view : mStickyViews) {
            if (view.getVisibility() == GONE) {
                continue;
            }
            int top = contentTop(view);
            if (top <= scrollY) {
                active = view;
                activeTop = top;
                nextTop = Integer.MAX_VALUE;
            } else if (top < nextTop) {
                nextTop = top;
            }
        }
        for (View view : mStickyViews) {
            if (view == active) {
                // The next header pushes this one up instead of covering it.
                float shift = Math.min(scrollY - activeTop, nextTop - activeTop - view.getHeight());
                view.setTranslationY(Math.max(0, shift));
                view.setTranslationZ(mStickyElevation);
            } else {
                view.setTranslationY(0);
                view.setTranslationZ(0);
            }
        }
    }
}
