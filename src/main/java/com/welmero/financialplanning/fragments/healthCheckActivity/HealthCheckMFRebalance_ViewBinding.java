/*
 * Connects the views of the mutual fund rebalance screen to the fields of a HealthCheckMFRebalance
 * and later releases them. The constructor looks up each field's view under the given root and
 * stores it on the target, and unbind clears those fields again. A binding serves one target and
 * can be unbound only once.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HealthCheckMFRebalance_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind call fail.
   */
  private HealthCheckMFRebalance target;

  @UiThread
  public HealthCheckMFRebalance_ViewBinding(HealthCheckMFRebalance target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field text in its message, when
    // the id is missing from source or the view is not of the given class, so the layout must
    // contain all thirteen views.
    target.llMFToSell = Utils.findRequiredViewAsType(source, R.id.ll_mf_to_sell, "field 'llMFToSell'", LinearLayout.class);
    target.txtmfToSell = Utils.findRequiredViewAsType(source, R.id.txt_mf_to_sell, "field 'txtmfToSell'", TextView.class);
    target.llMFToBuy = Utils.findRequiredViewAsType(source, R.id.ll_mf_to_buy, "field 'llMFToBuy'", LinearLayout.class);
    target.txtmfToBuy = Utils.findRequiredViewAsType(source, R.id.txt_mf_to_buy, "field 'txtmfToBuy'", TextView.class);
    target.reListHealthCheckStock = Utils.findRequiredViewAsType(source, R.id.re_list_mf_arq_recomm, "field 'reListHealthCheckStock'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    target.llNext = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'llNext'", LinearLayout.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txtNext'", TextView.class);
    target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    target.llHeaderSell = Utils.findRequiredViewAsType(source, R.id.ll_header_sell, "field 'llHeaderSell'", LinearLayout.class);
    target.llHeaderBuy = Utils.findRequiredViewAsType(source, R.id.ll_header_buy, "field 'llHeaderBuy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCheckMFRebalance target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target and then nulling every view field lets the views be freed while the
    // target object lives on.
    this.target = null;

    target.llMFToSell = null;
    target.txtmfToSell = null;
    target.llMFToBuy = null;
    target.txtmfToBuy = null;
    target.reListHealthCheckStock = null;
    target.txtNoData = null;
    target.txtAmount = null;
    target.llNext = null;
    target.llSubmit = null;
    target.txtNext = null;
    target.txtSubmit = null;
    target.llHeaderSell = null;
    target.llHeaderBuy = null;
  }
}
