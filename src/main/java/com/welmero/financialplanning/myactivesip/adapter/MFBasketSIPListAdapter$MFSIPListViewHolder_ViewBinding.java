/*
 * Binds the eight views of one basket SIP row onto an MFSIPListViewHolder, finding each by
 * resource id in the given source view, and clears them again on unbind. The constructor runs
 * first and fills every field. unbind later nulls the stored target and then each field. Each
 * lookup uses Butter Knife's required-view helper, so a missing id or a view of another type fails
 * while the binding is built, instead of leaving a null field for the adapter to hit later.
 */
package com.welmero.financialplanning.myactivesip.adapter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFBasketSIPListAdapter$MFSIPListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind, and that null is how a later unbind knows the
   * bindings are already cleared.
   */
  private MFBasketSIPListAdapter.MFSIPListViewHolder target;

  @UiThread
  public MFBasketSIPListAdapter$MFSIPListViewHolder_ViewBinding(MFBasketSIPListAdapter.MFSIPListViewHolder target,
      View source) {
    this.target = target;

    target.llBasketSipContainer = Utils.findRequiredViewAsType(source, R.id.ll_basket_sip_container, "field 'llBasketSipContainer'", LinearLayoutCompat.class);
    target.tvBasketSIPSchemeName = Utils.findRequiredViewAsType(source, R.id.tv_basket_sip_scheme_name, "field 'tvBasketSIPSchemeName'", AppCompatTextView.class);
    target.tvBasketSIPSchemeAmount = Utils.findRequiredViewAsType(source, R.id.tv_basket_sip_scheme_amount, "field 'tvBasketSIPSchemeAmount'", AppCompatTextView.class);
    target.tvBasketSIPStartDate = Utils.findRequiredViewAsType(source, R.id.tv_basket_sip_start_date, "field 'tvBasketSIPStartDate'", AppCompatTextView.class);
    target.tvBasketSIPEndDate = Utils.findRequiredViewAsType(source, R.id.tv_basket_sip_end_date, "field 'tvBasketSIPEndDate'", AppCompatTextView.class);
    target.tvBasketSIPStatus = Utils.findRequiredViewAsType(source, R.id.tv_basket_sip_status, "field 'tvBasketSIPStatus'", AppCompatTextView.class);
    target.tvBasketSIPAction = Utils.findRequiredViewAsType(source, R.id.tv_basket_sip_action, "field 'tvBasketSIPAction'", AppCompatTextView.class);
    target.btnBasketSipAction = Utils.findRequiredViewAsType(source, R.id.btn_basket_sip_action, "field 'btnBasketSipAction'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFBasketSIPListAdapter.MFSIPListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second unbind call hits the
    // check above and throws instead of clearing twice.
    this.target = null;

    target.llBasketSipContainer = null;
    target.tvBasketSIPSchemeName = null;
    target.tvBasketSIPSchemeAmount = null;
    target.tvBasketSIPStartDate = null;
    target.tvBasketSIPEndDate = null;
    target.tvBasketSIPStatus = null;
    target.tvBasketSIPAction = null;
    target.btnBasketSipAction = null;
  }
}
