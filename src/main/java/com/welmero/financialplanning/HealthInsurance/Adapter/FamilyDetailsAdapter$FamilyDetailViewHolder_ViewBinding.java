/*
 * Connects the relation-age text, the amount text and the border view of a family detail row to a
 * FamilyDetailsAdapter.FamilyDetailViewHolder, and later releases them. The constructor fails on
 * any missing view. unbind clears the holder reference before the fields, so calling it twice
 * throws IllegalStateException.
 */
package com.welmero.financialplanning.HealthInsurance.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class FamilyDetailsAdapter$FamilyDetailViewHolder_ViewBinding implements Unbinder {
    private FamilyDetailsAdapter.FamilyDetailViewHolder target;

    @UiThread
    public FamilyDetailsAdapter$FamilyDetailViewHolder_ViewBinding(FamilyDetailsAdapter.FamilyDetailViewHolder target,
                                                                   View source) {
        this.target = target;

        target.txtRelationAge = Utils.findRequiredViewAsType(source, R.id.txtRelationAge, "field 'txtRelationAge'", TextView.class);
        target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
        // The border is looked up as a plain View, so any view type under that id is accepted.
        target.vBorder = Utils.findRequiredView(source, R.id.vBorder, "field 'vBorder'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyDetailsAdapter.FamilyDetailViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtRelationAge = null;
        target.txtAmount = null;
        target.vBorder = null;
    }
}
