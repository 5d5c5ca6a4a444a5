/*
 * Connects the fragment's view fields to its layout: the constructor finds each required view by
 * id in the inflated layout and assigns it to the matching field, and unbind clears every one of
 * those fields and the target reference. The lookups are required ones, so a missing view or one
 * of the wrong type ends binding with an error that names the field, and unbind may run only once.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

/**
 * A {@link Unbinder} implementation for {@code HealthCheckStockRebalance}.
 */
public class HealthCheckStockRebalance_ViewBinding implements Unbinder {
    /**
     * Non-null exactly while the bindings are live; unbind sets it to null.
     */
    private HealthCheckStockRebalance target;

    /**
     * Marked for the UI thread, since it reads views from the layout passed in as source.
     */
    @UiThread
    public HealthCheckStockRebalance_ViewBinding(HealthCheckStockRebalance target, View source) {
        this.target = target;

        target.llStocksToSell = Utils.findRequiredViewAsType(source, R.id.ll_stocks_to_sell, "field 'llStocksToSell'", LinearLayout.class);
        target.llStocksToBuy = Utils.findRequiredViewAsType(source, R.id.ll_stocks_to_buy, "field 'llStocksToBuy'", LinearLayout.class);
        target.txtStocksToSell = Utils.findRequiredViewAsType(source, R.id.txt_stocks_to_sell, "field 'txtStocksToSell'", TextView.class);
        target.txtStocksToBuy = Utils.findRequiredViewAsType(source, R.id.txt_stocks_to_buy, "field 'txtStocksToBuy'", TextView.class);
        target.llSell = Utils.findRequiredViewAsType(source, R.id.ll_sell, "field 'llSell'", LinearLayout.class);
        target.rlBuy = Utils.findRequiredViewAsType(source, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
        target.txtExpectedRealizationAmount = Utils.findRequiredViewAsType(source, R.id.txt_expected_realization_amount, "field 'txtExpectedRealizationAmount'", TextView.class);
        target.reListHealthCheckStock = Utils.findRequiredViewAsType(source, R.id.re_list_health_check_stock, "field 'reListHealthCheckStock'", RecyclerView.class);
        target.llNext = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'llNext'", LinearLayout.class);
        target.txtNext = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txtNext'", TextView.class);
        target.txtLimit = Utils.findRequiredViewAsType(source, R.id.txt_limit, "field 'txtLimit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthCheckStockRebalance target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, so this binder no longer holds the fragment once
        // unbinding starts.
        this.target = null;

        // Clearing each field lets the old views be reclaimed; fragment code that touches them
        // after unbind finds null.
        target.llStocksToSell = null;
        target.llStocksToBuy = null;
        target.txtStocksToSell = null;
        target.txtStocksToBuy = null;
        target.llSell = null;
        target.rlBuy = null;
        target.txtExpectedRealizationAmount = null;
        target.reListHealthCheckStock = null;
        target.llNext = null;
        target.txtNext = null;
        target.txtLimit = null;
    }
}
