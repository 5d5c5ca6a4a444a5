/*
 * Assigns MutualFundHoldingActivity's toolbar, spinner frame, type label and drop-down image by
 * looking up each id under a root view, and clears them in unbind. The one-argument constructor
 * roots the lookup at the window's decor view. A missing view, or one of the wrong type, throws
 * while binding.
 */
package com.welmero.financialplanning.mutualfund.activity;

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

public class MutualFundHoldingActivity_ViewBinding implements Unbinder {
    private MutualFundHoldingActivity target;

    @UiThread
    public MutualFundHoldingActivity_ViewBinding(MutualFundHoldingActivity target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public MutualFundHoldingActivity_ViewBinding(MutualFundHoldingActivity target, View source) {
        this.target = target;

        // Only the toolbar id is taken from the imported R class; the other three use the app's
        // own R.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.frameSpinner = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.frameSpinner, "field 'frameSpinner'", FrameLayout.class);
        target.TxtType = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.type, "field 'TxtType'", AppCompatTextView.class);
        target.imgDropDowm = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.img_mf_holdingview, "field 'imgDropDowm'", AppCompatImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MutualFundHoldingActivity target = this.target;
        // Guards against a second unbind, which would otherwise silently clear fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding holds no activity reference afterwards.
        this.target = null;

        target.toolbar = null;
        target.frameSpinner = null;
        target.TxtType = null;
        target.imgDropDowm = null;
    }
}
