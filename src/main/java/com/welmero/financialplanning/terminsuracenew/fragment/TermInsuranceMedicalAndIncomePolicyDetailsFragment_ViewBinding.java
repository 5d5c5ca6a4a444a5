/*
 * Binds the fragment's progress bar, next button and question list to the views with those ids
 * under the given root, failing at once if any view is missing or of another type. unbind clears
 * the three fields and may run only once.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class TermInsuranceMedicalAndIncomePolicyDetailsFragment_ViewBinding implements Unbinder {
  private TermInsuranceMedicalAndIncomePolicyDetailsFragment target;

  @UiThread
  public TermInsuranceMedicalAndIncomePolicyDetailsFragment_ViewBinding(
      TermInsuranceMedicalAndIncomePolicyDetailsFragment target, View source) {
    this.target = target;

    target.stepsProgressBar = Utils.findRequiredViewAsType(source, R.id.steps_progressBar, "field 'stepsProgressBar'", ProgressBar.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", AppCompatTextView.class);
    target.recyclerviewQuestions = Utils.findRequiredViewAsType(source, R.id.recycler_view_questions, "field 'recyclerviewQuestions'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermInsuranceMedicalAndIncomePolicyDetailsFragment target = this.target;
    // Because target is cleared right after this check, a second unbind call throws
    // IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepsProgressBar = null;
    target.btn_next = null;
    target.recyclerviewQuestions = null;
  }
}
