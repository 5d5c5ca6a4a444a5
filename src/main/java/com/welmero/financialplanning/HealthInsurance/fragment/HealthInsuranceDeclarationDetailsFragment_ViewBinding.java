/*
 * Copies views found by id in the detail fragment's inflated layout into its six view fields, then
 * clears them again. The constructor fills all six fields in one pass, and unbind nulls the same
 * six and can run only once per binding.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HealthInsuranceDeclarationDetailsFragment_ViewBinding implements Unbinder {
  private HealthInsuranceDeclarationDetailsFragment target;

  @UiThread
  public HealthInsuranceDeclarationDetailsFragment_ViewBinding(
      HealthInsuranceDeclarationDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, quoting the field name, when an id is absent or its view has
    // another type, so the layout and the field types must stay in step.
    target.btnOkDecdetail = Utils.findRequiredViewAsType(source, R.id.btn_ok_decdetail, "field 'btnOkDecdetail'", Button.class);
    target.declInfo = Utils.findRequiredViewAsType(source, R.id.declInfo, "field 'declInfo'", TextView.class);
    target.mandatoryField = Utils.findRequiredViewAsType(source, R.id.mandatoryField, "field 'mandatoryField'", TextView.class);
    target.rdGrp = Utils.findRequiredViewAsType(source, R.id.rdGrp, "field 'rdGrp'", RadioGroup.class);
    target.rdNo = Utils.findRequiredViewAsType(source, R.id.rdNo, "field 'rdNo'", RadioButton.class);
    target.rdYes = Utils.findRequiredViewAsType(source, R.id.rdYes, "field 'rdYes'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceDeclarationDetailsFragment target = this.target;
    // A second unbind hits this check because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOkDecdetail = null;
    target.declInfo = null;
    target.mandatoryField = null;
    target.rdGrp = null;
    target.rdNo = null;
    target.rdYes = null;
  }
}
