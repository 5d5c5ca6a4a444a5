/*
 * Connects the four views of a declaration row to the fields of a
 * DeclarationAdapter.DeclarationViewHolder, and later clears them. The constructor looks up each
 * view by id in the given source view and fails if any view is missing or of the wrong type.
 * unbind nulls the holder reference first, so a second call throws, and then releases every view
 * field.
 */
package com.welmero.financialplanning.HealthInsurance.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class DeclarationAdapter$DeclarationViewHolder_ViewBinding implements Unbinder {
    private DeclarationAdapter.DeclarationViewHolder target;

    @UiThread
    public DeclarationAdapter$DeclarationViewHolder_ViewBinding(DeclarationAdapter.DeclarationViewHolder target, View source) {
        this.target = target;

        // Each lookup names its field in the message, so a missing view is reported by field name.
        target.declareTitle = Utils.findRequiredViewAsType(source, R.id.declareTitle, "field 'declareTitle'", TextView.class);
        target.declareInfo = Utils.findRequiredViewAsType(source, R.id.declareInfo, "field 'declareInfo'", TextView.class);
        target.btnViewDeclare = Utils.findRequiredViewAsType(source, R.id.btn_viewDeclare, "field 'btnViewDeclare'", Button.class);
        target.txtdeclDone = Utils.findRequiredViewAsType(source, R.id.txtdeclDone, "field 'txtdeclDone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeclarationAdapter.DeclarationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.declareTitle = null;
        target.declareInfo = null;
        target.btnViewDeclare = null;
        target.txtdeclDone = null;
    }
}
