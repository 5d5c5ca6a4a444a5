/*
 * ButterKnife binder for OnboardingActivity's three @BindView fields: it looks each one up from a
 * root view by id and clears them again in unbind.
 */
package com.welmero.financialplanning.OnboardingJourney.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class OnboardingActivity_ViewBinding implements Unbinder {
    private OnboardingActivity target;

    @UiThread
    public OnboardingActivity_ViewBinding(OnboardingActivity target) {
        // With no explicit root it searches the window's decor view, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnboardingActivity_ViewBinding(OnboardingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view is of
        // another type.
        target.txtToolbarText = Utils.findRequiredViewAsType(source, R.id.txt_onboarding_toolbar, "field 'txtToolbarText'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.onboarding_toolbar, "field 'toolbar'", Toolbar.class);
        target.linScreen = Utils.findRequiredViewAsType(source, R.id.lin_login_page, "field 'linScreen'", CoordinatorLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnboardingActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtToolbarText = null;
        target.toolbar = null;
        target.linScreen = null;
    }
}
