/*
 * Binds and unbinds the password reset fragment's views. The constructor looks up each annotated
 * view by ID in the inflated layout and assigns it to the matching field, and unbind sets them all
 * to null. findRequiredViewAsType fails with an error naming the field when a view is missing or
 * of the wrong type, so the layout IDs and widget classes must match these lookups. unbind may run
 * only once; a second call throws IllegalStateException.
 */
package com.welmero.financialplanning.fragments.LoginHelpActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class LoginHelpForgotPasswordFragment_ViewBinding implements Unbinder {
  private LoginHelpForgotPasswordFragment target;

  @UiThread
  public LoginHelpForgotPasswordFragment_ViewBinding(LoginHelpForgotPasswordFragment target,
      View source) {
    // The target is kept only so unbind can clear its fields later.
    this.target = target;

    target.edtMobilePan = Utils.findRequiredViewAsType(source, R.id.edt_mobile_or_pan, "field 'edtMobilePan'", EditText.class);
    target.edtUserId = Utils.findRequiredViewAsType(source, R.id.edt_user_id, "field 'edtUserId'", EditText.class);
    target.edt_otp = Utils.findRequiredViewAsType(source, R.id.edt_otp, "field 'edt_otp'", EditText.class);
    target.edt_new_password = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edt_new_password'", EditText.class);
    target.edt_confirm_new_password = Utils.findRequiredViewAsType(source, R.id.edt_confirm_new_password, "field 'edt_confirm_new_password'", EditText.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", TextView.class);
    target.txt_resend_otp = Utils.findRequiredViewAsType(source, R.id.txt_resend_otp, "field 'txt_resend_otp'", TextView.class);
    target.submitContainer = Utils.findRequiredViewAsType(source, R.id.submit_container, "field 'submitContainer'", Button.class);
    target.otp_conatiner = Utils.findRequiredViewAsType(source, R.id.otp_conatiner, "field 'otp_conatiner'", LinearLayout.class);
    target.forgot_password_container = Utils.findRequiredViewAsType(source, R.id.forgot_password_container, "field 'forgot_password_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginHelpForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above instead of touching
    // the fragment again.
    this.target = null;

    target.edtMobilePan = null;
    target.edtUserId = null;
    target.edt_otp = null;
    target.edt_new_password = null;
    target.edt_confirm_new_password = null;
    target.txtError = null;
    target.txt_resend_otp = null;
    target.submitContainer = null;
    target.otp_conatiner = null;
    target.forgot_password_container = null;
  }
}
