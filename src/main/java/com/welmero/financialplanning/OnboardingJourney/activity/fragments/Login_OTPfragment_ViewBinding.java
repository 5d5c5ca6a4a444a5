/*
 * Connects the twelve annotated view fields of Login_OTPfragment to the views in its layout and
 * clears them again on unbind. Lookups run in field order on the UI thread, and each fails with an
 * exception naming the field if its id is absent or the view is of another type, so the layout
 * must contain every id listed here.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class Login_OTPfragment_ViewBinding implements Unbinder {
  private Login_OTPfragment target;

  @UiThread
  public Login_OTPfragment_ViewBinding(Login_OTPfragment target, View source) {
    this.target = target;

    target.txtStart = Utils
        .findRequiredViewAsType(source, R.id.txt_letsstart, "field 'txtStart'", AppCompatTextView.class);
    target.txtEnterEmailText = Utils.findRequiredViewAsType(source, R.id.txt_enteremailtext, "field 'txtEnterEmailText'", AppCompatTextView.class);
    target.txtEmailId = Utils
        .findRequiredViewAsType(source, R.id.txt_emailid, "field 'txtEmailId'", AppCompatTextView.class);
    target.et_otp = Utils
        .findRequiredViewAsType(source, R.id.et_otp, "field 'et_otp'", AppCompatEditText.class);
    // The mobile field in this layout has the id et_mobilenumber in lower case, a different
    // resource from the et_mobileNumber used by the mobile-number screen.
    target.edtMobileNumber = Utils
        .findRequiredViewAsType(source, R.id.et_mobilenumber, "field 'edtMobileNumber'", AppCompatEditText.class);
    target.btn_next = Utils
        .findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.txtResendOtp = Utils
        .findRequiredViewAsType(source, R.id.txt_resendotp, "field 'txtResendOtp'", AppCompatTextView.class);
    target.img_back = Utils
        .findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", AppCompatImageView.class);
    target.txtEnterManually = Utils
        .findRequiredViewAsType(source, R.id.txt_entermanually, "field 'txtEnterManually'", AppCompatTextView.class);
    // group1 and group2 are ConstraintLayout groups, which let the fragment show or hide several
    // referenced views with a single call.
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", Group.class);
    target.group2 = Utils.findRequiredViewAsType(source, R.id.group2, "field 'group2'", Group.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Login_OTPfragment target = this.target;
    // A second unbind throws because the target is already cleared; the first call nulls every
    // field so the fragment keeps no views once its own are destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStart = null;
    target.txtEnterEmailText = null;
    target.txtEmailId = null;
    target.et_otp = null;
    target.edtMobileNumber = null;
    target.btn_next = null;
    target.txtResendOtp = null;
    target.img_back = null;
    target.txtEnterManually = null;
    target.group1 = null;
    target.group2 = null;
    target.imgLoader = null;
  }
}
