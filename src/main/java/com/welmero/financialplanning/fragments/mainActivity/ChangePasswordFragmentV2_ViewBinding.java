/*
 * Assigns ChangePasswordFragmentV2's five view fields from an inflated layout by id and sets them
 * back to null on unbind.
 */
package com.welmero.financialplanning.fragments.mainActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class ChangePasswordFragmentV2_ViewBinding implements Unbinder {
  private ChangePasswordFragmentV2 target;

  @UiThread
  public ChangePasswordFragmentV2_ViewBinding(ChangePasswordFragmentV2 target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id in source and casts it; the quoted field name goes
    // into the exception raised when the view is absent or of another type.
    target.textViewOTP = Utils.findRequiredViewAsType(source, R.id.txtChangePasswordOtp, "field 'textViewOTP'", TextView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    target.edtConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_new_password, "field 'edtConfirmNewPassword'", EditText.class);
    target.btnChangePassword = Utils.findRequiredViewAsType(source, R.id.btn_change_password, "field 'btnChangePassword'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragmentV2 target = this.target;
    // target is cleared below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewOTP = null;
    target.edtPassword = null;
    target.edtNewPassword = null;
    target.edtConfirmNewPassword = null;
    target.btnChangePassword = null;
  }
}
