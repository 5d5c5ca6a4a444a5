/*
 * Fills FpTourFragment's annotated view fields from an inflated root and clears them again. The
 * constructor looks up all nine ids in source; unbind nulls the same fields and may run only once
 * per binding object.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class FpTourFragment_ViewBinding implements Unbinder {
    private FpTourFragment target;

    @UiThread
    public FpTourFragment_ViewBinding(FpTourFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent from source or the view has another type, so a layout change fails at bind time
        // rather than later.
        target.ll_skipClck = Utils.findRequiredViewAsType(source, R.id.ll_skip_Click, "field 'll_skipClck'", LinearLayoutCompat.class);
        target.ll_nextClck = Utils.findRequiredViewAsType(source, R.id.ll_next_Click, "field 'll_nextClck'", LinearLayoutCompat.class);
        target.tv_skip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tv_skip'", AppCompatTextView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", AppCompatTextView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        // The dot views are kept as plain View, so only their presence is required, not a type.
        target.page1 = Utils.findRequiredView(source, R.id.page1, "field 'page1'");
        target.page2 = Utils.findRequiredView(source, R.id.page2, "field 'page2'");
        target.page3 = Utils.findRequiredView(source, R.id.page3, "field 'page3'");
        target.page4 = Utils.findRequiredView(source, R.id.page4, "field 'page4'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FpTourFragment target = this.target;
        // target is the marker of a live binding; a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this object no longer holds the fragment once unbinding
        // starts.
        this.target = null;

        target.ll_skipClck = null;
        target.ll_nextClck = null;
        target.tv_skip = null;
        target.tv_next = null;
        target.pager = null;
        target.page1 = null;
        target.page2 = null;
        target.page3 = null;
        target.page4 = null;
    }
}
