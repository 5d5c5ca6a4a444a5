/*
 * Connects the six views of the payment-failure layout to the fragment's fields when constructed,
 * and clears them when unbound. Each view is looked up by id and cast to its declared type. The
 * descriptive string names the field in the error if a view is missing or of the wrong type.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class TermInsurancePaymentFailureFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, and doubles as the marker for whether unbind has
   * already run.
   */
  private TermInsurancePaymentFailureFragment target;

  @UiThread
  public TermInsurancePaymentFailureFragment_ViewBinding(TermInsurancePaymentFailureFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails immediately when the id is absent from source, so the layout
    // must contain every one of these views.
    target.button_cancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'button_cancel'", AppCompatButton.class);
    target.button_try_again = Utils.findRequiredViewAsType(source, R.id.button_try_again, "field 'button_try_again'", AppCompatButton.class);
    target.txt_reference = Utils.findRequiredViewAsType(source, R.id.txt_reference, "field 'txt_reference'", AppCompatTextView.class);
    target.txt_pay_details_query_email = Utils.findRequiredViewAsType(source, R.id.txt_pay_details_query_email, "field 'txt_pay_details_query_email'", AppCompatTextView.class);
    target.txt_pay_details_query_call_1 = Utils.findRequiredViewAsType(source, R.id.txt_pay_details_query_call_1, "field 'txt_pay_details_query_call_1'", AppCompatTextView.class);
    target.txt_pay_details_query_call_2 = Utils.findRequiredViewAsType(source, R.id.txt_pay_details_query_call_2, "field 'txt_pay_details_query_call_2'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermInsurancePaymentFailureFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views after unbinding.
    target.button_cancel = null;
    target.button_try_again = null;
    target.txt_reference = null;
    target.txt_pay_details_query_email = null;
    target.txt_pay_details_query_call_1 = null;
    target.txt_pay_details_query_call_2 = null;
  }
}
