/*
 * Connects the TextViews of the summary-details layout to the fields of
 * HealthInsuranceV2SummaryDetailsTabFragment and clears them again. Each constructor lookup takes
 * a resource id from the source view and requires a TextView there. unbind nulls the fragment
 * reference and then every bound field, and rejects a second call.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HealthInsuranceV2SummaryDetailsTabFragment_ViewBinding implements Unbinder {
  private HealthInsuranceV2SummaryDetailsTabFragment target;

  /**
   * Runs on the UI thread after inflation. A missing id, or a view that is not a TextView, makes
   * ButterKnife throw IllegalStateException naming the quoted field.
   */
  @UiThread
  public HealthInsuranceV2SummaryDetailsTabFragment_ViewBinding(
      HealthInsuranceV2SummaryDetailsTabFragment target, View source) {
    this.target = target;

    target.txtIndiWeight = Utils.findRequiredViewAsType(source, R.id.txtIndiWeight, "field 'txtIndiWeight'", TextView.class);
    // txtIndiCity is bound like the others, so the layout must contain txtIndiCity even though
    // setData never writes to it.
    target.txtIndiCity = Utils.findRequiredViewAsType(source, R.id.txtIndiCity, "field 'txtIndiCity'", TextView.class);
    target.txtIndiPincode = Utils.findRequiredViewAsType(source, R.id.txtIndiPincode, "field 'txtIndiPincode'", TextView.class);
    target.txtIndiAI = Utils.findRequiredViewAsType(source, R.id.txtIndiAI, "field 'txtIndiAI'", TextView.class);
    target.txtIndiHeight = Utils.findRequiredViewAsType(source, R.id.txtIndiHeight, "field 'txtIndiHeight'", TextView.class);
    target.txtIndiEmail = Utils.findRequiredViewAsType(source, R.id.txtIndiEmail, "field 'txtIndiEmail'", TextView.class);
    target.txtIndiMobile = Utils.findRequiredViewAsType(source, R.id.txtIndiMobile, "field 'txtIndiMobile'", TextView.class);
    target.txtProposerAI = Utils.findRequiredViewAsType(source, R.id.txtProposerAI, "field 'txtProposerAI'", TextView.class);
    target.txtMedicalHistoryquestions = Utils.findRequiredViewAsType(source, R.id.txtMedicalHistoryquestions, "field 'txtMedicalHistoryquestions'", TextView.class);
    target.txtIndiFName = Utils.findRequiredViewAsType(source, R.id.txtIndiFName, "field 'txtIndiFName'", TextView.class);
    target.txtIndiLName = Utils.findRequiredViewAsType(source, R.id.txtIndiLName, "field 'txtIndiLName'", TextView.class);
    target.txtIndiDOB = Utils.findRequiredViewAsType(source, R.id.txtIndiDOB, "field 'txtIndiDOB'", TextView.class);
    target.txtIndiMob = Utils.findRequiredViewAsType(source, R.id.txtIndiMob, "field 'txtIndiMob'", TextView.class);
  }

  /**
   * Throws once bindings are already cleared, because target is null after the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceV2SummaryDetailsTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views. The list must cover every field the constructor
    // assigns.
    target.txtIndiWeight = null;
    target.txtIndiCity = null;
    target.txtIndiPincode = null;
    target.txtIndiAI = null;
    target.txtIndiHeight = null;
    target.txtIndiEmail = null;
    target.txtIndiMobile = null;
    target.txtProposerAI = null;
    target.txtMedicalHistoryquestions = null;
    target.txtIndiFName = null;
    target.txtIndiLName = null;
    target.txtIndiDOB = null;
    target.txtIndiMob = null;
  }
}
