/*
 * Wires the five view fields of ExperienceArqOrderResultFragment to views in its inflated root and
 * clears them again. The constructor looks up each id and casts it to the field's type; unbind
 * drops the target and nulls every field, and may run only once.
 */
package com.welmero.financialplanning.fragments.arqProfileQuestionsActivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class ExperienceArqOrderResultFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a null here is what marks the binding as already released.
     */
    private ExperienceArqOrderResultFragment target;

    @UiThread
    public ExperienceArqOrderResultFragment_ViewBinding(ExperienceArqOrderResultFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException if the id is missing or the view
        // has another type; the quoted field text only feeds that error message.
        target.txtOrderResultView = Utils.findRequiredViewAsType(source, R.id.txt_orderresult_view, "field 'txtOrderResultView'", CustomTextView.class);
        target.txtOrderResultMf = Utils.findRequiredViewAsType(source, R.id.txt_order_result_mf, "field 'txtOrderResultMf'", CustomTextView.class);
        target.txtOrderResultEquity = Utils.findRequiredViewAsType(source, R.id.txt_order_result_equity, "field 'txtOrderResultEquity'", CustomTextView.class);
        target.llOrderResultEquity = Utils.findRequiredViewAsType(source, R.id.ll_order_result_equity, "field 'llOrderResultEquity'", LinearLayout.class);
        target.llOrderResultMf = Utils.findRequiredViewAsType(source, R.id.ll_order_result_mf, "field 'llOrderResultMf'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExperienceArqOrderResultFragment target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views, so the old view tree
        // can be collected while the fragment object lives on.
        target.txtOrderResultView = null;
        target.txtOrderResultMf = null;
        target.txtOrderResultEquity = null;
        target.llOrderResultEquity = null;
        target.llOrderResultMf = null;
    }
}
