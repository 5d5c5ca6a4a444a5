/*
 * Binds the fields of MfDetailsFragment to views found in its inflated layout using ButterKnife,
 * and releases them again when unbind is called.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;

/**
 * Holds the fragment from construction until unbind; a null target marks bindings that were
 * already cleared.
 */
public class MfDetailsFragment_ViewBinding implements Unbinder {
  private MfDetailsFragment target;

  /**
   * Runs every lookup at once, so all ten views must already exist in source when this constructor
   * is called.
   */
  @UiThread
  public MfDetailsFragment_ViewBinding(MfDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it; a missing view or one of
    // another type throws, and the quoted field name appears in the exception message.
    target.txtSchemeType = Utils.findRequiredViewAsType(source, R.id.txt_scheme_type, "field 'txtSchemeType'", CustomTextView.class);
    target.edtAmountToBeInvested = Utils.findRequiredViewAsType(source, R.id.edt_amount_to_be_invested, "field 'edtAmountToBeInvested'", CustomeEditTextWithBackEvent.class);
    target.image_proceed = Utils.findRequiredViewAsType(source, R.id.image_proceed, "field 'image_proceed'", ImageView.class);
    target.txt_limit = Utils.findRequiredViewAsType(source, R.id.txt_limit, "field 'txt_limit'", TextView.class);
    target.llLimitBody = Utils.findRequiredViewAsType(source, R.id.ll_limit, "field 'llLimitBody'", LinearLayout.class);
    target.txtMinInvAmount = Utils.findRequiredViewAsType(source, R.id.txt_min_inv_amount, "field 'txtMinInvAmount'", TextView.class);
    target.reListMfArqRecommSubmit = Utils.findRequiredViewAsType(source, R.id.re_list_mf_arq_recomm_submit, "field 'reListMfArqRecommSubmit'", RecyclerView.class);
    target.rl_body = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rl_body'", RelativeLayout.class);
    target.txt_proceed = Utils.findRequiredViewAsType(source, R.id.txt_proceed, "field 'txt_proceed'", AppCompatTextView.class);
    target.txt_other_scheme = Utils.findRequiredViewAsType(source, R.id.txt_other_scheme, "field 'txt_other_scheme'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MfDetailsFragment target = this.target;
    // A second unbind fails here instead of silently nulling fields on a fragment that no longer
    // belongs to this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means that any later call hits the check above.
    this.target = null;

    // Nulling each field leaves the fragment holding no view references once its layout has been
    // released.
    target.txtSchemeType = null;
    target.edtAmountToBeInvested = null;
    target.image_proceed = null;
    target.txt_limit = null;
    target.llLimitBody = null;
    target.txtMinInvAmount = null;
    target.reListMfArqRecommSubmit = null;
    target.rl_body = null;
    target.txt_proceed = null;
    target.txt_other_scheme = null;
  }
}
