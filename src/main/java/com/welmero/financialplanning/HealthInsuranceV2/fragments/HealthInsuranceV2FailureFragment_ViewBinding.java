/*
 * Connects the failure fragment to its inflated layout. The constructor finds each of the eight
 * views by id in the source view, casts it to its widget type and stores it in the matching
 * fragment field. unbind later sets all eight back to null, so the fragment keeps no reference to
 * a destroyed view hierarchy.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HealthInsuranceV2FailureFragment_ViewBinding implements Unbinder {
  private HealthInsuranceV2FailureFragment target;

  @UiThread
  public HealthInsuranceV2FailureFragment_ViewBinding(HealthInsuranceV2FailureFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view has another type, and the quoted field name is what that error message shows.
    target.txtThankyou = Utils.findRequiredViewAsType(source, R.id.txt_thankyou, "field 'txtThankyou'", TextView.class);
    target.txtBelowThankyou = Utils.findRequiredViewAsType(source, R.id.txt_below_thankyou, "field 'txtBelowThankyou'", TextView.class);
    target.imgThanks = Utils.findRequiredViewAsType(source, R.id.imgThanks, "field 'imgThanks'", ImageView.class);
    target.txtPolicyRefernce = Utils.findRequiredViewAsType(source, R.id.txt_policy_refernce, "field 'txtPolicyRefernce'", TextView.class);
    target.txtCall = Utils.findRequiredViewAsType(source, R.id.txt_call, "field 'txtCall'", TextView.class);
    target.txtTryAgain = Utils.findRequiredViewAsType(source, R.id.txt_try_again, "field 'txtTryAgain'", TextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceV2FailureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a repeated unbind fail at the check above,
    // so the clearing never runs twice.
    this.target = null;

    target.txtThankyou = null;
    target.txtBelowThankyou = null;
    target.imgThanks = null;
    target.txtPolicyRefernce = null;
    target.txtCall = null;
    target.txtTryAgain = null;
    target.txtCancel = null;
    target.llBottom = null;
  }
}
