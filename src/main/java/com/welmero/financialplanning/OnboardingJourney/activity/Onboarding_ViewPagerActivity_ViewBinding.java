/*
 * ButterKnife binder for Onboarding_ViewPagerActivity. It fills the activity's two text buttons,
 * the pager and the four page-indicator views by id from a root view. unbind sets all seven fields
 * back to null.
 */
package com.welmero.financialplanning.OnboardingJourney.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class Onboarding_ViewPagerActivity_ViewBinding implements Unbinder {
    private Onboarding_ViewPagerActivity target;

    @UiThread
    public Onboarding_ViewPagerActivity_ViewBinding(Onboarding_ViewPagerActivity target) {
        // Defaults the root to the window's decor view, which holds the layout only after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Onboarding_ViewPagerActivity_ViewBinding(Onboarding_ViewPagerActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is absent; the typed lookups also fail
        // if the view is not of the expected class.
        target.tv_skip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tv_skip'", AppCompatTextView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", AppCompatTextView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        // The indicators are bound as plain Views, so no class check is done for them.
        target.page1 = Utils.findRequiredView(source, R.id.page1, "field 'page1'");
        target.page2 = Utils.findRequiredView(source, R.id.page2, "field 'page2'");
        target.page3 = Utils.findRequiredView(source, R.id.page3, "field 'page3'");
        target.page4 = Utils.findRequiredView(source, R.id.page4, "field 'page4'");
    }

    @Override
    @CallSuper
    public void unbind() {
        Onboarding_ViewPagerActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_skip = null;
        target.tv_next = null;
        target.pager = null;
        target.page1 = null;
        target.page2 = null;
        target.page3 = null;
        target.page4 = null;
    }
}
