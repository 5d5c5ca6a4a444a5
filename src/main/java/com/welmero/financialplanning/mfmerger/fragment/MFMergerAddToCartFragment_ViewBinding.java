/*
 * Binds the cart fragment's five views from an inflated layout and releases them again, layered on
 * the base fragment binding. The constructor runs the base binding first, then looks up and casts
 * each view by id. unbind nulls them before the base unbinds.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;

public class MFMergerAddToCartFragment_ViewBinding extends ARQBaseFragment_ViewBinding {
    private MFMergerAddToCartFragment target;

    @UiThread
    public MFMergerAddToCartFragment_ViewBinding(MFMergerAddToCartFragment target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the error
        // message names the field.
        target.re_cart = Utils.findRequiredViewAsType(source, R.id.re_cart, "field 're_cart'", RecyclerView.class);
        target.txt_no_data = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txt_no_data'", AppCompatTextView.class);
        target.txt_scheme_name = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txt_scheme_name'", AppCompatTextView.class);
        target.txt_invest_now = Utils.findRequiredViewAsType(source, R.id.txt_invest_now, "field 'txt_invest_now'", AppCompatTextView.class);
        target.ll_noscheme= Utils.findRequiredViewAsType(source, R.id.ll_noscheme, "field 'll_noscheme'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MFMergerAddToCartFragment target = this.target;
        // A second unbind throws, since the first one clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.re_cart = null;
        target.txt_no_data = null;
        target.txt_scheme_name=null;
        target.txt_invest_now=null;
        target.ll_noscheme=null;

        // The subclass fields are cleared before the base binding releases its own.
        super.unbind();
    }
}
