/*
 * Binds the four text views of MFNewThankYouFragment to its fields through ButterKnife: two action
 * labels plus the KYC message and heading. unbind nulls them again.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFNewThankYouFragment_ViewBinding implements Unbinder {
  private MFNewThankYouFragment target;

  @UiThread
  public MFNewThankYouFragment_ViewBinding(MFNewThankYouFragment target, View source) {
    this.target = target;

    target.txtInvest = Utils.findRequiredViewAsType(source, R.id.txt_continue_invest, "field 'txtInvest'", AppCompatTextView.class);
    target.txtDashboard = Utils.findRequiredViewAsType(source, R.id.txt_return_dashboard, "field 'txtDashboard'", AppCompatTextView.class);
    target.txtKycMessage = Utils.findRequiredViewAsType(source, R.id.txt_kyc_message, "field 'txtKycMessage'", AppCompatTextView.class);
    // The heading field is bound to the id appCompatTextView75, so renaming that id in the layout
    // must be matched here.
    target.txtKycHeading = Utils.findRequiredViewAsType(source, R.id.appCompatTextView75, "field 'txtKycHeading'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewThankYouFragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInvest = null;
    target.txtDashboard = null;
    target.txtKycMessage = null;
    target.txtKycHeading = null;
  }
}
