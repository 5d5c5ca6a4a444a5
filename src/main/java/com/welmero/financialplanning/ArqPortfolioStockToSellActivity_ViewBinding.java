/*
 * Assigns the activity's toolbar, title text and title image fields from the views with matching
 * ids, and sets them back to null on unbind.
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

public class ArqPortfolioStockToSellActivity_ViewBinding implements Unbinder {
    private ArqPortfolioStockToSellActivity target;

    @UiThread
    public ArqPortfolioStockToSellActivity_ViewBinding(ArqPortfolioStockToSellActivity target) {
        // The window's decor view is the lookup root, so the search covers all of the activity's
        // inflated content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArqPortfolioStockToSellActivity_ViewBinding(ArqPortfolioStockToSellActivity target, View source) {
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
        ArqPortfolioStockToSellActivity target = this.target;
        // The first call sets target to null, so a second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.txtTitle = null;
        target.imgTitle = null;
    }
}
