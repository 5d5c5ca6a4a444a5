/*
 * Connects EnterMPinFragment's view fields to the views of its inflated layout by id and type, and
 * detaches them again in unbind.
 */
package com.welmero.financialplanning.mPin;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.proguardExcluded.ui.mPinViews.KeyboardView;
import com.welmero.financialplanning.proguardExcluded.ui.mPinViews.PinCodeRoundView;

public class EnterMPinFragment_ViewBinding implements Unbinder {
  private EnterMPinFragment target;

  @UiThread
  public EnterMPinFragment_ViewBinding(EnterMPinFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here instead of
    // leaving a null field.
    target.pinCodeView = Utils.findRequiredViewAsType(source, R.id.pin_code_view, "field 'pinCodeView'", PinCodeRoundView.class);
    target.imgTitleLogo = Utils.findRequiredViewAsType(source, R.id.img_title_logo, "field 'imgTitleLogo'", AppCompatImageView.class);
    target.imgShowHidePin = Utils.findRequiredViewAsType(source, R.id.img_show_hide_mpin, "field 'imgShowHidePin'", AppCompatImageView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", AppCompatTextView.class);
    target.txtForgotPin = Utils.findRequiredViewAsType(source, R.id.txt_forgot_mpin, "field 'txtForgotPin'", CustomTextView.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
    target.llPinCode = Utils.findRequiredViewAsType(source, R.id.ll_pin_code, "field 'llPinCode'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterMPinFragment target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.pinCodeView = null;
    target.imgTitleLogo = null;
    target.imgShowHidePin = null;
    target.txtEmail = null;
    target.txtForgotPin = null;
    target.keyboardView = null;
    // All seven fields set in the constructor are cleared, leaving the fragment with no view
    // references.
    target.llPinCode = null;
  }
}
