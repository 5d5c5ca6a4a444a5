/*
 * Binds five toolbar and cart views of MFNewJourneyActivity by id, searching the decor view when
 * only the activity is given, and clears them in unbind. A missing id or a mismatched view type
 * makes the constructor throw.
 */
package com.welmero.financialplanning.mfmerger.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletec.offlinekyc.zip.R;

public class MFNewJourneyActivity_ViewBinding implements Unbinder {
    private MFNewJourneyActivity target;

    @UiThread
    public MFNewJourneyActivity_ViewBinding(MFNewJourneyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MFNewJourneyActivity_ViewBinding(MFNewJourneyActivity target, View source) {
        this.target = target;
        // The cart image and badge are cast to AppCompat types, so the layout's views and the
        // activity's fields must be of those classes.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.img_shopping_cart = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.img_shopping_cart, "field 'img_shopping_cart'", AppCompatImageView.class);
        target.cart_badge = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.cart_badge, "field 'cart_badge'", AppCompatTextView.class);
        target.txt_title = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.txt_title, "field 'txt_title'", AppCompatTextView.class);
        target.shopping_bag = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.shopping_bag, "field 'shopping_bag'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MFNewJourneyActivity target = this.target;
        // A second unbind throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no references to these five views.
        target.toolbar = null;
        target.img_shopping_cart = null;
        target.cart_badge = null;
        target.txt_title = null;
        target.shopping_bag = null;
    }
}
