/*
 * Binds the identity details form of an MfKycNewIdentityDetailsFragments (email, mobile, PAN and
 * OTP sections with their buttons) to the fragment's fields, then clears them on unbind. The
 * constructor must run once with the inflated layout before any field is used, and unbind must
 * follow at most once, mirroring the constructor field for field.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.google.android.material.textfield.TextInputLayout;

public class MfKycNewIdentityDetailsFragments_ViewBinding implements Unbinder {
  private MfKycNewIdentityDetailsFragments target;

  /**
   * Each lookup is required. A layout that lacks any of these ids, or holds a view of another
   * class under one, makes the constructor throw IllegalStateException and leaves the later fields
   * unset.
   */
  @UiThread
  public MfKycNewIdentityDetailsFragments_ViewBinding(MfKycNewIdentityDetailsFragments target,
      View source) {
    this.target = target;

    target.layoutEmailId = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'layoutEmailId'", LinearLayout.class);
    target.layoutAngelOtp = Utils.findRequiredViewAsType(source, R.id.layout_angel_otp, "field 'layoutAngelOtp'", LinearLayout.class);
    target.layoutMobileNo = Utils.findRequiredViewAsType(source, R.id.layout_mobile, "field 'layoutMobileNo'", LinearLayout.class);
    target.layoutPanNumber = Utils.findRequiredViewAsType(source, R.id.layout_pan_number, "field 'layoutPanNumber'", LinearLayout.class);
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", TextInputLayout.class);
    target.inputMobile = Utils.findRequiredViewAsType(source, R.id.input_mobile, "field 'inputMobile'", TextInputLayout.class);
    target.inputPanNumber = Utils.findRequiredViewAsType(source, R.id.input_pan_number, "field 'inputPanNumber'", TextInputLayout.class);
    target.inputAngelOtp = Utils.findRequiredViewAsType(source, R.id.input_angel_otp, "field 'inputAngelOtp'", TextInputLayout.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    // The field name edtPan differs from its id edt_pan_number, and the description string uses
    // the field name, which is what an error from this lookup reports.
    target.edtPan = Utils.findRequiredViewAsType(source, R.id.edt_pan_number, "field 'edtPan'", EditText.class);
    target.edtAngelOtp = Utils.findRequiredViewAsType(source, R.id.edt_angel_otp, "field 'edtAngelOtp'", EditText.class);
    target.txtResendOtp = Utils.findRequiredViewAsType(source, R.id.txt_resend_angel_otp, "field 'txtResendOtp'", TextView.class);
    target.txtLogin = Utils.findRequiredViewAsType(source, R.id.txt_login, "field 'txtLogin'", TextView.class);
    // Email input is an AutoCompleteTextView bound as autoEmail. Unlike mobile, PAN and OTP, it
    // has no separate EditText field.
    target.autoEmail = Utils.findRequiredViewAsType(source, R.id.auto_email, "field 'autoEmail'", AutoCompleteTextView.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.btnSubmitAngelOtp = Utils.findRequiredViewAsType(source, R.id.btn_submit_angel_otp, "field 'btnSubmitAngelOtp'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MfKycNewIdentityDetailsFragments target = this.target;
    // Guards against a second unbind: the first call nulls target, so any later call throws here
    // before touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Same field set as the constructor; keep both lists in step when the layout changes.
    target.layoutEmailId = null;
    target.layoutAngelOtp = null;
    target.layoutMobileNo = null;
    target.layoutPanNumber = null;
    target.inputEmail = null;
    target.inputMobile = null;
    target.inputPanNumber = null;
    target.inputAngelOtp = null;
    target.edtMobile = null;
    target.edtPan = null;
    target.edtAngelOtp = null;
    target.txtResendOtp = null;
    target.txtLogin = null;
    target.autoEmail = null;
    target.btnContinue = null;
    target.btnSave = null;
    target.btnSubmitAngelOtp = null;
  }
}
