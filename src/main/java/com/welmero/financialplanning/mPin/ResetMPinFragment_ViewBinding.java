/*
 * Connects the reset fragment's logo, three MPIN entry views and reset button to its inflated
 * layout, and clears them on unbind.
 */
package com.welmero.financialplanning.mPin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.mPinViews.CustomOtpView;

public class ResetMPinFragment_ViewBinding implements Unbinder {
  private ResetMPinFragment target;

  @UiThread
  public ResetMPinFragment_ViewBinding(ResetMPinFragment target, View source) {
    this.target = target;

    target.imgTitleLogo = Utils.findRequiredViewAsType(source, R.id.img_title_logo, "field 'imgTitleLogo'", AppCompatImageView.class);
    // Each CustomOtpView lookup also checks the view's type, so the layout must use that class for
    // all three ids; a missing or mistyped view fails binding with an exception naming the field.
    target.otpViewEnterOld = Utils.findRequiredViewAsType(source, R.id.otp_view_enter_old, "field 'otpViewEnterOld'", CustomOtpView.class);
    target.otpViewEnterNew = Utils.findRequiredViewAsType(source, R.id.otp_view_enter_new, "field 'otpViewEnterNew'", CustomOtpView.class);
    target.otpViewReenterNew = Utils.findRequiredViewAsType(source, R.id.otp_view_reenter_new, "field 'otpViewReenterNew'", CustomOtpView.class);
    target.btnResetMpin = Utils.findRequiredViewAsType(source, R.id.btn_reset_mpin, "field 'btnResetMpin'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding clears the target first, so a repeated call finds null and throws; after
    // unbinding, the fragment's view fields are null.
    ResetMPinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleLogo = null;
    target.otpViewEnterOld = null;
    target.otpViewEnterNew = null;
    target.otpViewReenterNew = null;
    target.btnResetMpin = null;
  }
}
