/*
 * Binds the bank-account form's views from an inflated layout into the fragment's fields and later
 * clears them. The constructor looks up each view by id and assigns it to its matching field.
 * Unbind must be called once afterwards. It drops the fragment reference and nulls every field the
 * constructor set, so the fragment keeps no stale views.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.google.android.material.textfield.TextInputLayout;

public class AddUserBankAccountFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; it becomes null once unbind has run, which is how a second unbind is detected.
   */
  private AddUserBankAccountFragment target;

  @UiThread
  public AddUserBankAccountFragment_ViewBinding(AddUserBankAccountFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the expected type; the quoted
    // string names the field in that error message.
    target.edtIFSC = Utils.findRequiredViewAsType(source, R.id.et_ifsc, "field 'edtIFSC'", EditText.class);
    target.edtBankAccountNo = Utils.findRequiredViewAsType(source, R.id.et_bank_account_no, "field 'edtBankAccountNo'", EditText.class);
    target.recIfsc = Utils.findRequiredViewAsType(source, R.id.rec_ifsc, "field 'recIfsc'", RecyclerView.class);
    target.progressIfsc = Utils.findRequiredViewAsType(source, R.id.progress_ifsc, "field 'progressIfsc'", ProgressBar.class);
    target.inputIFSC = Utils.findRequiredViewAsType(source, R.id.input_ifsc, "field 'inputIFSC'", TextInputLayout.class);
    target.inputAccountNumber = Utils.findRequiredViewAsType(source, R.id.input_account_number, "field 'inputAccountNumber'", TextInputLayout.class);
    target.inputUserBankName = Utils.findRequiredViewAsType(source, R.id.input_bank_name, "field 'inputUserBankName'", TextInputLayout.class);
    target.tvSearchIFSC = Utils.findRequiredViewAsType(source, R.id.iv_search_ifsc, "field 'tvSearchIFSC'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.edtBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'edtBankName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUserBankAccountFragment target = this.target;
    // Calling unbind twice throws rather than clearing an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer references the fragment.
    this.target = null;

    // Nulls the same ten fields the constructor assigned, so none keeps a view from the old
    // layout.
    target.edtIFSC = null;
    target.edtBankAccountNo = null;
    target.recIfsc = null;
    target.progressIfsc = null;
    target.inputIFSC = null;
    target.inputAccountNumber = null;
    target.inputUserBankName = null;
    target.tvSearchIFSC = null;
    target.btnSubmit = null;
    target.edtBankName = null;
  }
}
