/*
 * Wires the four view fields of InvestSmtDebtFragment to views in its inflated root and clears
 * them again. Each lookup is required and typed; unbind nulls the fields and may run only once.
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

public class InvestSmtDebtFragment_ViewBinding implements Unbinder {
    private InvestSmtDebtFragment target;

    @UiThread
    public InvestSmtDebtFragment_ViewBinding(InvestSmtDebtFragment target, View source) {
        this.target = target;

        // Throws an IllegalStateException naming the field if the id is missing or its view is of
        // another type.
        target.recDebt = Utils.findRequiredViewAsType(source, R.id.rec_invest_debt_recomm, "field 'recDebt'", RecyclerView.class);
        target.btnInvestNow = Utils.findRequiredViewAsType(source, R.id.btn_invest_now, "field 'btnInvestNow'", Button.class);
        target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
        target.txtCagr = Utils.findRequiredViewAsType(source, R.id.txt_cagr, "field 'txtCagr'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvestSmtDebtFragment target = this.target;
        // A second unbind call fails here, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the fragment's references to its old views, so they can be
        // garbage-collected.
        target.recDebt = null;
        target.btnInvestNow = null;
        target.layoutProgress = null;
        target.txtCagr = null;
    }
}
