/*
 * Fills the WithdrawalFragment view fields from an inflated layout and clears them again later.
 * The constructor looks up each field's view by id under source and assigns it straight to the
 * target's field. unbind nulls those same fields and drops the target reference, so calling it a
 * second time throws IllegalStateException instead of running again.
 */
package com.welmero.financialplanning.fragments.fundTransferActivity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class WithdrawalFragment_ViewBinding implements Unbinder {
  private WithdrawalFragment target;

  @UiThread
  public WithdrawalFragment_ViewBinding(WithdrawalFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the message
    // names the field from its description string; view_edt_money_amount is looked up as a plain
    // View without a type check.
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_withdrawal_amount, "field 'edtAmount'", AppCompatEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_withdraw_bar, "field 'progressBar'", ProgressBar.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.txt_paynow_transfer, "field 'llSubmit'", AppCompatButton.class);
    target.llViewTransaction = Utils.findRequiredViewAsType(source, R.id.txt_see_transaction, "field 'llViewTransaction'", AppCompatTextView.class);
    target.edtAvailBalance = Utils.findRequiredViewAsType(source, R.id.txt_avialable_balance_amount, "field 'edtAvailBalance'", AppCompatTextView.class);
    target.ll_account = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'll_account'", LinearLayoutCompat.class);
    target.txt_bankname = Utils.findRequiredViewAsType(source, R.id.txt_bankname, "field 'txt_bankname'", AppCompatTextView.class);
    target.rv_segments = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rv_segments'", RecyclerView.class);
    target.view_edt_money_amount = Utils.findRequiredView(source, R.id.view_edt_money_amount, "field 'view_edt_money_amount'");
    target.img_rupee_amount = Utils.findRequiredViewAsType(source, R.id.img_rupee_amount, "field 'img_rupee_amount'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the null check above catches any repeated
    // call.
    this.target = null;

    target.edtAmount = null;
    target.progressBar = null;
    target.llSubmit = null;
    target.llViewTransaction = null;
    target.edtAvailBalance = null;
    target.ll_account = null;
    target.txt_bankname = null;
    target.rv_segments = null;
    target.view_edt_money_amount = null;
    target.img_rupee_amount = null;
  }
}
