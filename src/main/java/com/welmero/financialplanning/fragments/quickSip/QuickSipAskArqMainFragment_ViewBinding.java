/*
 * Connects QuickSipAskArqMainFragment to its ViewPager and PagerTabStrip, looking both up by id in
 * the inflated root view. The constructor runs on the UI thread. unbind sets the two fields back
 * to null and may be called only once.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class QuickSipAskArqMainFragment_ViewBinding implements Unbinder {
    private QuickSipAskArqMainFragment target;

    @UiThread
    public QuickSipAskArqMainFragment_ViewBinding(QuickSipAskArqMainFragment target, View source) {
        this.target = target;

        // If either id is missing or has another view type, the lookup raises an
        // IllegalStateException that names the field.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'",
                ViewPager.class);
        target.titleStrip = Utils.findRequiredViewAsType(source, R.id.title_strip, "field 'titleStrip'",
                PagerTabStrip.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        QuickSipAskArqMainFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first makes any second unbind throw at the null check above.
        this.target = null;

        target.viewPager = null;
        target.titleStrip = null;
    }
}
