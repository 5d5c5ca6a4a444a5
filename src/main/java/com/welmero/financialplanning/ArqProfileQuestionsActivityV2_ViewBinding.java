/*
 * Assigns the activity's toolbar field from the view with id toolbar and sets it back to null on
 * unbind. This is the only view field the activity binds.
 */
package com.welmero.financialplanning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ArqProfileQuestionsActivityV2_ViewBinding implements Unbinder {
    private ArqProfileQuestionsActivityV2 target;

    @UiThread
    public ArqProfileQuestionsActivityV2_ViewBinding(ArqProfileQuestionsActivityV2 target) {
        // The window's decor view is the root, so the toolbar is searched for across the whole
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArqProfileQuestionsActivityV2_ViewBinding(ArqProfileQuestionsActivityV2 target, View source) {
        this.target = target;

        // If the view is missing or is not a Toolbar, the call throws, and the message names the
        // field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArqProfileQuestionsActivityV2 target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
