/*
 * Assigns the top-up activity's toolbar, title text and title image fields from views with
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

public class ArqPortfolioTopUpFundsActivity_ViewBinding implements Unbinder {
    private ArqPortfolioTopUpFundsActivity target;

    @UiThread
    public ArqPortfolioTopUpFundsActivity_ViewBinding(ArqPortfolioTopUpFundsActivity target) {
        // The decor view is the lookup root, so every view in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArqPortfolioTopUpFundsActivity_ViewBinding(ArqPortfolioTopUpFundsActivity target, View source) {
        this.target = target;

        // If a view is missing or has the wrong type, findRequiredViewAsType throws, and the
        // message names the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArqPortfolioTopUpFundsActivity target = this.target;
        // target is set to null on the first call, so a repeated unbind fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.txtTitle = null;
        target.imgTitle = null;
    }
}
