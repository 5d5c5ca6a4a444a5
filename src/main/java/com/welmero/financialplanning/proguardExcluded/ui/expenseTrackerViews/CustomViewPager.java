/*
 * ViewPager that sizes its height to the current page's fragment view instead of the largest
 * child. The fragment's view must exist when measuring runs.
 */
package com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        boolean wrapHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST;

        View firstChild = getChildAt(0);
        if (firstChild == null) {
            return;
        }

        int height = 0;
        int width = getMeasuredWidth();
        int widthSpec = widthMeasureSpec;
        if (wrapHeight) {
            // Under wrap_content (AT_MOST), the page is measured at exactly the pager's width
            // rather than the parent's looser spec.
            widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }

        // This cast requires a non-null adapter whose instantiateItem returns a Fragment for the
        // current position.
        Fragment pagerView = (Fragment) getAdapter().instantiateItem(this, getCurrentItem());

        View view = pagerView.getView();

        // important: call measure on the view
        view.measure(
                widthSpec, // copy suggested width
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        );
        // Measuring with an UNSPECIFIED height lets the page report its full natural height. That
        // height is then forced as an EXACTLY spec for the final measurement.
        height = view.getMeasuredHeight();
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        super.onMeasure(widthSpec, heightMeasureSpec);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
