/*
 * Connects the lump-sum/SIP dialog fragment to its layout. The constructor resolves eighteen views
 * by id from the source view and assigns each to the fragment field of the same name, and unbind
 * sets all of them back to null. The fields are written directly, so they must be package-visible
 * and the two classes must share this package. Any view added to or removed from the fragment's
 * bound fields, or any id dropped from the layout, needs a matching change in both the constructor
 * and unbind.
 */
package com.welmero.financialplanning.mfmerger.dialogfragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFNewJourneyInvestmentTypeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private MFNewJourneyInvestmentTypeDialogFragment target;

  /**
   * Annotated for the main thread, as it reads views from the inflated hierarchy.
   */
  @UiThread
  public MFNewJourneyInvestmentTypeDialogFragment_ViewBinding(
      MFNewJourneyInvestmentTypeDialogFragment target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another class, throws
    // IllegalStateException with the quoted field description, so the dialog fails at bind time
    // rather than later.
    target.rbLumpsum = Utils.findRequiredViewAsType(source, R.id.rb_lumpsum, "field 'rbLumpsum'", RadioButton.class);
    target.rbSip = Utils.findRequiredViewAsType(source, R.id.rb_sip, "field 'rbSip'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.txtMinInvTotal = Utils.findRequiredViewAsType(source, R.id.txt_min_inv_total, "field 'txtMinInvTotal'", TextView.class);
    target.txtInvestSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_invest_scheme_name, "field 'txtInvestSchemeName'", TextView.class);
    target.txtInvestTypeTitle = Utils.findRequiredViewAsType(source, R.id.txt_invest_type_title, "field 'txtInvestTypeTitle'", TextView.class);
    // The fragment reads this field's text when proceed is tapped, so it must be bound before any
    // click can arrive.
    target.edtMinInvestment = Utils.findRequiredViewAsType(source, R.id.edt_min_investment, "field 'edtMinInvestment'", EditText.class);
    target.spinPeriod = Utils.findRequiredViewAsType(source, R.id.spin_period, "field 'spinPeriod'", Spinner.class);
    target.spinFrequency = Utils.findRequiredViewAsType(source, R.id.spin_frequency, "field 'spinFrequency'", Spinner.class);
    target.spinDate = Utils.findRequiredViewAsType(source, R.id.spin_date, "field 'spinDate'", Spinner.class);
    target.txtSipStartdate = Utils.findRequiredViewAsType(source, R.id.txt_sip_startdate, "field 'txtSipStartdate'", TextView.class);
    target.imgDatePicker = Utils.findRequiredViewAsType(source, R.id.img_date_picker, "field 'imgDatePicker'", ImageView.class);
    target.llSipValue = Utils.findRequiredViewAsType(source, R.id.ll_sip_value, "field 'llSipValue'", LinearLayout.class);
    // The fragment registers itself as this button's click listener right after binding.
    target.btnDlgMfProceed = Utils.findRequiredViewAsType(source, R.id.btn_dlg_mf_proceed, "field 'btnDlgMfProceed'", Button.class);
    target.llPeriod = Utils.findRequiredViewAsType(source, R.id.ll_period, "field 'llPeriod'", LinearLayout.class);
    target.llFrequency = Utils.findRequiredViewAsType(source, R.id.ll_frequency, "field 'llFrequency'", LinearLayout.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewJourneyInvestmentTypeDialogFragment target = this.target;
    // Reading target into a local first lets the guard and the clearing work on one reference
    // after the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the view hierarchy. The fragment must not use these fields
    // after unbind, or it will hit null.
    target.rbLumpsum = null;
    target.rbSip = null;
    target.rgType = null;
    target.txtMinInvTotal = null;
    target.txtInvestSchemeName = null;
    target.txtInvestTypeTitle = null;
    target.edtMinInvestment = null;
    target.spinPeriod = null;
    target.spinFrequency = null;
    target.spinDate = null;
    target.txtSipStartdate = null;
    target.imgDatePicker = null;
    target.llSipValue = null;
    target.btnDlgMfProceed = null;
    target.llPeriod = null;
    target.llFrequency = null;
    target.llDate = null;
    target.progressBar = null;
  }
}
