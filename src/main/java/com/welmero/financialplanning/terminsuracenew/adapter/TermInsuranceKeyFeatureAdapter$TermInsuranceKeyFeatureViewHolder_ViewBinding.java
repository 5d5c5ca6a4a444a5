/*
 * Binds the key-feature view holder's image and text fields to views found by id in a row, and
 * later clears them. The constructor fills both fields through Utils.findRequiredViewAsType, which
 * fails if a view is missing or has the wrong type. unbind nulls the fields and drops the target.
 */
package com.welmero.financialplanning.terminsuracenew.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class TermInsuranceKeyFeatureAdapter$TermInsuranceKeyFeatureViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind call.
     */
    private TermInsuranceKeyFeatureAdapter.TermInsuranceKeyFeatureViewHolder target;

    @UiThread
    public TermInsuranceKeyFeatureAdapter$TermInsuranceKeyFeatureViewHolder_ViewBinding(TermInsuranceKeyFeatureAdapter.TermInsuranceKeyFeatureViewHolder target, View source) {
        this.target = target;
        target.img_feature = Utils.findRequiredViewAsType(source, R.id.img_feature, "field 'img_feature'", AppCompatImageView.class);
        target.txt_feature = Utils.findRequiredViewAsType(source, R.id.txt_feature, "field 'txt_feature'", AppCompatTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TermInsuranceKeyFeatureAdapter.TermInsuranceKeyFeatureViewHolder target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_feature = null;
        target.txt_feature = null;
    }
}
