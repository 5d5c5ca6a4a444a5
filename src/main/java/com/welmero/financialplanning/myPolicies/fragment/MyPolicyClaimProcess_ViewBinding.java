/*
 * Binds the claim-process fragment's two text view fields to their views by id in the constructor
 * and clears them in unbind; a second unbind throws because target is already null.
 */
package com.welmero.financialplanning.myPolicies.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MyPolicyClaimProcess_ViewBinding implements Unbinder {
  private MyPolicyClaimProcess target;

  @UiThread
  public MyPolicyClaimProcess_ViewBinding(MyPolicyClaimProcess target, View source) {
    this.target = target;

    // Both views must exist with these ids and be AppCompatTextView instances, or the lookup
    // throws while constructing.
    target.textCashlessClaimDocs = Utils.findRequiredViewAsType(source, R.id.text_cashless_claim_docs, "field 'textCashlessClaimDocs'", AppCompatTextView.class);
    target.textReimbursementClaimDocs = Utils.findRequiredViewAsType(source, R.id.text_reimbursement_claim_docs, "field 'textReimbursementClaimDocs'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPolicyClaimProcess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCashlessClaimDocs = null;
    target.textReimbursementClaimDocs = null;
  }
}
