package com.welmero.financialplanning.proguardExcluded.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * View pager that can turn its pages by itself. With auto scroll on, it moves to the next page
 * every duration milliseconds; when indeterminate, the page after the last one is the first.
 */
public class AutoViewPager extends ViewPager {

    private static final int DEFAULT_DURATION = 3000;

    private int mDuration = DEFAULT_DURATION;
    private boolean mIndeterminate;
    private boolean mAutoScrollEnabled;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            showNextPage();
            scheduleNextPage();
        }
    };

    public AutoViewPager(Context context) {
        super(context);
    }

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When true, moving on from the last page wraps to the first page; otherwise auto scroll stays
     * on the last page.
     */
    public void setIndeterminate(boolean indeterminate) {
        mIndeterminate = indeterminate;
    }

    /**
     * Time in milliseconds each page is shown before auto scroll moves on.
     */
    public void setDuration(int duration) {
        mDuration = duration;
        scheduleNextPage();
    }

    public void setAutoScrollEnabled(boolean enabled) {
        mAutoScrollEnabled = enabled;
        scheduleNextPage();
    }

    private void showNextPage() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() < 2) {
            return;
        }
        int next = getCurrentItem() + 1;
        if (next >= adapter.getCount()) {
            if (!mIndeterminate) {
                return;
            }
            next = 0;
        }
        // Wrapping back to the first page jumps without the long slide across every page.
        setCurrentItem(next, next != 0);
    }

    private void scheduleNextPage() {
        removeCallbacks(mScrollTask);
        if (mAutoScrollEnabled && isAttachedToWindow()) {
            postDelayed(mScrollTask, mDuration);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNextPage();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }
}
