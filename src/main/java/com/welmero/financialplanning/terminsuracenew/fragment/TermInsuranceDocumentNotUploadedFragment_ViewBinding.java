/*
 * Binds the five view fields of TermInsuranceDocumentNotUploadedFragment to views found in a given
 * root, and clears them again. The constructor must run before the fragment uses any of those
 * fields. unbind may run only once, because it drops its target reference first.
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

/**
 * @Purpose : This class is used to view binding of document not uploaded Fragment
 */
public class TermInsuranceDocumentNotUploadedFragment_ViewBinding implements Unbinder {
  private TermInsuranceDocumentNotUploadedFragment target;

  @UiThread
  public TermInsuranceDocumentNotUploadedFragment_ViewBinding(TermInsuranceDocumentNotUploadedFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // has another class, so the layout must hold every id looked up here.
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.btn_try_again, "field 'btnTryAgain'", AppCompatTextView.class);
    // Uses the melroro R id, the same id as the @BindView on btnCancel.
    target.btnCancel = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.btn_cancel, "field 'btnCancel'", AppCompatTextView.class);
    target.btn_call_1 = Utils.findRequiredViewAsType(source, R.id.btn_call_1, "field 'btn_call_1'", AppCompatButton.class);
    target.btn_call_2 = Utils.findRequiredViewAsType(source, R.id.btn_call_2, "field 'btn_call_2'", AppCompatButton.class);
    target.btnEmail = Utils.findRequiredViewAsType(source, R.id.btn_email, "field 'btnEmail'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermInsuranceDocumentNotUploadedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any fragment code that still touches these fields gets null.
    target.btnTryAgain = null;
    target.btnCancel = null;
    target.btn_call_1 = null;
    target.btn_call_2 = null;
    target.btnEmail = null;
  }
}
