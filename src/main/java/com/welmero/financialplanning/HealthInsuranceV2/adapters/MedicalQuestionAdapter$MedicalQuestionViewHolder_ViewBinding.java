/*
 * Connects the view holder's checkbox field to its view in the row and releases it on unbind;
 * unbinding twice throws.
 */
package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MedicalQuestionAdapter$MedicalQuestionViewHolder_ViewBinding implements Unbinder {
  private MedicalQuestionAdapter.MedicalQuestionViewHolder target;

  @UiThread
  public MedicalQuestionAdapter$MedicalQuestionViewHolder_ViewBinding(MedicalQuestionAdapter.MedicalQuestionViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the row has no view with this id or that view is not a
    // CheckBox.
    target.chkHealthDiabets = Utils.findRequiredViewAsType(source, R.id.chk_health_diabets, "field 'chkHealthDiabets'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalQuestionAdapter.MedicalQuestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a repeated call hits the check above.
    this.target = null;

    target.chkHealthDiabets = null;
  }
}
