/*
 * Assigns MutualFundBuyActivity's four bound view fields by looking up each id under a root view,
 * and clears them again in unbind. The one-argument constructor uses the window's decor view as
 * that root. Each lookup is required, so a missing or wrongly typed view makes binding throw.
 */
package com.welmero.financialplanning.mutualfund.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletec.offlinekyc.zip.R;

public class MutualFundBuyActivity_ViewBinding implements Unbinder {
    private MutualFundBuyActivity target;

    @UiThread
    public MutualFundBuyActivity_ViewBinding(MutualFundBuyActivity target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public MutualFundBuyActivity_ViewBinding(MutualFundBuyActivity target, View source) {
        this.target = target;

        // The toolbar id comes from the imported R class, while the other three ids come from the
        // app's own R.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.img_shopping_cart = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.img_shopping_cart, "field 'img_shopping_cart'", ImageView.class);
        target.cart_badge = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.cart_badge, "field 'cart_badge'", TextView.class);
        target.shopping_bag = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.shopping_bag, "field 'shopping_bag'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MutualFundBuyActivity target = this.target;
        // A second unbind call throws because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the view fields are cleared, so the binding no longer holds a reference
        // to the activity.
        this.target = null;

        target.toolbar = null;
        target.img_shopping_cart = null;
        target.cart_badge = null;
        target.shopping_bag = null;
    }
}
