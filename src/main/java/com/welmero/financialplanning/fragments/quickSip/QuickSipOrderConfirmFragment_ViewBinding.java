/*
 * Connects QuickSipOrderConfirmFragment to the views in its layout and later releases them. The
 * constructor looks up six views by id on the UI thread: a scheme RecyclerView, four
 * AppCompatTextViews and a ViewGroup. It stores each one, cast to its field's type, on the
 * fragment. unbind nulls the same six fields so the fragment stops referencing them, and it throws
 * if called a second time.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class QuickSipOrderConfirmFragment_ViewBinding implements Unbinder {
    private QuickSipOrderConfirmFragment target;

    /**
     * Each required lookup raises an IllegalStateException naming the field if the id is absent or
     * the view's type does not match. A layout missing any of these views fails here.
     */
    @UiThread
    public QuickSipOrderConfirmFragment_ViewBinding(QuickSipOrderConfirmFragment target,
            View source) {
        this.target = target;

        target.recyclerViewScheme = Utils.findRequiredViewAsType(source, R.id.rvListScheme,
                "field 'recyclerViewScheme'", RecyclerView.class);
        target.txtBankName = Utils
                .findRequiredViewAsType(source, R.id.txt_bank_name, "field 'txtBankName'",
                        AppCompatTextView.class);
        target.txtAccountNo = Utils
                .findRequiredViewAsType(source, R.id.txt_account_no, "field 'txtAccountNo'",
                        AppCompatTextView.class);
        target.txtTotalAmount = Utils
                .findRequiredViewAsType(source, R.id.txt_total_amount, "field 'txtTotalAmount'",
                        AppCompatTextView.class);
        target.txtGoalConfirmation = Utils
                .findRequiredViewAsType(source, R.id.txtGoalConfirm, "field 'txtGoalConfirmation'",
                        AppCompatTextView.class);
        // Typed only as ViewGroup, so the layout may use any container for this id.
        target.orderPlacementTermsLayout = Utils
                .findRequiredViewAsType(source, R.id.orderPlacementTermsLayout,
                        "field 'orderPlacementTermsLayout'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuickSipOrderConfirmFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are nulled, so a repeated unbind throws instead
        // of running twice.
        this.target = null;

        target.recyclerViewScheme = null;
        target.txtBankName = null;
        target.txtAccountNo = null;
        target.txtTotalAmount = null;
        target.txtGoalConfirmation = null;
        target.orderPlacementTermsLayout = null;
    }
}
