/*
 * Connects the thank-you fragment's view fields to the views of its inflated layout, and clears
 * them again. The constructor looks up each id under source and stores the view, cast to the
 * field's type, in the target's package-private field. Utils.findRequiredViewAsType throws when a
 * view is missing or of another type, naming the field from its description argument. unbind nulls
 * every field and drops the target, so calling it a second time throws IllegalStateException.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HealthInsuranceV2ThankYouFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled; it is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private HealthInsuranceV2ThankYouFragment target;

  @UiThread
  public HealthInsuranceV2ThankYouFragment_ViewBinding(HealthInsuranceV2ThankYouFragment target,
      View source) {
    this.target = target;

    // Every view here is required: an id absent from the layout makes binding fail at once instead
    // of leaving a null field.
    target.txtThankyou = Utils.findRequiredViewAsType(source, R.id.txt_thankyou, "field 'txtThankyou'", TextView.class);
    target.txtBelowThankyou = Utils.findRequiredViewAsType(source, R.id.txt_below_thankyou, "field 'txtBelowThankyou'", TextView.class);
    target.imgThanks = Utils.findRequiredViewAsType(source, R.id.imgThanks, "field 'imgThanks'", AppCompatImageView.class);
    target.txtPolicyArrivedate = Utils.findRequiredViewAsType(source, R.id.txt_policy_arrivedate, "field 'txtPolicyArrivedate'", TextView.class);
    target.txtPolicyRefernce = Utils.findRequiredViewAsType(source, R.id.txt_policy_refernce, "field 'txtPolicyRefernce'", TextView.class);
    target.txtViewDashboard = Utils.findRequiredViewAsType(source, R.id.txt_view_dashboard, "field 'txtViewDashboard'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    target.txtCall = Utils.findRequiredViewAsType(source, R.id.txt_call, "field 'txtCall'", TextView.class);
    target.llCallEmail = Utils.findRequiredViewAsType(source, R.id.ll_call_email, "field 'llCallEmail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceV2ThankYouFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtThankyou = null;
    target.txtBelowThankyou = null;
    target.imgThanks = null;
    target.txtPolicyArrivedate = null;
    target.txtPolicyRefernce = null;
    target.txtViewDashboard = null;
    target.txtEmail = null;
    target.txtCall = null;
    target.llCallEmail = null;
  }
}
