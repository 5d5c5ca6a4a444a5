/*
 * Binds views from the inflated layout to the target fragment's fields and clears them again. The
 * constructor lets the parent binding run first, then looks up each view in source by id and
 * assigns it to the matching field. unbind reverses this: it nulls every field it set and then
 * lets the parent release its own bindings. The constructor is marked to run on the UI thread, and
 * unbind may be called only once for each binding.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;

public class MFMergerLumsumDetailsFragment_ViewBinding extends ARQBaseFragment_ViewBinding {
  /**
   * Held only from construction until unbind, which sets it to null so that a second unbind call
   * can be detected.
   */
  private MFMergerLumsumDetailsFragment target;

  @UiThread
  public MFMergerLumsumDetailsFragment_ViewBinding(MFMergerLumsumDetailsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the given class, and the
    // quoted field text appears in the message, so the layout must contain all twelve ids.
    target.edt_amount_to_be_invested = Utils.findRequiredViewAsType(source, R.id.edt_amount_to_be_invested, "field 'edt_amount_to_be_invested'", CustomeEditTextWithBackEvent.class);
    target.txtLimit = Utils.findRequiredViewAsType(source, R.id.txt_limit, "field 'txtLimit'", AppCompatTextView.class);
    target.txt_min_inv_amount = Utils.findRequiredViewAsType(source, R.id.txt_min_inv_amount, "field 'txt_min_inv_amount'", AppCompatTextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleview_scheme, "field 'recycleView'", RecyclerView.class);
    target.txt_proceed = Utils.findRequiredViewAsType(source, R.id.txt_proceed, "field 'txt_proceed'", AppCompatTextView.class);
    target.txt_no_record_found = Utils.findRequiredViewAsType(source, R.id.txt_no_record_found, "field 'txt_no_record_found'", AppCompatTextView.class);
    target.txtELSSMessage = Utils.findRequiredViewAsType(source, R.id.txt_elss, "field 'txtELSSMessage'", AppCompatTextView.class);
    target.data_container = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'data_container'", ConstraintLayout.class);
    target.img_rupee_amount = Utils.findRequiredViewAsType(source, R.id.img_rupee_amount, "field 'img_rupee_amount'", AppCompatImageView.class);
    // Only this field is found without a type check, so any View at this id is accepted.
    target.view_edt_money_amount = Utils.findRequiredView(source, R.id.view_edt_money_amount, "field 'view_edt_money_amount'");
    target.cl_investment_amount = Utils.findRequiredViewAsType(source, R.id.cl_investment_amount, "field 'cl_investment_amount'", ConstraintLayout.class);
    // Bound as ViewGroup, so any container class at this id satisfies the lookup.
    target.orderPlacementTermsLayout = Utils.findRequiredViewAsType(source, R.id.orderPlacementTermsLayout, "field 'orderPlacementTermsLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MFMergerLumsumDetailsFragment target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_amount_to_be_invested = null;
    target.txtLimit = null;
    target.txt_min_inv_amount = null;
    target.recycleView = null;
    target.txt_proceed = null;
    target.txt_no_record_found = null;
    target.txtELSSMessage = null;
    target.data_container = null;
    target.img_rupee_amount = null;
    target.view_edt_money_amount = null;
    target.cl_investment_amount = null;
    target.orderPlacementTermsLayout = null;

    // The parent's bindings are released last, after this class has cleared its own fields.
    super.unbind();
  }
}
