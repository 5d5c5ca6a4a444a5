/*
 * Binds the activity's title and toolbar fields to views found under a root view, and clears them
 * again on unbind. The lookup fails at once if either view is missing or has the wrong type.
 */
package com.welmero.financialplanning.terminsuracenew.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.melroro.R;

public class InsuranceLandingActivity_ViewBinding implements Unbinder {
    @UiThread
    public InsuranceLandingActivity_ViewBinding(InsuranceLandingActivity target) {
        // With no root given, the window's decor view is searched, so the layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }
    private InsuranceLandingActivity target;

    @UiThread
    public InsuranceLandingActivity_ViewBinding(InsuranceLandingActivity target, View source) {
        this.target = target;

        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", AppCompatTextView.class);
        target.toolbarTermInsurance = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.toolbarTermInsurance, "field 'toolbarTermInsurance'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InsuranceLandingActivity target = this.target;
        // unbind works once only. The target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_title = null;
        target.toolbarTermInsurance = null;
    }
}
