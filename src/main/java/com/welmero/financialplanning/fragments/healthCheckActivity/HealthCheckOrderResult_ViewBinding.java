/*
 * Looks up each view of the payment-result screen by id in the inflated source view and stores it
 * in the fragment's fields, then nulls them all on unbind so the fragment keeps no views after
 * teardown. The base binding runs first in the constructor and last in unbind, so its fields exist
 * while these are set and outlive them while these are cleared. Each lookup needs the id to be
 * present with the requested type; the quoted field name is what the lookup reports when it fails.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HealthCheckOrderResult_ViewBinding extends ARQBaseFragment_ViewBinding {
  /**
   * Held only so unbind can clear the fields; it is null once unbind has run, which is how a
   * second unbind is detected.
   */
  private HealthCheckOrderResult target;

  @UiThread
  public HealthCheckOrderResult_ViewBinding(HealthCheckOrderResult target, View source) {
    // The base class binds its own fields first, from the same source view.
    super(target, source);

    this.target = target;

    target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.img_paymentstatus_success, "field 'imgSuccess'", AppCompatImageView.class);
    target.imgFail = Utils.findRequiredViewAsType(source, R.id.img_paymentstatus_fail, "field 'imgFail'", AppCompatImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_paymentstatus_status, "field 'txtStatus'", AppCompatTextView.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txt_paymentstatus_note, "field 'txtNote'", AppCompatTextView.class);
    target.txtBoldNote = Utils.findRequiredViewAsType(source, R.id.txt_paymentstatus_boldnote, "field 'txtBoldNote'", AppCompatTextView.class);
    target.txtOrderStatus = Utils.findRequiredViewAsType(source, R.id.txt_paymentstatus_status_button, "field 'txtOrderStatus'", AppCompatTextView.class);
    target.txtTrackGoal = Utils.findRequiredViewAsType(source, R.id.txt_paymentstatus_track_goal, "field 'txtTrackGoal'", AppCompatTextView.class);
    target.txtPendingNote = Utils.findRequiredViewAsType(source, R.id.txt_paymentstatus_pendingnote, "field 'txtPendingNote'", AppCompatTextView.class);
    target.txtDashboard = Utils.findRequiredViewAsType(source, R.id.txt_paymentstatus_dashboard_button, "field 'txtDashboard'", AppCompatTextView.class);
    target.txtPaymentProceed = Utils.findRequiredViewAsType(source, R.id.txt_paymentstatus_payment_proceed, "field 'txtPaymentProceed'", AppCompatTextView.class);
    target.txtPaymentSkip = Utils.findRequiredViewAsType(source, R.id.txt_paymentstatus_payment_skip, "field 'txtPaymentSkip'", AppCompatTextView.class);
    // These two panels are requested as different types: the card as CardView and the failure
    // instructions as ConstraintLayout. The layout must declare those classes for these ids, or
    // the typed lookup fails.
    target.cvBSAInfo = Utils.findRequiredViewAsType(source, R.id.cv_paymentstatus_know, "field 'cvBSAInfo'", CardView.class);
    target.cardFailPayment = Utils.findRequiredViewAsType(source, R.id.cv_fail_payment_instruction, "field 'cardFailPayment'", ConstraintLayout.class);
    target.linOrderStatus = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'linOrderStatus'", LinearLayout.class);
    target.imgClosePayment = Utils.findRequiredViewAsType(source, R.id.img_popup_payment_close, "field 'imgClosePayment'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    HealthCheckOrderResult target = this.target;
    // A second call finds the target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSuccess = null;
    target.imgFail = null;
    target.txtStatus = null;
    target.txtNote = null;
    target.txtBoldNote = null;
    target.txtOrderStatus = null;
    target.txtTrackGoal = null;
    target.txtPendingNote = null;
    target.txtDashboard = null;
    target.txtPaymentProceed = null;
    target.txtPaymentSkip = null;
    target.cvBSAInfo = null;
    target.cardFailPayment = null;
    target.linOrderStatus = null;
    target.imgClosePayment = null;

    super.unbind();
  }
}
