/*
 * Links Login_EmailFragment's seven annotated view fields (the heading and footer texts, the next
 * button, the e-mail input and the back arrow) to views in its inflated layout, and nulls them
 * again on unbind. Its structure matches the other binding classes in this package.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class Login_EmailFragment_ViewBinding implements Unbinder {
  /**
   * Not null from construction until the first unbind; unbind uses a null value to detect a
   * repeated call.
   */
  private Login_EmailFragment target;

  @UiThread
  public Login_EmailFragment_ViewBinding(Login_EmailFragment target, View source) {
    this.target = target;

    // Each view is required and its class is checked; a missing id or a wrong view type throws,
    // and the quoted field name appears in the message.
    target.txtLetStart = Utils.findRequiredViewAsType(source, R.id.txt_letsstart, "field 'txtLetStart'", AppCompatTextView.class);
    target.txtEnterEmailText = Utils.findRequiredViewAsType(source, R.id.txt_enteremailtext, "field 'txtEnterEmailText'", AppCompatTextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.txtYourDetailsSafe = Utils.findRequiredViewAsType(source, R.id.txt_yourdetailssafe, "field 'txtYourDetailsSafe'", AppCompatTextView.class);
    target.txtDetailsFooter = Utils.findRequiredViewAsType(source, R.id.txt_detailsfooter, "field 'txtDetailsFooter'", AppCompatTextView.class);
    target.edtEmailId = Utils.findRequiredViewAsType(source, R.id.et_emailid, "field 'edtEmailId'", AppCompatEditText.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is dropped before the fields are cleared, so a second call throws
    // IllegalStateException rather than repeating the work.
    Login_EmailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLetStart = null;
    target.txtEnterEmailText = null;
    target.btnNext = null;
    target.txtYourDetailsSafe = null;
    target.txtDetailsFooter = null;
    target.edtEmailId = null;
    target.img_back = null;
  }
}
