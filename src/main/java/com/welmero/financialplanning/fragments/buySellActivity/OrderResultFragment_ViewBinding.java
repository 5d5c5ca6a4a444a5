/*
 * Binds five views of the order result layout into the fragment's fields by id, and clears those
 * fields again on unbind. The constructor needs the inflated layout that holds these ids, and each
 * binding can be unbound only once.
 */
package com.welmero.financialplanning.fragments.buySellActivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class OrderResultFragment_ViewBinding implements Unbinder {
    private OrderResultFragment target;

    @UiThread
    public OrderResultFragment_ViewBinding(OrderResultFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong class; the
        // quoted field name goes into that error message.
        target.customOrder = Utils.findRequiredViewAsType(source, R.id.txt_orderresult_view, "field 'customOrder'", CustomTextView.class);
        target.customOrderStatus = Utils.findRequiredViewAsType(source, R.id.txt_orderresult_order, "field 'customOrderStatus'", CustomTextView.class);
        target.customOrderStocksArq = Utils.findRequiredViewAsType(source, R.id.txt_orderresult_stocks_arq, "field 'customOrderStocksArq'", CustomTextView.class);
        target.llOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_orderresult_order, "field 'llOrderStatus'", LinearLayout.class);
        target.llStocksArq = Utils.findRequiredViewAsType(source, R.id.ll_stocks_arq, "field 'llStocksArq'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderResultFragment target = this.target;
        // A second unbind fails here, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, so a second call stops at the check above.
        this.target = null;

        target.customOrder = null;
        target.customOrderStatus = null;
        target.customOrderStocksArq = null;
        target.llOrderStatus = null;
        target.llStocksArq = null;
    }
}
