/*
 * Binds the five views of the payment-success layout to the fragment's fields and clears them on
 * unbind. Each lookup is by id with a type check. A missing view fails at binding time, using the
 * field name in its message.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class TermInsurancePaymentSuccessFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it to detect a repeated
   * call.
   */
  private TermInsurancePaymentSuccessFragment target;

  @UiThread
  public TermInsurancePaymentSuccessFragment_ViewBinding(TermInsurancePaymentSuccessFragment target,
      View source) {
    this.target = target;

    // Each required lookup fails immediately if the success layout lacks the id or holds a
    // different view type.
    target.btn_goto_my_policies = Utils.findRequiredViewAsType(source, R.id.btn_goto_my_policies, "field 'btn_goto_my_policies'", AppCompatTextView.class);
    target.payment_reference_code = Utils.findRequiredViewAsType(source, R.id.payment_reference_code, "field 'payment_reference_code'", AppCompatTextView.class);
    target.txt_pay_details_query_call_1 = Utils.findRequiredViewAsType(source, R.id.txt_pay_details_query_call_1, "field 'txt_pay_details_query_call_1'", AppCompatTextView.class);
    target.txt_pay_details_query_call_2 = Utils.findRequiredViewAsType(source, R.id.txt_pay_details_query_call_2, "field 'txt_pay_details_query_call_2'", AppCompatTextView.class);
    target.txt_pay_details_query_email = Utils.findRequiredViewAsType(source, R.id.txt_pay_details_query_email, "field 'txt_pay_details_query_email'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermInsurancePaymentSuccessFragment target = this.target;
    // Calling unbind twice throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view field keeps the fragment from holding views after unbinding.
    target.btn_goto_my_policies = null;
    target.payment_reference_code = null;
    target.txt_pay_details_query_call_1 = null;
    target.txt_pay_details_query_call_2 = null;
    target.txt_pay_details_query_email = null;
  }
}
