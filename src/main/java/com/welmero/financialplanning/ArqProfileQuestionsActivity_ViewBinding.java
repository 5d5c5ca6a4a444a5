/*
 * Assigns the questions activity's toolbar, title text and title image fields from views with
 * matching ids, and sets them back to null on unbind.
 */
package com.welmero.financialplanning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ArqProfileQuestionsActivity_ViewBinding implements Unbinder {
    private ArqProfileQuestionsActivity target;

    @UiThread
    public ArqProfileQuestionsActivity_ViewBinding(ArqProfileQuestionsActivity target) {
        // Looks up views from the window's decor view, which covers the whole inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArqProfileQuestionsActivity_ViewBinding(ArqProfileQuestionsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // txtTitle must exist as a TextView, because setActivityTitle and onBackPressed write to
        // it.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArqProfileQuestionsActivity target = this.target;
        // A repeated unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.txtTitle = null;
        target.imgTitle = null;
    }
}
