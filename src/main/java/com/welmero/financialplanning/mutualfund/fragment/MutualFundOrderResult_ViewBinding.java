/*
 * Binds the five views of the order result screen on top of the base fragment bindings, and
 * releases them again on unbind.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class MutualFundOrderResult_ViewBinding extends MutualFundBaseFragment_ViewBinding {
  private MutualFundOrderResult target;

  @UiThread
  public MutualFundOrderResult_ViewBinding(MutualFundOrderResult target, View source) {
    // The base binding runs first, so the base fields are set before these lookups.
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is absent from the inflated layout or
    // its view is not of the given type. customOrder must be a CustomTextView.
    target.customOrder = Utils.findRequiredViewAsType(source, R.id.txt_orderresult_view, "field 'customOrder'", CustomTextView.class);
    target.llOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_orderresult_order, "field 'llOrderStatus'", LinearLayout.class);
    target.llStockArq = Utils.findRequiredViewAsType(source, R.id.ll_stocks_arq, "field 'llStockArq'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.txtOrderResult = Utils.findRequiredViewAsType(source, R.id.txt_orderresult_text, "field 'txtOrderResult'", TextView.class);
  }

  @Override
  public void unbind() {
    MutualFundOrderResult target = this.target;
    // A second unbind throws because target is cleared first. The subclass fields are nulled
    // before super.unbind() releases the base ones.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customOrder = null;
    target.llOrderStatus = null;
    target.llStockArq = null;
    target.container = null;
    target.txtOrderResult = null;

    super.unbind();
  }
}
