/*
 * Connects the annotated view fields of InvestSmtStockFragment to views in its inflated layout,
 * and clears them again. The constructor fills each field by id from the source view; unbind nulls
 * all four and may be used once per binding.
 */
package com.welmero.financialplanning.fragments.arqProfileQuestionsActivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class InvestSmtStockFragment_ViewBinding implements Unbinder {
    private InvestSmtStockFragment target;

    @UiThread
    public InvestSmtStockFragment_ViewBinding(InvestSmtStockFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id cannot be found under source or the view is of another
        // class; the quoted field name is part of that error.
        target.recStock = Utils.findRequiredViewAsType(source, R.id.rec_invest_stock_recomm, "field 'recStock'", RecyclerView.class);
        target.btnInvestNow = Utils.findRequiredViewAsType(source, R.id.btn_invest_now, "field 'btnInvestNow'", Button.class);
        target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
        target.txtCagr = Utils.findRequiredViewAsType(source, R.id.txt_cagr, "field 'txtCagr'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvestSmtStockFragment target = this.target;
        // A repeated unbind sees target already null and throws, keeping the clear to a single
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recStock = null;
        target.btnInvestNow = null;
        target.layoutProgress = null;
        target.txtCagr = null;
    }
}
