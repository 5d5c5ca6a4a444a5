/*
 * Binds the views of a payment-status layout onto the fields of a HealthCheckOrderResultV2 and
 * clears them again, under ButterKnife's Unbinder contract. The constructor looks up each required
 * view by id in the given root and assigns it to the target's field. unbind() drops the target and
 * nulls every field the constructor set. The two must run in that order, and unbind() only once,
 * because a second call finds no target and throws.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HealthCheckOrderResultV2_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(); null here means the binding has already been
     * released.
     */
    private HealthCheckOrderResultV2 target;

    @UiThread
    public HealthCheckOrderResultV2_ViewBinding(HealthCheckOrderResultV2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, and the quoted field name appears in that error, so one missing view fails
        // the whole binding.
        target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.img_paymentstatus_success, "field 'imgSuccess'", AppCompatImageView.class);
        target.imgFail = Utils.findRequiredViewAsType(source, R.id.img_paymentstatus_fail, "field 'imgFail'", AppCompatImageView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_paymentstatus_status, "field 'txtStatus'", AppCompatTextView.class);
        target.txtNote = Utils.findRequiredViewAsType(source, R.id.txt_paymentstatus_note, "field 'txtNote'", AppCompatTextView.class);
        target.txtBoldNote = Utils.findRequiredViewAsType(source, R.id.txt_paymentstatus_boldnote, "field 'txtBoldNote'", AppCompatTextView.class);
        target.txtOrderStatus = Utils.findRequiredViewAsType(source, R.id.txt_paymentstatus_status_button, "field 'txtOrderStatus'", AppCompatTextView.class);
        target.txtTrackGoal = Utils.findRequiredViewAsType(source, R.id.txt_paymentstatus_track_goal, "field 'txtTrackGoal'", AppCompatTextView.class);
        target.txtPendingNote = Utils.findRequiredViewAsType(source, R.id.txt_paymentstatus_pendingnote, "field 'txtPendingNote'", AppCompatTextView.class);
        target.txtDashboard = Utils.findRequiredViewAsType(source, R.id.txt_paymentstatus_dashboard_button, "field 'txtDashboard'", AppCompatTextView.class);
        target.cvBSAInfo = Utils.findRequiredViewAsType(source, R.id.cv_paymentstatus_know, "field 'cvBSAInfo'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthCheckOrderResultV2 target = this.target;
        // A repeated unbind() fails here instead of silently passing, so each binding must be
        // paired with exactly one unbind().
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field lets the target outlive its view hierarchy without keeping those
        // views reachable; any field added to the constructor needs a matching line here.
        target.imgSuccess = null;
        target.imgFail = null;
        target.txtStatus = null;
        target.txtNote = null;
        target.txtBoldNote = null;
        target.txtOrderStatus = null;
        target.txtTrackGoal = null;
        target.txtPendingNote = null;
        target.txtDashboard = null;
        target.cvBSAInfo = null;
    }
}
