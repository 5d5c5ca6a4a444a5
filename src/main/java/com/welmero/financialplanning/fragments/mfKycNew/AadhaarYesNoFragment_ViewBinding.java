/*
 * Wires five views from a layout into an AadhaarYesNoFragment's fields and later clears them. The
 * constructor must run first, with a source view containing every id; unbind may then run once.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class AadhaarYesNoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null here means the bindings are gone.
   */
  private AadhaarYesNoFragment target;

  @UiThread
  public AadhaarYesNoFragment_ViewBinding(AadhaarYesNoFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a LinearLayout; the quoted text names the
    // field in that error.
    target.linTermCondition = Utils.findRequiredViewAsType(source, R.id.tc_aadhaar, "field 'linTermCondition'", LinearLayout.class);
    target.btnProceed = Utils.findRequiredViewAsType(source, R.id.ao_yes, "field 'btnProceed'", Button.class);
    target.btnManually = Utils.findRequiredViewAsType(source, R.id.ao_no, "field 'btnManually'", Button.class);
    target.txtAadhaarText = Utils.findRequiredViewAsType(source, R.id.checkaadhaartext, "field 'txtAadhaarText'", TextView.class);
    target.checkAadhaar = Utils.findRequiredViewAsType(source, R.id.aadhaar_checkbox, "field 'checkAadhaar'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AadhaarYesNoFragment target = this.target;
    // A repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling lets the fragment stop referencing the views.
    target.linTermCondition = null;
    target.btnProceed = null;
    target.btnManually = null;
    target.txtAadhaarText = null;
    target.checkAadhaar = null;
  }
}
