/*
 * Wires MfArqOrderPreviewFragment's views to its fields from an inflated layout and releases them
 * later. The constructor looks up each id under source and casts it to the field's type; unbind
 * nulls the same seven fields and may run only once per binding.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class MfArqOrderPreviewFragment_ViewBinding implements Unbinder {

    /**
     * Kept so unbind can reach the fragment; the first unbind sets it to null, which is how a
     * second call is detected.
     */
    private MfArqOrderPreviewFragment target;

    @UiThread
    public MfArqOrderPreviewFragment_ViewBinding(MfArqOrderPreviewFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from source or the view is not of
        // the given class, naming the field in the message, so a layout missing any of these views
        // fails at bind time.
        target.reListArqOrderPreview = Utils.findRequiredViewAsType(source, R.id.re_list_arq_order_preview, "field 'reListArqOrderPreview'", RecyclerView.class);
        target.txtConfirmOrder = Utils.findRequiredViewAsType(source, R.id.txt_confirm_order, "field 'txtConfirmOrder'", CustomTextView.class);
        target.txtModify = Utils.findRequiredViewAsType(source, R.id.txt_modify, "field 'txtModify'", CustomTextView.class);
        target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", CustomTextView.class);
        target.llConfirmOrder = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order, "field 'llConfirmOrder'", LinearLayout.class);
        target.llModify = Utils.findRequiredViewAsType(source, R.id.ll_modify, "field 'llModify'", LinearLayout.class);
        target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MfArqOrderPreviewFragment target = this.target;
        // Copying to a local before clearing lets the field nulling below run after this.target is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reListArqOrderPreview = null;
        target.txtConfirmOrder = null;
        target.txtModify = null;
        target.txtCancel = null;
        target.llConfirmOrder = null;
        target.llModify = null;
        target.llCancel = null;
    }
}
