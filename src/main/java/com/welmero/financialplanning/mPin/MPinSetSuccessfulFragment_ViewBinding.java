/*
 * Connects the success fragment's three view fields to views in its inflated layout and clears
 * them again on unbind.
 */
package com.welmero.financialplanning.mPin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MPinSetSuccessfulFragment_ViewBinding implements Unbinder {
  private MPinSetSuccessfulFragment target;

  @UiThread
  public MPinSetSuccessfulFragment_ViewBinding(MPinSetSuccessfulFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type; btn_proceed comes from the other R class, matching the fragment's annotation.
    target.imgTitleLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgTitleLogo'", AppCompatImageView.class);
    target.txtMpinSuccess = Utils.findRequiredViewAsType(source, R.id.txt_mpin_success, "field 'txtMpinSuccess'", AppCompatTextView.class);
    target.btnProceed = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.btn_proceed, "field 'btnProceed'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MPinSetSuccessfulFragment target = this.target;
    // Unbinding twice throws; the target is released before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleLogo = null;
    target.txtMpinSuccess = null;
    target.btnProceed = null;
  }
}
