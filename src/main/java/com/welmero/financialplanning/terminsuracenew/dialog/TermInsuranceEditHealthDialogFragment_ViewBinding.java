/*
 * Connects the view fields of TermInsuranceEditHealthDialogFragment to views found by id in the
 * inflated layout, and clears them again on unbind. The constructor fails when any of the five ids
 * is missing or has the wrong view type, and unbind may run only once.
 */
package com.welmero.financialplanning.terminsuracenew.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class TermInsuranceEditHealthDialogFragment_ViewBinding implements Unbinder {
  private TermInsuranceEditHealthDialogFragment target;

  @UiThread
  public TermInsuranceEditHealthDialogFragment_ViewBinding(TermInsuranceEditHealthDialogFragment target, View source) {
    this.target = target;

    // Each lookup checks the view's type, and the quoted field name appears in the error when the
    // id or type does not match.
    target.rvHealth = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvHealth'", RecyclerView.class);
    target.questionText = Utils.findRequiredViewAsType(source, R.id.first_question_one, "field 'questionText'", AppCompatTextView.class);
    target.imageViewCloseDialog = Utils.findRequiredViewAsType(source, R.id.imageViewCloseDialog, "field 'imageViewCloseDialog'", AppCompatImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tvTitle_updateDetails, "field 'titleTextView'", AppCompatTextView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermInsuranceEditHealthDialogFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHealth = null;
    target.questionText = null;
    target.imageViewCloseDialog = null;
    target.titleTextView = null;
    target.btnUpdate = null;
  }
}
