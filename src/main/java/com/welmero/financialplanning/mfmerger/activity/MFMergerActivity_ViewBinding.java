/*
 * Connects MFMergerActivity's bound view fields to the views in its layout, then releases them.
 * The one-argument constructor searches the activity's decor view. The two-argument one looks up
 * each id under the given root, casts the view to the field's type and assigns it; unbind clears
 * those same fields.
 */
package com.welmero.financialplanning.mfmerger.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletec.offlinekyc.zip.R;
import com.google.android.material.appbar.AppBarLayout;

public class MFMergerActivity_ViewBinding implements Unbinder {
    private MFMergerActivity target;

    @UiThread
    public MFMergerActivity_ViewBinding(MFMergerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MFMergerActivity_ViewBinding(MFMergerActivity target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the id is absent or the view has another type,
        // so the layout must hold all eight views.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txt_title = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.txt_title, "field 'txt_title'", AppCompatTextView.class);
        target.img_shopping_cart = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.img_shopping_cart, "field 'img_shopping_cart'", ImageView.class);
        target.cart_badge = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.cart_badge, "field 'cart_badge'", TextView.class);
        target.shopping_bag = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.shopping_bag, "field 'shopping_bag'", FrameLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.framelayout_main = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.framelayout_main, "field 'framelayout_main'", FrameLayout.class);
        target.activity_module_mutual_fund = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.activity_module_mutual_fund, "field 'activity_module_mutual_fund'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MFMergerActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw rather than run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views, so these fields must
        // not be read after unbinding.
        target.toolbar = null;
        target.txt_title = null;
        target.img_shopping_cart = null;
        target.cart_badge = null;
        target.shopping_bag = null;
        target.appBarLayout = null;
        target.framelayout_main = null;
        target.activity_module_mutual_fund = null;
    }
}
