/*
 * Finds the done view in the fragment's root and assigns it to btnDone, and unbind clears it
 * again; the constructor must run before btnDone is used.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

/**
 * @Purpose : This class is used to view binding of fragment document submitted
 */
public class TermInsuranceDocumentSubmittedFragment_ViewBinding implements Unbinder {
  private TermInsuranceDocumentSubmittedFragment target;

  @UiThread
  public TermInsuranceDocumentSubmittedFragment_ViewBinding(TermInsuranceDocumentSubmittedFragment target,
      View source) {
    this.target = target;

    // Throws if btn_done is missing from source or is not an AppCompatTextView.
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btnDone'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermInsuranceDocumentSubmittedFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDone = null;
  }
}
